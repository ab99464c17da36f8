/*
 * Forwards a selected gift string unchanged to the fragment's sendGift.
 */
package com.evviren.hola.app.mvvm.story

private class SendGiftReference(private val receiver: StoryPlayerFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.sendGift(p1)
    }
}
