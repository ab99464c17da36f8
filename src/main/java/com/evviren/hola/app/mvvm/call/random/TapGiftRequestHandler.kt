/*
 * Callback that stores each received GiftRequestResponse on the activity's matchedUserRepository,
 * overwriting any earlier gift request.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.data.network.response.GiftRequestResponse

class TapGiftRequestHandler(private val activity: RandomCallActivity): (GiftRequestResponse) -> Unit {

    override fun invoke(giftRequest: GiftRequestResponse) {
        activity.matchedUserRepository.giftRequest = giftRequest
    }
}
