/*
 * Supplies a fresh GiftRequestingListAdapter on each call, acting as a no-argument factory
 * function.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.mvvm.gift.GiftRequestingListAdapter

object GiftSelectionAdapterFactory: () -> GiftRequestingListAdapter {

    override fun invoke(): GiftRequestingListAdapter {
        return GiftRequestingListAdapter()
    }
}
