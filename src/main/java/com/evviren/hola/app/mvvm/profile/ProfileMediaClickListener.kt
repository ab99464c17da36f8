/*
 * Callback contract for reacting to a tap on a profile media item, identified by its index.
 */
package com.evviren.hola.app.mvvm.profile

interface ProfileMediaClickListener {
    fun clickItem(index: Int)
}
