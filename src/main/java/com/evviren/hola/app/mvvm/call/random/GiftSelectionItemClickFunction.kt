/*
 * Bound function reference: invoke casts the stored receiver to RandomCallViewModel and forwards
 * each String to onGiftSelectionItemClicked.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.evviren.hola.app.mvvm.call.random

import kotlin.jvm.internal.FunctionReferenceImpl

class GiftSelectionItemClickFunction(random: Any): FunctionReferenceImpl(
    1, random, RandomCallViewModel::class.java, "onGiftSelectionItemClicked",
    "onGiftSelectionItemClicked(Ljava/lang/String;)V", 0
), (String) -> Unit {

    /**
     * Throws ClassCastException if the constructor's receiver is not a RandomCallViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as RandomCallViewModel).onGiftSelectionItemClicked(p1)
    }
}
