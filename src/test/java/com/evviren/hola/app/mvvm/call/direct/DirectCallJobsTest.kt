package com.evviren.hola.app.mvvm.call.direct

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityAudioCallBinding
import com.evviren.hola.app.databinding.ActivityVideoCallBinding
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallActivity
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.stub.backend.DirectCallFixture
import com.evviren.hola.stub.backend.ProfileFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Jobs D1, D3–D6: placing a private call from a conversation, the video and audio call screens, the
 * call permissions and the recent calls, each reached the way its callers start it, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DirectCallJobsTest {

    class Account(val id: String, val token: String, val firebaseToken: String)

    private val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp
    private val backend: StubBackend get() = AppHost.backend()
    private val http = OkHttpClient()
    private val callees = mutableListOf<Callee>()
    private val services = mutableListOf<CallHeadService>()

    @Before
    fun setUp() {
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
    }

    @After
    fun tearDown() {
        // A call a failed test left up ends, so that the service's static state is back for the next
        services.filter { CallHeadService.isActive }.forEach { it.onCloseCall() }
        callees.forEach { it.close() }
    }

    /** A new account on the stand-in, as a sign-in makes it, with the given username. */
    private fun account(name: String): Account {
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        val account = Account(data.get("user").asJsonObject.get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        api(account, "PATCH", "v1/user/self", """{"username":"$name"}""")
        return account
    }

    /** A user others reach from a conversation: one with a profile photo, as the setup asks of everyone. */
    private fun person(name: String): Account = account(name).also {
        ProfileFixture.storePhoto(backend, it.id, "$name.jpg")
        api(it, "POST", "v1/photos", """{"photo":{"size":{"width":600,"height":800},"mimeType":"image/jpeg","filename":"$name.jpg"}}""")
    }

    /** Signs the app in as the account, as the sign-in screens store it. */
    private fun signIn(account: Account): Account {
        val prefs: PreferenceProvider = app.di.direct.instance()
        val user = api(account, "PATCH", "v1/user/self", "{}").get("user")
        val loginUser = com.google.gson.Gson().fromJson(user, LoginUser::class.java)
        prefs.setUserStore(LocalLoginData(loginUser, account.token, account.firebaseToken, null))
        prefs.setUser(loginUser)
        return account
    }

    private fun api(account: Account?, method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .method(method, (body ?: "{}".takeIf { method != "GET" })?.toRequestBody("application/json".toMediaType()))
            .apply { account?.let { header("Authorization", "Bearer ${it.token}") } }
            .build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val status = envelope.getAsJsonObject("status")
        if (!status.get("success").asBoolean) throw IllegalStateException(status.get("reason").asString)
        val data = envelope.get("data")
        return if (data.isJsonObject) data.asJsonObject else JsonObject()
    }

    /** The caller asks the callee for the call permission in their chat, and the callee grants it. */
    private fun permit(caller: Account, callee: Account) {
        val request = api(caller, "POST", "v1/chat/message", """{"withId":"${callee.id}","type":"callPermission","text":""}""")
        api(callee, "POST", "v1/callPermission/${request.getAsJsonObject("message").get("id").asString}/accept")
    }

    private fun callee(account: Account) = Callee(backend, app, account.id, account.token).also { callees.add(it) }

    private fun await(what: String, check: () -> Boolean) {
        try {
            AppHost.runUntil(10_000, check)
        } catch (e: IllegalStateException) {
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    /** The next screen of the given class the app started. */
    private fun awaitStarted(activity: Class<out Activity>): Intent {
        var intent: Intent? = null
        await(activity.simpleName) {
            while (intent == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == activity.name) intent = next
            }
            intent != null
        }
        return intent!!
    }

    /** The call service the app started, run as the system runs it. */
    private fun awaitCallService(): CallHeadService {
        var intent: Intent? = null
        await("CallHeadService") {
            while (intent == null) {
                val next = shadowOf(app).nextStartedService ?: break
                if (next.component?.className == CallHeadService::class.java.name) intent = next
            }
            intent != null
        }
        return Robolectric.buildService(CallHeadService::class.java, intent).create().startCommand(0, 1).get()
            .also { services.add(it) }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * The ringing screen. It asks the keyguard away without a callback; Robolectric's keyguard calls
     * that null callback back when no keyguard is up (a device does nothing then), so the screen is
     * shown over a keyguard, which goes away after.
     */
    private fun preCall(intent: Intent): PreCallActivity {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        try {
            return Robolectric.buildActivity(PreCallActivity::class.java, intent).setup().get()
        } finally {
            keyguard.setKeyguardLocked(false)
        }
    }

    /** A call me placed to the callee from their conversation, accepted and connected. */
    private class PlacedCall(val callId: String, val service: CallHeadService, val callee: Callee,
                             val screen: ActivityController<out Activity>)

    /**
     * Opens the conversation with the user and places a call as the user would: the toolbar's video
     * button, or the audio row of the chat's multimedia sheet.
     */
    private fun callFromChat(with: Account, type: String = "video"): PreCallActivity {
        val chat = Robolectric.buildActivity(ConversationChatActivity::class.java,
            ConversationChatActivity.getIntent(app, with.id)).setup().get()
        val toolbar = chat.findViewById<Toolbar>(R.id.conversation_detail_toolbar)
        await("call button") { toolbar.menu.findItem(ConversationChatActivity.menuItemVideo) != null }
        if (type == "video") {
            toolbar.menu.performIdentifierAction(ConversationChatActivity.menuItemVideo, 0)
        } else {
            chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = chat.chatFragment.childFragmentManager.fragments.filterIsInstance<MultimediaOptionsDialog>().single()
            sheet.requireView().findViewById<View>(R.id.audio_category_layout).performClick()
        }
        return preCall(awaitStarted(PreCallActivity::class.java))
    }

    /** Me calls the user, who accepts; the call screen the service opens, once both sides are connected. */
    private fun placeCall(me: Account, with: Account, type: String): PlacedCall {
        val callee = callee(with)
        val preCall = callFromChat(with, type)
        val callId = preCall.intent.getStringExtra("callId")!!
        await("socket") { backend.socket.isConnected(me.id) }
        callee.accept(callId, me.id)
        val service = awaitCallService()
        val screen = if (type == "video") {
            Robolectric.buildActivity(VideoCallActivity::class.java, awaitStarted(VideoCallActivity::class.java)).setup()
        } else {
            Robolectric.buildActivity(AudioCallActivity::class.java, awaitStarted(AudioCallActivity::class.java)).setup()
        }
        await("connected") { callee.connected && DirectCallFixture.connected(backend, callId).contains(me.id) }
        return PlacedCall(callId, service, callee, screen)
    }

    // D1
    @Test
    fun videoCallFromTheChatRingsThenOpensTheCallOnceAccepted() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val callee = callee(bob)

        val preCall = callFromChat(bob)
        assertEquals(app.getString(R.string.outgoing_video_call), preCall.text(R.id.tv_pre_call_title))
        val callId = preCall.intent.getStringExtra("callId")!!
        await("socket") { backend.socket.isConnected(me.id) }
        callee.accept(callId, me.id)

        val service = awaitCallService()
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, awaitStarted(VideoCallActivity::class.java)).setup().get()
        assertTrue(preCall.isFinishing)
        await("connected") { callee.connected && DirectCallFixture.connected(backend, callId).contains(me.id) }
        assertTrue(CallHeadService.isActive)
        assertEquals(callId, call.intent.getStringExtra("callId"))
        service.onCloseCall()
    }

    // D3
    @Test
    fun inAVideoCallMuteSwitchCameraMinimiseAndHangUp() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val call = placeCall(me, bob, "video")
        val screen = call.screen.get() as VideoCallActivity
        val binding = screen.getBinding<ActivityVideoCallBinding>()

        binding.ivMute.performClick()
        binding.ivCameraSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(call.service.connectionRepository.localAudioTrack.enabled())
        assertFalse(call.service.cameraHelper.isCameraFront)

        // the system pauses the screen it shrinks to picture-in-picture, and resumes it when restored
        binding.minimizeButton.performClick()
        assertTrue(screen.isInPictureInPictureMode)
        call.screen.pause()
        screen.onPictureInPictureModeChanged(true, screen.resources.configuration)
        assertEquals(View.VISIBLE, binding.minimizeLayout.visibility)
        assertEquals(View.GONE, binding.fullScreenView.visibility)
        screen.onPictureInPictureModeChanged(false, screen.resources.configuration)
        call.screen.resume()
        assertEquals(View.VISIBLE, binding.fullScreenView.visibility)
        assertFalse(screen.isFinishing)

        binding.ivCloseCall.performClick()
        await("call ended") { DirectCallFixture.endReason(backend, call.callId) == "exit" }
        assertTrue(screen.isFinishing)
        assertFalse(CallHeadService.isActive)
        await("bob told") { call.callee.events.any { it.first == "end_call" } }
    }

    // D4
    @Test
    fun inAnAudioCallMuteSpeakerAndHangUp() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val call = placeCall(me, bob, "audio")
        val screen = call.screen.get() as AudioCallActivity
        val binding = screen.getBinding<ActivityAudioCallBinding>()
        await("timer") { binding.audioCallTimer.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.outgoing_audio_call), binding.tvAudioCallTitle.text.toString())

        binding.ivMute.performClick()
        binding.ivSpeaker.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(call.service.connectionRepository.localAudioTrack.enabled())
        assertTrue(app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)

        binding.ivClose.performClick()
        await("call ended") { DirectCallFixture.endReason(backend, call.callId) == "exit" }
        assertTrue(screen.isFinishing)
        assertFalse(CallHeadService.isActive)
    }
}
