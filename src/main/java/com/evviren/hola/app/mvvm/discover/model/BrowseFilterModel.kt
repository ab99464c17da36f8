/*
 * Browse filter state: a gender index plus three flags, each false unless set.
 */
package com.evviren.hola.app.mvvm.discover.model

data class BrowseFilterModel(
    val genderIndex: Int,
    val onlyPopular: Boolean = false,
    val onlyVip: Boolean = false,
    val saveForLater: Boolean = false
)
