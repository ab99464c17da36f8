/*
 * Wraps one mutable gender string so it compares and copies by value.
 */
package com.evviren.hola.app.provider.model.data

data class Gender(var gender: String)
