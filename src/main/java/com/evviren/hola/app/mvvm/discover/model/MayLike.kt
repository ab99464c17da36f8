/*
 * Wraps a mutable list of Photo items in one replaceable holder.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class MayLike(
    var photos: ArrayList<Photo>
)
