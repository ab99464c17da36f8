/*
 * Runs the app's real Retrofit ApiService and SocketManager against StubBackend.shared(). Any test
 * that acts as a user calls signIn first, which stores the login session in the app's
 * PreferenceProvider before any other request. The tests check a profile round trip, that a
 * backend refusal reaches the caller as HolaNetworkException, and that a REST change is pushed
 * over the socket. awaitTrue handles the asynchronous parts by polling.
 */
package com.evviren.hola.app.data.network

import android.app.Application
import android.os.Looper
import com.evviren.hola.app.data.network.request.FacebookLoginRequest
import com.evviren.hola.app.data.network.request.GenderRequest
import com.evviren.hola.app.data.network.request.SmsRequest
import com.evviren.hola.app.data.network.request.UserNameRequest
import com.evviren.hola.app.data.network.request.VerificationRequest
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GenderChangeResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.di.module.AppModule
import com.evviren.hola.stub.backend.StubBackend
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's network layer (ApiService with HolaServiceInterceptor, SocketManager) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendNetworkTest {

    private val backend = StubBackend.shared()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val preferenceProvider = (app as DIAware).di.direct.instance<PreferenceProvider>()

    /** Built as AppModule builds it for the app's graph. */
    private val apiService: ApiService = AppModule().run {
        // Each provider feeds the next one: the cache and both interceptors go into the OkHttp
        // client, the client into Retrofit, and Retrofit into the service.
        provideApiService(provideRetrofit(provideOkHttpClient(provideHttpCache(app), provideLogInterceptor(), provideHolaInterceptor())))
    }

    /** Signs in with Facebook and keeps the session as the app does (LoginRepository). */
    private fun signIn(): LoginUser {
        // A random Facebook id and device id mean each sign-in uses ids that no earlier call has
        // used.
        val login = apiService.facebookLogin(FacebookLoginRequest("facebook-" + UUID.randomUUID(), null, 47, "4.2.9",
            "device-" + UUID.randomUUID(), "android", "DE", "de")).blockingFirst()
        preferenceProvider.setUserStore(login.data)
        return login.data.user
    }

    @Test
    fun signInThenProfileReadReturnsTheSignedInUser() {
        val user = signIn()
        // The profile is read back afterwards, so the test checks that the backend kept the new
        // name, not just that the request succeeded.
        apiService.updateUserName(UserNameRequest("anna")).blockingFirst()

        val profile = apiService.getUserProfile(user.id, 0).blockingGet().data!!.user

        assertEquals(user.id, profile.id)
        assertEquals("anna", profile.username)
    }

    @Test
    fun wrongSmsCodeReachesTheCallerAsHolaNetworkException() {
        apiService.sms(SmsRequest("49", "1701234567", 0)).blockingFirst()
        // Picks whichever of 000000 and 111111 differs from the code the backend recorded for
        // +491701234567. For example, a recorded 000000 sends 111111, so the code is wrong either
        // way.
        val wrong = if (backend.state.smsCodes["+491701234567"] == "000000") "111111" else "000000"

        // awaitDone waits up to 10 s for the call to finish. The error must be
        // HolaNetworkException whose message is exactly the backend's reason.
        apiService.verify(VerificationRequest(wrong, "49", "1701234567")).test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { it is HolaNetworkException && it.message == "INVALID_VERIFICATION_CODE" }
    }

    @Test
    fun socketEventArrivesAsTheAppsResponseClass() {
        val user = signIn()
        val socketManager = (app as DIAware).di.direct.instance<SocketManager>()
        // Subscribed before the socket starts, because a PublishSubject does not replay events
        // emitted before a subscriber arrives.
        val genders = SocketSubjects.genderChangePublishSubject.test()
        socketManager.start()
        // The gender change is sent only after the backend reports the user's socket as connected,
        // so the event has a socket to reach.
        awaitTrue { backend.socket.isConnected(user.id) }

        apiService.updateUserGender(GenderRequest("female")).blockingFirst()
        awaitTrue { genders.valueCount() > 0 }

        assertEquals(GenderChangeResponse("female"), genders.values()[0])
        // The subscription and the socket are released so they do not reach into later tests.
        genders.dispose()
        socketManager.disconnectSocket()
    }

    /** Waits for the condition, running what the socket handlers post to the main thread meanwhile. */
    private fun awaitTrue(condition: () -> Boolean) {
        // Waits at most 10 s. The final assertTrue re-checks the condition, so a timeout fails the
        // test.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Under Robolectric, tasks posted to the main looper run only when it is idled.
            // Without this call the socket events would never reach the subject.
            shadowOf(Looper.getMainLooper()).idle()
            // The pause lets the socket's own threads make progress between polls.
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
