package com.evviren.hola.app.provider.model.data

/**
 * Pairs a text string with an Int iconRes; equality compares both values.
 */
data class ProfileItem(val text: String, val iconRes: Int)
