/*
 * Wraps a mutable list of Winner entries in one replaceable holder.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class LatestWinners(
    var list: ArrayList<Winner>
)
