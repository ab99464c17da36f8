/*
 * Runs the private-call features end to end under Robolectric against the stub backend. Accounts
 * are made and set up through the backend's REST API, the signed-in user drives the real screens,
 * and a Callee stands in for the other user's app with its own socket and peer connection. A call
 * goes from the chat's video button or multimedia sheet to the ringing screen, then, once the
 * callee accepts, to the call service and the video or audio call screen; placeCall wraps that
 * path and waits until both sides are connected. Started activities and services are taken from
 * Robolectric's queues and built with the intents the app sent, and tearDown closes the callees
 * and any call service a test leaves running.
 */
package com.evviren.hola.app.mvvm.call.direct

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.Account
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityAudioCallBinding
import com.evviren.hola.app.databinding.ActivityVideoCallBinding
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBinding
import com.evviren.hola.app.databinding.ChatItemCallInfoBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallPermissionBinding
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallActivity
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.privacy.PrivacyActivity
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.stub.backend.ChatFixture
import com.evviren.hola.stub.backend.DirectCallFixture
import com.evviren.hola.stub.backend.ProfileFixture
import com.evviren.hola.stub.backend.StoreFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Placing a private call from a conversation, the video and audio call screens, the
 * call permissions and the recent calls, each reached the way its callers start it, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DirectCallJobsTest {

    @get:Rule val screens = AppHost.Screens()

    /**
     * Getters rather than stored values, so each access reads the current application and backend.
     */
    private val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp
    private val backend: StubBackend get() = AppHost.backend()
    /**
     * Every Callee and call service a test makes is recorded here so tearDown can close them.
     */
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
        services.lastOrNull()?.takeIf { CallHeadService.isActive }?.onCloseCall()
        // Closing a callee disconnects its socket and disposes its peer connection.
        callees.forEach { it.close() }
    }

    /** A new account on the stand-in, as a sign-in makes it, with the given username. */
    private fun account(name: String): Account {
        // The nanoTime suffix makes the access token different on every call, so each call makes a
        // new account even when a name repeats.
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        val account = Account(data.get("user").asJsonObject.get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        // The username is set by a second request, and it is the name the screens and lists show,
        // e.g. "bob".
        api(account, "PATCH", "v1/user/self", """{"username":"$name"}""")
        return account
    }

    /** A user others reach from a conversation: one with a profile photo, as the setup asks of everyone. */
    private fun person(name: String): Account = account(name).also {
        // The stored file and the posted photo record carry the same filename, e.g. bob.jpg.
        ProfileFixture.storePhoto(backend, it.id, "$name.jpg")
        api(it, "POST", "v1/photos", """{"photo":{"size":{"width":600,"height":800},"mimeType":"image/jpeg","filename":"$name.jpg"}}""")
    }

    private fun signIn(account: Account): Account = BackendUser.signIn(app, backend, account)

    private fun api(account: Account?, method: String, path: String, body: String? = null): JsonObject =
        BackendUser.api(backend, account, method, path, body)

    /** The caller asks the callee for the call permission in their chat, and the callee grants it. */
    private fun permit(caller: Account, callee: Account) {
        // request posts the ask as the caller and returns its message id; the callee then accepts
        // that id, so the permission ends up granted.
        api(callee, "POST", "v1/callPermission/${request(caller, callee)}/accept")
    }

    /** One user asks another for the call permission in their chat; the request's id. */
    private fun request(from: Account, to: Account): String =
        api(from, "POST", "v1/chat/message", """{"withId":"${to.id}","type":"callPermission","text":""}""")
            .getAsJsonObject("message").get("id").asString

    /** The call permission requests the user got, by the asker's name, with their state. */
    private fun permissionStates(of: Account): Map<String, String> =
        api(of, "GET", "v1/callPermission?page=0&limit=20").getAsJsonArray("permissions").associate {
            // Each entry maps the asker's username to its state, e.g. "ann" to "pending"; if a
            // name repeats, the last entry wins.
            it.asJsonObject.getAsJsonObject("with").get("username").asString to it.asJsonObject.get("state").asString
        }

    /**
     * Made before the call is placed, because its socket connects in its constructor and has to be
     * up to hear the signals.
     */
    private fun callee(account: Account) = Callee(backend, app, account.id, account.token).also { callees.add(it) }

    private fun await(what: String, check: () -> Boolean) {
        try {
            AppHost.runUntil(10_000, check)
        } catch (e: IllegalStateException) {
            // Only runUntil's own timeout, recognised by this exact message, becomes a failure
            // naming what was awaited; any other IllegalStateException is rethrown unchanged.
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    /** The next screen of the given class the app started. */
    private fun awaitStarted(activity: Class<out Activity>): Intent {
        var intent: Intent? = null
        await(activity.simpleName) {
            // Drains the started activities until one of the wanted class turns up; the others are
            // consumed along the way, so later waits will not see them.
            while (intent == null) {
                // An empty queue ends this pass with intent still null, and the wait polls again.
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
        // Replays the intent the app sent: create, then startCommand with flags 0 and start id 1.
        return Robolectric.buildService(CallHeadService::class.java, intent).create().startCommand(0, 1).get()
            .also { services.add(it) }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** A control as the screen draws it: its background, its picture and the picture's tint. */
    private fun look(control: View): List<Any?> {
        // A colour drawable compares by its colour, any other drawable by the resource it was
        // created from, and a missing one gives null.
        fun drawn(d: Drawable?): Any? = (d as? ColorDrawable)?.color ?: d?.let { shadowOf(it).createdFromResId }
        val image = control as? ImageView
        // Two controls look alike only when background, picture and tint all match.
        return listOf(drawn(control.background), drawn(image?.drawable), image?.imageTintList?.defaultColor)
    }

    private fun assertApart(controls: List<View>) {
        val looks = controls.map(::look)
        // Each pair is compared once: for three controls, that is (1,0), (2,0) and (2,1).
        for (i in looks.indices) for (j in 0 until i) {
            assertNotEquals("${app.resources.getResourceEntryName(controls[i].id)} looks like ${app.resources.getResourceEntryName(controls[j].id)}",
                looks[j], looks[i])
        }
    }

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
            // Unlocked in finally, so the next screen and the next test do not meet a locked
            // keyguard even if setup throws.
            keyguard.setKeyguardLocked(false)
        }
    }

    /** The conversation with the user, once its toolbar shows the call button. */
    private fun openChat(with: Account): ConversationChatActivity {
        val chat = Robolectric.buildActivity(ConversationChatActivity::class.java,
            ConversationChatActivity.getIntent(app, with.id)).setup().get()
        // The video item may not be on the menu yet when setup returns, and callers go on to act
        // on it, so it is awaited here.
        await("call button") { chat.toolbar().menu.findItem(ConversationChatActivity.menuItemVideo) != null }
        return chat
    }

    private fun Activity.toolbar(): Toolbar = findViewById(R.id.conversation_detail_toolbar)

    /** The rows the list shows when it is given room for all of them. */
    private fun RecyclerView.rows(): List<View> {
        // Measured and laid out on the spot, so rows added since the last frame are children now,
        // without waiting for a layout pass.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20_000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        // Depth first: each fragment comes before its own child fragments, at any depth.
        fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    /** A call me placed to the callee from their conversation, accepted and connected. */
    private class PlacedCall(val callId: String, val service: CallHeadService, val callee: Callee,
                             val screen: ActivityController<out Activity>)

    /**
     * Opens the conversation with the user and places a call as the user would: the toolbar's video
     * button, or the audio row of the chat's multimedia sheet.
     */
    private fun callFromChat(with: Account, type: String = "video"): PreCallActivity {
        val chat = openChat(with)
        if (type == "video") {
            // Acts on the menu item by its id, as a tap on the toolbar button would.
            chat.toolbar().menu.performIdentifierAction(ConversationChatActivity.menuItemVideo, 0)
        } else {
            AppHost.tap(chat.findViewById(R.id.fragment_call_chat_multimedia_image_view))
            // Idling runs the sheet's fragment transaction, so the lookup below can find it.
            shadowOf(Looper.getMainLooper()).idle()
            // single requires exactly one multimedia sheet among the chat fragment's children.
            val sheet = chat.chatFragment.childFragmentManager.fragments.filterIsInstance<MultimediaOptionsDialog>().single()
            AppHost.tap(sheet.requireView().findViewById(R.id.audio_category_layout))
        }
        /**
         * Both ways end at the same ringing screen, built from the intent the app started.
         */
        return preCall(awaitStarted(PreCallActivity::class.java))
    }

    /** Me calls the user, who accepts; the call screen the service opens, once both sides are connected. */
    private fun placeCall(me: Account, with: Account, type: String): PlacedCall {
        val callee = callee(with)
        val preCall = callFromChat(with, type)
        // The call id comes from the ringing screen's intent, and the callee accepts by that id.
        val callId = preCall.intent.getStringExtra("callId")!!
        // The callee accepts only once the caller's socket is up and the ringing screen shows the
        // callee's name.
        await("socket") { backend.socket.isConnected(me.id) }
        await("callee named") { preCall.text(R.id.tv_remote_user_name).isNotEmpty() }
        callee.accept(callId, me.id)
        // The call service is taken first and the call screen after it.
        val service = awaitCallService()
        val screen = if (type == "video") {
            Robolectric.buildActivity(VideoCallActivity::class.java, awaitStarted(VideoCallActivity::class.java)).setup()
        } else {
            Robolectric.buildActivity(AudioCallActivity::class.java, awaitStarted(AudioCallActivity::class.java)).setup()
        }
        // Connected on both sides: the callee's peer connection has reached CONNECTED, and the
        // backend lists the caller among the call's connected users.
        await("connected") { callee.connected && DirectCallFixture.connected(backend, callId).contains(me.id) }
        return PlacedCall(callId, service, callee, screen)
    }

    @Test
    fun videoCallFromTheChatRingsThenOpensTheCallOnceAccepted() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val callee = callee(bob)

        val preCall = callFromChat(bob)
        assertEquals(app.getString(R.string.outgoing_video_call), preCall.text(R.id.tv_pre_call_title))
        // The title, name and credits must read over the video background behind them.
        GamesTestBase.assertReadOver(preCall.findViewById(R.id.svr_video_bg), preCall.findViewById(R.id.tv_pre_call_title),
            preCall.findViewById(R.id.tv_remote_user_name), preCall.findViewById(R.id.tv_credits))
        val callId = preCall.intent.getStringExtra("callId")!!
        await("socket") { backend.socket.isConnected(me.id) }
        callee.accept(callId, me.id)

        awaitCallService()
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, awaitStarted(VideoCallActivity::class.java)).setup().get()
        // By the time the call screen is up, the ringing screen is finishing.
        assertTrue(preCall.isFinishing)
        await("connected") { callee.connected && DirectCallFixture.connected(backend, callId).contains(me.id) }
        assertTrue(CallHeadService.isActive)
        assertEquals(callId, call.intent.getStringExtra("callId"))
    }

    @Test
    fun inAVideoCallMuteSwitchCameraMinimiseAndHangUp() {
        // Declares picture-in-picture as a system feature so the minimise button's request can
        // take effect in the test.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        // Forty credits, so the screen's counter can be checked as the text "40".
        backend.state.user(me.id).credits = 40
        val call = placeCall(me, bob, "video")
        val screen = call.screen.get() as VideoCallActivity
        val binding = screen.getBinding<ActivityVideoCallBinding>()
        await("credits") { binding.tvCredits.text.toString().trim() == "40" }
        GamesTestBase.assertReadOver(binding.remoteSurfaceView, binding.tvCredits, binding.videoCallTimer)
        val controls = listOf(binding.ivCloseCall, binding.minimizeButton, binding.ivMute, binding.ivReport, binding.ivCameraSwitch)
        // Every pair of the five controls must differ in background, picture or tint.
        assertApart(controls)

        val micOn = look(binding.ivMute)
        AppHost.tap(binding.ivMute)
        AppHost.tap(binding.ivCameraSwitch)
        shadowOf(Looper.getMainLooper()).idle()
        assertApart(controls)
        // Once tapped, the mute button must look different from before while still differing from
        // the other controls.
        assertNotEquals(micOn, look(binding.ivMute))
        // The taps reach the service: its local audio track is disabled and the camera is no
        // longer the front one.
        assertFalse(call.service.connectionRepository.localAudioTrack.enabled())
        assertFalse(call.service.cameraHelper.isCameraFront)

        // the system pauses the screen it shrinks to picture-in-picture, and resumes it when restored
        AppHost.tap(binding.minimizeButton)
        assertTrue(screen.isInPictureInPictureMode)
        call.screen.pause()
        // In the small window only the minimised layout shows, and the full screen view is gone
        // until the window is restored.
        screen.onPictureInPictureModeChanged(true, screen.resources.configuration)
        assertEquals(View.VISIBLE, binding.minimizeLayout.visibility)
        assertEquals(View.GONE, binding.fullScreenView.visibility)
        screen.onPictureInPictureModeChanged(false, screen.resources.configuration)
        call.screen.resume()
        assertEquals(View.VISIBLE, binding.fullScreenView.visibility)
        assertFalse(screen.isFinishing)

        AppHost.tap(binding.ivCloseCall)
        // "exit" is the end reason a hang-up leaves on the backend.
        await("call ended") { DirectCallFixture.endReason(backend, call.callId) == "exit" }
        assertTrue(screen.isFinishing)
        assertFalse(CallHeadService.isActive)
        // The callee hears end_call over its socket and records it among its events.
        await("bob told") { call.callee.events.any { it.first == "end_call" } }
    }

    // the translation options of a message in the call's chat close by their toolbar back and keep the
    // choice; the call's own Back would take the chat away under them
    @Test
    fun inAVideoCallTranslationOptionsCloseByTheirBack() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        backend.state.user(bob.id).language = "de"
        backend.state.user(me.id).language = "en"
        api(bob, "POST", "v1/chat/message", """{"withId":"${me.id}","type":"text","text":"Wie geht's?"}""")
        val screen = placeCall(me, bob, "video").screen.get() as VideoCallActivity
        // A lambda rather than a value: each call finds bob's row again, so a view from an earlier
        // layout is never used.
        val message = { screen.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview)?.let { list -> list.rows()
            .firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ChatIncomingTextMessageBinding }
            ?.let { DataBindingUtil.getBinding<ChatIncomingTextMessageBinding>(AppHost.shownRow(list, it)) } } }
        await("bob's message") { message() != null }
        // The call-info row sits in the same list as bob's message.
        val info = screen.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview).rows()
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ChatItemCallInfoBinding }
        GamesTestBase.assertReadOver(screen.findViewById(R.id.remote_surface_view), info.messageTitle, info.messageContent,
            screen.findViewById(R.id.fragment_call_chat_message_input_edit_text))
        // Translating comes first, and only after it does the options icon show.
        AppHost.tap(message()!!.textViewChatTranslate)
        await("translated") { message()!!.translationOptionsImageView.isShown }
        AppHost.tap(message()!!.translationOptionsImageView)
        shadowOf(Looper.getMainLooper()).idle()
        val options = screen.supportFragmentManager.findFragmentByTag(TranslationsFragment::class.simpleName)!!
        val languages = options.requireView().findViewById<RecyclerView>(R.id.rv_translations)
        await("languages") { languages.rows().isNotEmpty() }
        // Chooses the first option of the first language's spinner; the list is laid out again
        // right after it.
        languages.getChildAt(0).findViewById<Spinner>(R.id.spinner_option).setSelection(0)
        languages.rows()
        val toolbar = options.requireView().findViewById<Toolbar>(R.id.toolbar_translations)
        // The toolbar's back button must carry a content description.
        assertFalse(toolbar.navigationContentDescription.isNullOrBlank())
        // The toolbar's navigation button is its ImageButton child.
        AppHost.tap(toolbar.children.first { it is ImageButton })

        // The choice is saved on the backend as always translating German.
        await("saved") { ChatFixture.translationPreferences(backend, me.id) == mapOf("de" to "always") }
        assertFalse(options.isAdded)
        assertTrue(screen.findViewById<View>(R.id.fragment_call_chat_recyclerview).isShown)
        // the gift list the chat's gift icon opens: the user's credits over the partner's picture
        AppHost.tap(screen.findViewById(R.id.gift_icon_view))
        // The gift list's first text, inside its first child, must read over the partner's video
        // behind it.
        val gifts = screen.findViewById<ViewGroup>(R.id.fragment_call_chat_gift_selection_frameLayout)
        assertTrue(gifts.isShown)
        GamesTestBase.assertReadOver(screen.findViewById(R.id.remote_surface_view), (gifts.getChildAt(0) as ViewGroup).getChildAt(0) as TextView)
    }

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
        assertEquals("bob", binding.tvRemoteUserName.text.toString())
        assertApart(listOf(binding.ivSpeaker, binding.ivMute, binding.ivClose))

        AppHost.tap(binding.ivMute)
        AppHost.tap(binding.ivSpeaker)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(call.service.connectionRepository.localAudioTrack.enabled())
        assertTrue(app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)

        AppHost.tap(binding.ivClose)
        await("call ended") { DirectCallFixture.endReason(backend, call.callId) == "exit" }
        assertTrue(screen.isFinishing)
        assertFalse(CallHeadService.isActive)
    }

    // the system starts the call service again after it killed it, with no call: the service stops
    @Test
    fun aCallServiceRestartedWithoutItsCallStops() {
        // The system passes a null intent when it restarts a service it killed.
        Robolectric.buildService(CallHeadService::class.java, null).create().startCommand(0, 1)
        // The service stops itself, and shows up as the next stopped service.
        assertEquals(CallHeadService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertFalse(CallHeadService.isActive)
    }

    @Test
    fun callPermissionRequestsAreApprovedOrDeniedAndVoipCallsTurnedOff() {
        val ann = person("ann")
        val bob = person("bob")
        val me = signIn(account("me"))
        // ann's request stays pending and bob's is accepted, so their switches start off and on.
        request(ann, me)
        api(me, "POST", "v1/callPermission/${request(bob, me)}/accept")
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        AppHost.tap(privacy.findViewById(R.id.cl_privacy_call_permissions))
        val screen = Robolectric.buildActivity(CallPermissionsActivity::class.java,
            awaitStarted(CallPermissionsActivity::class.java)).setup().get()
        assertEquals("Call permissions", screen.text(R.id.tv_toolbar_title))
        val list = screen.findViewById<RecyclerView>(R.id.rv_call_permissions)
        await("requests") { list.rows().size == 2 }
        AppHost.shownRow(list, 0) // the rows where the screen lays them out, not where rows() put them
        AppHost.settle(100)
        // Picks a row by the name it shows; single fails if the name is on no row or on several.
        fun switchOf(name: String) = (0 until list.childCount).map(list::getChildAt).single { it.findViewById<TextView>(R.id.tv_username).text == name }
            .findViewById<SwitchCompat>(R.id.sc_call_permissions)
        assertFalse(switchOf("ann").isChecked)
        assertTrue(switchOf("bob").isChecked)

        // Each tap flips a switch: ann's pending request becomes accepted and bob's accepted one
        // rejected.
        AppHost.tap(switchOf("ann"))
        AppHost.tap(switchOf("bob"))
        await("decisions") { permissionStates(me) == mapOf("ann" to "accepted", "bob" to "rejected") }

        AppHost.tap(screen.findViewById(R.id.sc_incoming_call_permissions))
        await("VoIP off") { !AppHost.preferences(app).getAcceptVoip() }
        // With VoIP off, even ann, now accepted, cannot make a private call to me, and the list is
        // hidden.
        assertFalse(api(ann, "GET", "v1/call/${me.id}/canMakePrivateCall").get("canMakePrivateCall").asBoolean)
        assertEquals(View.GONE, list.visibility)

        // The toolbar's back button finishes the screen.
        AppHost.tap(screen.findViewById<Toolbar>(R.id.toolbar_call_permissions).children.first { it is ImageButton })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recentCallsListAllAndMissedAndDeleteOne() {
        val ann = person("ann")
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(bob, me)
        // bob's video call is never accepted, so it lists as missed; ann's audio call is accepted
        // and then ended, so it lists as incoming.
        api(bob, "POST", "v1/call/${me.id}/video", """{"roomId":"room-1"}""")
        permit(ann, me)
        val answered = api(ann, "POST", "v1/call/${me.id}/audio", """{"roomId":"room-2"}""").getAsJsonObject("call").get("id").asString
        api(me, "POST", "v1/call/accept", """{"callId":"$answered"}""")
        api(ann, "POST", "v1/call/end", """{"callId":"$answered","reason":"exit"}""")

        val view = openRecents()
        val list = view.findViewById<RecyclerView>(R.id.callsRecyclerView)
        fun names() = list.rows().mapNotNull { it.findViewById<TextView?>(R.id.withName)?.text?.toString() }
        // ann's call, made later, is listed first.
        await("all calls") { names() == listOf("ann", "bob") }
        // a row's name, date and status read on its purple (a missed call's on its red), and the popular users' heading under the calls on the page
        val words = list.rows().flatMap { row -> listOf(R.id.withName, R.id.callDate, R.id.callStatus, R.id.title).mapNotNull { row.findViewById<TextView?>(it) } }
        // All four kinds of text must turn up, so a row missing one of them fails this set check.
        assertEquals(setOf(R.id.withName, R.id.callDate, R.id.callStatus, R.id.title), words.map { it.id }.toSet())
        for (word in words) assertTrue(app.resources.getResourceEntryName(word.id), ColorUtils.calculateContrast(word.currentTextColor, AppHost.colourBehind(word)) >= 4.5)
        assertFalse(view.findViewById<View>(R.id.noDataMessage).isShown)
        assertEquals(listOf(app.getString(R.string.call_status_incoming), app.getString(R.string.call_status_missed)),
            list.rows().mapNotNull { it.findViewById<TextView?>(R.id.callStatus)?.text?.toString() })

        // Tab 1 holds the missed calls, so only bob's remains; tab 0 shows all of them again.
        AppHost.tap(view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        await("missed calls") { names() == listOf("bob") }
        AppHost.tap(view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.view)
        await("all calls again") { names() == listOf("ann", "bob") }

        // A long press opens the row's dialog, and the delete icon's parent is what takes the tap.
        list.rows().first { it.findViewById<TextView?>(R.id.withName)?.text == "ann" }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteIcon).parent as View)
        await("deleted") { names() == listOf("bob") }
        // The backend no longer lists ann's call either.
        val left = api(me, "GET", "v1/call?limit=20&page=0").getAsJsonArray("calls").map { it.asJsonObject.get("id").asString }
        assertFalse(left.contains(answered))

        // a tap calls back: the conversation opens and places a video call
        permit(me, bob)
        AppHost.shownRow(list, 0) // the rows where the screen lays them out, not where rows() put them
        AppHost.settle(100)
        // Tapping bob's row opens the conversation, which places a video call; the ringing
        // screen's calleeId shows it is to bob.
        AppHost.tap((0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView?>(R.id.withName)?.text == "bob" })
        Robolectric.buildActivity(ConversationChatActivity::class.java, awaitStarted(ConversationChatActivity::class.java)).setup()
        assertEquals(bob.id, preCall(awaitStarted(PreCallActivity::class.java)).intent.getStringExtra("calleeId"))
    }

    // without calls, the recents say so, with their picture, and offer popular users to call
    @Test
    fun recentCallsWithoutCallsSaySo() {
        // ann is made only so that the popular users list has someone other than me.
        account("ann")
        signIn(account("me"))
        val view = openRecents()
        await("no calls") { view.findViewById<TextView>(R.id.noDataTitle).text.toString() == app.getString(R.string.no_recent_call_title) }
        // Shown and with a non-zero size, so the picture really takes up room.
        assertTrue(view.findViewById<View>(R.id.noDataImage).run { isShown && width > 0 && height > 0 })
        // a popular user's card, Call button and all, scrolls whole into the page
        val users = view.findViewById<RecyclerView>(R.id.noDataPopularUsersList)
        await("popular users") { users.childCount > 0 }
        val card = users.getChildAt(0)
        card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // After scrolling, the card's box lies wholly inside the page's box.
        assertTrue(AppHost.box(view).contains(AppHost.box(card)))
        // and its word reads on the button
        val button = (card.findViewById<View>(R.id.callLayout).background as GradientDrawable).color!!.defaultColor
        // The Call word must reach a 4.5 contrast against the button's solid colour.
        assertTrue(ColorUtils.calculateContrast(card.findViewById<TextView>(R.id.callText).currentTextColor, button) >= 4.5)
    }

    /** The main screen's Calls tab › Recents, as the user opens it. */
    private fun openRecents(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = main.fragments().filterIsInstance<CallsFragment>().first()
        // Tab 1 of the Calls screen is Recents.
        val recentsTab = calls.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        assertTrue((recentsTab.customView as ViewGroup).children.any { it is TextView && it.isShown && it.text == "Recents" })
        AppHost.tap(recentsTab.view)
        shadowOf(Looper.getMainLooper()).idle()
        var recents: RecentCallsFragment? = null
        // Waits for a recents fragment whose view exists, and keeps it in recents.
        await("recents") { main.fragments().filterIsInstance<RecentCallsFragment>().firstOrNull { it.view != null }.also { recents = it } != null }
        return recents!!.requireView()
    }

    // a callee who has not granted the permission is asked for it in the conversation
    @Test
    fun callWithoutThePermissionAsksTheCalleeForIt() {
        val bob = person("bob")
        val me = signIn(account("me"))
        val chat = openChat(bob)

        chat.toolbar().menu.performIdentifierAction(ConversationChatActivity.menuItemVideo, 0)

        // The only message in the chat is the call permission request.
        await("permission asked") { ChatFixture.messageTypes(backend, me.id, bob.id) == listOf("callPermission") }
        await("bob's request") { permissionStates(bob) == mapOf("me" to "pending") }
        assertFalse(chat.isFinishing)
        // No screen was started, so nothing rang.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val messages = chat.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview)
        var request: View? = null
        await("request in the conversation") {
            request = messages.rows().firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ChatItemOutgoingCallPermissionBinding }
            request != null
        }
        // and says what it is
        assertTrue((request as ViewGroup).descendants.any { it is TextView && it.isShown && it.text.isNotBlank() })
    }

    // a callee who turned VoIP calls off after the conversation opened is named in a warning
    @Test
    fun callToAUserWhoTookNoVoipCallsWarnsWithTheirName() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val chat = openChat(bob)
        // VoIP is turned off only after the chat is open, so the call attempt itself has to find
        // this out.
        api(bob, "POST", "v1/user/appSettings", """{"acceptVoip":false}""")

        chat.toolbar().menu.performIdentifierAction(ConversationChatActivity.menuItemVideo, 0)

        // The toast names bob through the string's format argument.
        await("warning") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.call_permissions_callee_enable_voip_permission, "bob") }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    // the caller hangs up while it rings
    @Test
    fun callerCancelsTheRingingCall() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val callee = callee(bob)
        val preCall = callFromChat(bob)
        val callId = preCall.intent.getStringExtra("callId")!!

        // The decline button on the ringing screen hangs up from the caller's side.
        AppHost.tap(preCall.findViewById(R.id.iv_decline_call))

        await("call ended") { DirectCallFixture.endReason(backend, callId) == "exit" }
        await("screen closed") { preCall.isFinishing }
        await("bob told") { callee.events.any { it.first == "end_call" } }
    }

    // the callee declines
    @Test
    fun calleeDeclineClosesTheRingingScreen() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val preCall = callFromChat(bob)
        await("socket") { backend.socket.isConnected(me.id) }

        // bob declines over REST with no Callee, and no call service may start.
        api(bob, "POST", "v1/call/decline", """{"callId":"${preCall.intent.getStringExtra("callId")}"}""")

        await("screen closed") { preCall.isFinishing }
        // Drains every started service, and none of them may be the call service.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == CallHeadService::class.java.name })
    }

    // the other side hangs up
    @Test
    fun remoteHangUpEndsTheVideoCall() {
        val bob = person("bob")
        val me = signIn(account("me"))
        permit(me, bob)
        val call = placeCall(me, bob, "video")

        // The callee ends the call over REST with the reason exit.
        call.callee.post("v1/call/end", """{"callId":"${call.callId}","reason":"exit"}""")

        await("call screen closed") { call.screen.get().isFinishing }
        assertFalse(CallHeadService.isActive)
    }

    /**
     * Me, without credits, calls the user from the start (the main screen, which keeps the store's list) and
     * the free time runs out: the call, and its offer to go on once the offer shows its price.
     */
    private fun callPastItsFreeTime(me: Account, with: Account): Pair<PlacedCall, View> {
        // Zero credits, so the free time is all the call has.
        backend.state.user(me.id).credits = 0
        permit(me, with)
        // Shorter limits, so the offer comes within the test; both tests put back 60000 and 15000
        // in finally.
        DirectCallFixture.setTimeLimit(backend, 300, 5000)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val call = placeCall(me, with, "video")
        var offer: View? = null
        await("offer to go on") {
            offer = (call.screen.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<ContinueConversationDialogFragment>().firstOrNull()?.view
            // Waits until the price is filled in, not only until the dialog exists.
            offer?.findViewById<TextView>(R.id.tv_price)?.text?.isNotEmpty() == true
        }
        assertEquals(listOf("Buy credits to keep talking", "Continue for $0.99"),
            listOf(R.id.tv_continue_conversation_buy_credits, R.id.tv_price).map { offer!!.findViewById<TextView>(it).text.toString() })
        // The countdown is under a minute, e.g. "Your call ends in 00:00:04".
        assertTrue(Regex("Your call ends in 00:00:\\d\\d").matches(offer!!.findViewById<TextView>(R.id.tv_continue_conversation_timer).text))
        return call to offer!!
    }

    // the payer without credits is offered to go on when the free time is up, leaves Play unpaid, then the call ends
    @Test
    fun callWithoutCreditsEndsWhenItsTimeIsUp() {
        val me = signIn(account("me"))
        try {
            val (call, offer) = callPastItsFreeTime(me, person("bob"))
            AppHost.tap(offer.findViewById(R.id.view_continue_conversation))

            // The backend ends the call with INSUFFICIENT_CREDITS, and the credits stay at zero.
            await("call ended") { DirectCallFixture.endReason(backend, call.callId) == "INSUFFICIENT_CREDITS" }
            await("call screen closed") { call.screen.get().isFinishing }
            assertFalse(CallHeadService.isActive)
            assertEquals(0, backend.state.user(me.id).credits)
        } finally {
            // Puts the time limits back for later tests, even when an assertion fails.
            DirectCallFixture.setTimeLimit(backend, 60000, 15000)
        }
    }

    // the payer buys the offer's credits on Play, and the call goes on
    @Test
    fun creditsBoughtFromTheOfferKeepTheCallGoing() {
        val me = signIn(account("me"))
        try {
            val (call, offer) = callPastItsFreeTime(me, person("bob"))
            // The limits go back before the purchase, so the call is not cut while it runs.
            DirectCallFixture.setTimeLimit(backend, 60000, 15000)
            PlayStore.buyer = StoreFixture.payingBuyer()
            AppHost.tap(offer.findViewById(R.id.view_continue_conversation))

            // 100 - 20: the purchase adds 100 credits and the continued time takes 20, leaving 80.
            await("credits bought, then the time paid") { backend.state.user(me.id).credits == 100 - 20 }
            // A null end reason means the call has not ended.
            assertEquals(null, DirectCallFixture.endReason(backend, call.callId))
            assertTrue(CallHeadService.isActive)
        } finally {
            // Clears the buyer and the purchases so later tests start with no store state.
            PlayStore.buyer = null
            StoreFixture.cancelPurchases()
            DirectCallFixture.setTimeLimit(backend, 60000, 15000)
        }
    }
}
