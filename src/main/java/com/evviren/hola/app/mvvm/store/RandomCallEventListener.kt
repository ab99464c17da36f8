/*
 * StoreBottomSheet calls displayStoreDialog(false) on this before it dismisses itself for close,
 * pending purchase or received credits.
 */
package com.evviren.hola.app.mvvm.store

interface RandomCallEventListener {

    fun displayStoreDialog(display: Boolean)
}
