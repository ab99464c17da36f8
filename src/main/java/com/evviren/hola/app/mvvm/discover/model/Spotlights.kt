/*
 * Wraps a mutable java.util.ArrayList of Spotlight entries, and the list property itself can be
 * reassigned.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class Spotlights(var list: ArrayList<Spotlight>)
