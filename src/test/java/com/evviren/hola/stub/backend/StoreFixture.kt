package com.evviren.hola.stub.backend

import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.evviren.hola.app.BackendUser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Test helper: what Play, the store's settings and other users' phones would have done before a
 * test looks at the store and the received gifts.
 */
object StoreFixture {

    private val orders = AtomicInteger()
    private val paid = mutableListOf<String>()

    /** The user pays on Play's purchase screen (only a test's own code does): Play records the purchase. */
    fun payingBuyer(purchaseState: Int = Purchase.PurchaseState.PURCHASED) = PlayStore.Buyer { product, _ ->
        val n = orders.incrementAndGet()
        Purchase(
            """{"orderId":"GPA.0000-$n","purchaseToken":"token-$n-${System.nanoTime()}",""" +
                """"productIds":["${product.productId}"],"purchaseState":$purchaseState,"acknowledged":false}""",
            "signature-$n"
        ).also { synchronized(paid) { paid += it.purchaseToken } }
    }

    /** The Play account as before the test: what it paid for (a subscription stays owned) is cancelled. */
    fun cancelPurchases() = synchronized(paid) {
        paid.forEach(PlayStore::cancel)
        paid.clear()
    }

    /** Free credits come only for a watched ad (server config). */
    fun freeCreditsForAds(backend: StubBackend, ads: Boolean) = synchronized(backend.state) {
        StoreApi.store(backend.state).watchAdsToGetFreeCredits = ads
    }

    /** The diamonds a cash-out needs (server config). */
    fun diamondsThreshold(backend: StubBackend, diamonds: Int) = synchronized(backend.state) {
        ReceivedGiftsApi.gifts(backend.state).diamondsThreshold = diamonds
    }

    /** A gift another user sends in the receiver's live stream, as both phones do; the gift's id. */
    fun giftInStream(backend: StubBackend, receiver: State.Session, type: String): String {
        val (sender, senderSession) = StreamFixture.user(backend, "Giver")
        synchronized(backend.state) { backend.state.changeCredits(sender, 1000) }
        val streamId = StreamFixture.live(backend, receiver.userId)?.id ?: StreamFixture.goLive(backend, receiver)
        StreamFixture.watch(backend, senderSession, streamId)
        BackendUser.api(backend, senderSession, "v1/gift/send",
            """{"type":"$type","withId":"${receiver.userId}","streamId":"$streamId"}""")
        return synchronized(backend.state) { StreamFixture.stream(backend, streamId).gifts.last().id }
    }

    /** Another user looks at the user's profile, as their phone does. */
    fun viewProfile(backend: StubBackend, user: State.Session) {
        val (_, viewer) = StreamFixture.user(backend, "Visitor")
        BackendUser.api(backend, viewer, "v1/users/${user.userId}/view", "{}")
    }

    fun giftState(backend: StubBackend, receiver: State.Session, giftId: String): String? = synchronized(backend.state) {
        ReceivedGiftsApi.received(backend.state, backend.state.user(receiver.userId)).firstOrNull { it.id == giftId }?.state
    }

    /** The user opens the cash-out page at the address the app opens. */
    fun openCashOutPage(url: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        check(connection.responseCode == 200) { connection.errorStream?.readBytes()?.decodeToString().orEmpty() }
    }
}
