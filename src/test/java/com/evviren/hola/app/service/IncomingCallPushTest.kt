/*
 * Tests the callee's side of a private video call. For each test, users are created on the stub
 * backend, the caller obtains call permission and places the call through the API, and
 * PushBridge.deliver hands the pending push to the app. HolaApp.isAppInBackground selects the
 * route the push takes: in the background it starts CallNotificationService, whose foreground
 * notification rings; in the foreground it opens PreCallActivity directly. The tests read
 * Robolectric's queues of started services and activities, which the helpers drain as they read
 * them. They change global app flags and the notification manager's private list, so setUp saves
 * and clears that state and tearDown restores it.
 */
package com.evviren.hola.app.service

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.CallNotificationService
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import com.evviren.hola.stub.backend.CallApi
import com.evviren.hola.stub.backend.DirectCallApi
import com.evviren.hola.stub.backend.PushBridge
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A private call reaches the callee by push: a ringing notification whose answer opens the call
 * and whose decline tells the caller; a call the caller ends first is missed; one during a call is busy.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallPushTest {

    @get:Rule val screens = AppHost.Screens()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every use calls AppHost.backend() again instead of keeping a reference.
     */
    private val backend: StubBackend get() = AppHost.backend()
    /**
     * These hold HolaApp's global flags as they were before the test, so tearDown can restore them
     * after a test overrides them.
     */
    private var inBackground = true
    private var mainInitialized = false

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
        inBackground = HolaApp.isAppInBackground
        mainInitialized = HolaApp.isMainInitialized
        noScreenBlocksNotifications()
    }

    @After
    fun tearDown() {
        HolaApp.isAppInBackground = inBackground
        HolaApp.isMainInitialized = mainInitialized
        noScreenBlocksNotifications()
    }

    /** A new process: no screen or call an earlier test left open blocks notifications. */
    private fun noScreenBlocksNotifications() {
        // Clears the private "screens" list by reflection on the NotificationPresentingManager
        // object. Renaming or retyping that field makes getDeclaredField throw
        // NoSuchFieldException, or the cast fail, at run time.
        NotificationPresentingManager::class.java.getDeclaredField("screens").apply { isAccessible = true }
            .let { (it.get(NotificationPresentingManager) as MutableList<*>).clear() }
    }

    private fun user(name: String): State.Session {
        // Putting nanoTime into the identity gives each created user a distinct identity, even
        // when names repeat across tests.
        val user = backend.state.userForIdentity("google", "call-$name-${System.nanoTime()}", "DE", "en")
        user.username = name
        user.termsAccepted = true
        return backend.state.newSession(user, null)
    }

    /**
     * The body defaults to an empty JSON object for calls that need no payload.
     */
    private fun api(session: State.Session, path: String, body: String = "{}") = BackendUser.api(backend, session, path, body)

    /** The caller asks for and gets the callee's call permission, then places a video call; its id. */
    private fun videoCall(caller: State.Session, callee: State.Session): String {
        // The callee accepts the permission by the id of the returned request message, and only
        // then does the caller place the call. The call id is read from the response.
        val request = api(caller, "v1/chat/message", """{"withId":"${callee.userId}","type":"callPermission"}""")
        api(callee, "v1/callPermission/${request.getAsJsonObject("message").get("id").asString}/accept")
        return api(caller, "v1/call/${callee.userId}/video").getAsJsonObject("call").get("id").asString
    }

    /**
     * getValue throws if the call id is not among the backend's recent direct calls, so the
     * polling only makes sense after the call has been placed.
     */
    private fun status(callId: String) = DirectCallApi.directCalls(backend.state).recents.getValue(callId)["status"]

    /** The ringing notification the call service shows for the pushed call (the app in the background). */
    private fun ringing(): Notification {
        // single fails if the push queued no CallNotificationService start, or more than one. The
        // helper's drain also removes every other service start that was queued.
        val start = startedServices().single { it.component?.className == CallNotificationService::class.java.name }
        // Runs onCreate and onStartCommand with the pushed intent, and the service shows its
        // ringing notification as it goes to the foreground.
        val service = Robolectric.buildService(CallNotificationService::class.java, start).create().startCommand(0, 1)
        return shadowOf(service.get()).lastForegroundNotification
    }

    /**
     * Pops queued service starts until the queue is empty, so a later call sees only services
     * started after this one.
     */
    private fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun anIncomingCallRingsAndAnswerOpensTheCall() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        HolaApp.isAppInBackground = true
        val callId = videoCall(bob, me)

        PushBridge.deliver(backend, me.userId)

        val notification = ringing()
        assertEquals("Bob", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.incoming_video_call), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The order matters: actions[0] is decline and actions[1] is answer, and both indices are
        // used below.
        assertEquals(listOf(app.getString(R.string.call_decline), app.getString(R.string.call_answer)),
            notification.actions.map { it.title.toString() })
        // savedIntent is the intent held inside the answer action's PendingIntent, which is what a
        // tap would launch.
        val answer = shadowOf(notification.actions[1].actionIntent).savedIntent
        assertEquals(PreCallActivity::class.java.name, answer.component?.className)
        // The phone is locked while it rings (the screen asks to dismiss the keyguard, with no callback).
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val preCall = Robolectric.buildActivity(PreCallActivity::class.java, answer).setup().get()
        AppHost.tap(preCall.findViewById(R.id.iv_accept_call))

        // peekNextStartedService checks without removing the start, so the drain on the next line
        // still finds the CallHeadService intent.
        AppHost.runUntil { status(callId) == "accepted" && shadowOf(app).peekNextStartedService() != null }
        val call = startedServices().single { it.component?.className == CallHeadService::class.java.name }
        assertEquals(callId, call.getStringExtra("callId"))
        assertEquals("video", call.getStringExtra("callType"))
    }

    /** The system stops the ringing service to free memory: it is not started again without the call, to ring empty. */
    @Test
    fun aRingingServiceTheSystemStopsIsNotRestartedEmpty() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        HolaApp.isAppInBackground = true
        videoCall(user("Bob"), me)
        PushBridge.deliver(backend, me.userId)

        val start = startedServices().single { it.component?.className == CallNotificationService::class.java.name }
        // Only create() runs here, so the test can call onStartCommand itself and check the value
        // it returns. START_NOT_STICKY keeps Android from recreating the killed service without a
        // new start.
        val service = Robolectric.buildService(CallNotificationService::class.java, start).create().get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(start, 0, 1))
    }

    @Test
    fun anIncomingCallWithTheAppOpenShowsTheCallScreenAtOnce() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        HolaApp.isAppInBackground = false
        val callId = videoCall(bob, me)

        PushBridge.deliver(backend, me.userId)

        // Drains the queue of started activities. Exactly one of them must be PreCallActivity,
        // marked as incoming, and no ringing service may have started.
        val screen = generateSequence { shadowOf(app).nextStartedActivity }
            .single { it.component?.className == PreCallActivity::class.java.name }
        assertEquals(callId, screen.getStringExtra("callId"))
        assertEquals(true, screen.getBooleanExtra("isIncoming", false))
        assertEquals(listOf<Intent>(), startedServices().filter { it.component?.className == CallNotificationService::class.java.name })
    }

    @Test
    fun aCallDuringACallIsAnsweredBusy() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        val carl = user("Carl")
        HolaApp.isAppInBackground = true
        videoCall(bob, me)
        PushBridge.deliver(backend, me.userId)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        Robolectric.buildActivity(PreCallActivity::class.java, shadowOf(ringing().actions[1].actionIntent).savedIntent)
            .setup().get().let { AppHost.tap(it.findViewById(R.id.iv_accept_call)) }
        // Waits until the answer has queued a service start. That start is then built into a
        // running CallHeadService, so Ann is in a call when Carl calls.
        AppHost.runUntil { shadowOf(app).peekNextStartedService() != null }
        val inCall = Robolectric.buildService(CallHeadService::class.java,
            startedServices().single { it.component?.className == CallHeadService::class.java.name }).create().startCommand(0, 1)

        val second = videoCall(carl, me)
        PushBridge.deliver(backend, me.userId)

        // The backend records "busy" as the end reason of the second call, and no ringing service
        // is started for it.
        AppHost.runUntil { CallApi.calls(backend.state).calls.getValue(second).endReason == "busy" }
        assertEquals(listOf<Intent>(), startedServices().filter { it.component?.className == CallNotificationService::class.java.name })
        // Destroys the call service this test started.
        inCall.destroy()
    }

    @Test
    fun declineOnTheRingingNotificationTellsTheBackend() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        HolaApp.isAppInBackground = true
        val callId = videoCall(bob, me)
        PushBridge.deliver(backend, me.userId)

        // Sends the decline PendingIntent directly, as a tap on that action would.
        ringing().actions[0].actionIntent.send()

        AppHost.runUntil { status(callId) == "declined" }
    }

    @Test
    fun aCallTheCallerEndsFirstLeavesAMissedCallThatOpensTheChat() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        HolaApp.isAppInBackground = true
        HolaApp.isMainInitialized = true
        val callId = videoCall(bob, me)
        // Bob hangs up before any push reaches Ann, so the push she receives is for a call that
        // has already ended.
        api(bob, "v1/call/end", """{"callId":"$callId","reason":"exit"}""")

        PushBridge.deliver(backend, me.userId)

        // The missed-call notification is found by its channel id, and single requires exactly one
        // of them.
        val missed = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == PushNotificationCategory.MISSED_VOIP_CALL.channelId }
        assertEquals(app.getString(R.string.chat_call_missed_video), missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Building MainActivity from the notification's content intent must start
        // ConversationChatActivity with Bob's id.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(missed.contentIntent).savedIntent).setup()
        val chat = generateSequence { shadowOf(app).nextStartedActivity }
            .single { it.component?.className == ConversationChatActivity::class.java.name }
        assertEquals(bob.userId, chat.getStringExtra("withId"))
    }
}
