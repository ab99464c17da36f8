/*
 * Each call builds a new GiftListAdapter; no instance is reused.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.gift.GiftListAdapter

private object GiftSelectionAdapterFactory : () -> GiftListAdapter {
    override fun invoke(): GiftListAdapter = GiftListAdapter()
}
