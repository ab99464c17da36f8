package com.evviren.hola.app.mvvm.call.random

/**
 * Published when the user asks to be matched with both genders; the call screens switch their
 * gender preference to both.
 */
class MatchWithBothGendersClickEvent
