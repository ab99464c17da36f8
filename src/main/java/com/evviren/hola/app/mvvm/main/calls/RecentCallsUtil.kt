/*
 * Integer constants for the calls screen; ALL matches the first tab's position.
 */
package com.evviren.hola.app.mvvm.main.calls

const val USERS = 1
const val ALL = 0
const val MISSED = 1
const val CALL = 0
