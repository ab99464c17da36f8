/*
 * Runs the app under Robolectric against a stub backend. Another user's API calls create a
 * message, call permission, game request, photo reaction or story boost for the signed-in user.
 * PushBridge.deliver then hands those pushes to the app, and each test reads the posted
 * notifications from the shadow NotificationManager. A tap is checked by reading the Intent saved
 * in the notification's PendingIntent, building the activity it names and draining the activities
 * that activity starts. HolaApp.isMainInitialized and NotificationPresentingManager's screens list
 * live across tests, so setUp saves the flag and empties the list, and tearDown restores the flag
 * and empties the list again.
 */
package com.evviren.hola.app.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.stub.backend.ProfileFixture
import com.evviren.hola.stub.backend.PushBridge
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StoryFixture
import com.evviren.hola.stub.backend.StubBackend
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the backend pushes (a message, a call permission request, a game request, a boosted story) shows a notification on
 * its category's channel, and tapping it opens the screen it tells of.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @get:Rule val screens = AppHost.Screens()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so every use asks AppHost for the backend again.
     */
    private val backend: StubBackend get() = AppHost.backend()
    private var mainInitialized = false

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
        // Saved because tests overwrite this global flag to choose which screen a tap starts;
        // tearDown puts it back so later tests see the original value.
        mainInitialized = HolaApp.isMainInitialized
        noScreenBlocksNotifications()
    }

    /** A new process: no screen an earlier test left open blocks notifications. */
    private fun noScreenBlocksNotifications() {
        // The field is private, so it is read by reflection from the NotificationPresentingManager
        // object and cleared as a list of any element type. If the field were renamed,
        // getDeclaredField would throw and every test would fail in setUp.
        NotificationPresentingManager::class.java.getDeclaredField("screens").apply { isAccessible = true }
            .let { (it.get(NotificationPresentingManager) as MutableList<*>).clear() }
    }

    @After
    fun tearDown() {
        HolaApp.isMainInitialized = mainInitialized
        noScreenBlocksNotifications()
    }

    /** Another user, with a session of their own. */
    private fun user(name: String): State.Session {
        // The nanoTime suffix gives every call its own identity, so two users named "Bob", in one
        // test or in several, never resolve to the same backend user.
        val user = backend.state.userForIdentity("google", "push-$name-${System.nanoTime()}", "DE", "en")
        user.username = name
        user.gender = "male"
        user.termsAccepted = true
        user.photo = mutableMapOf<String, Any?>("id" to "p-$name", "url" to "media/photo/$name.jpg", "displayUrl" to "media/photo/$name.jpg")
        // The session belongs to the new user, and api() sends that user's requests with it.
        return backend.state.newSession(user, null)
    }

    private fun api(session: State.Session, path: String, body: String = "{}") = BackendUser.api(backend, session, path, body)

    /**
     * Holds every notification posted so far; nothing here cancels them, so a test sees all pushes
     * it delivered.
     */
    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * A missing text becomes the string "null" rather than throwing, so comparisons against it
     * simply fail.
     */
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** The screen the notification's tap starts, with its extras. */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** The activities started so far, oldest first. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun aMessagePushShowsANotificationThatOpensTheChatFromTheStart() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        AppHost.grantCameraAndMicrophone(app)
        val bob = user("Bob")
        // With the flag false, the tap is expected to start SplashActivity; the tests that set it
        // true expect MainActivity instead.
        HolaApp.isMainInitialized = false
        api(bob, "v1/chat/message", """{"withId":"${me.userId}","type":"text","text":"hi Ann"}""")

        // The count is what deliver returns for Ann's pending pushes; here it is one, from Bob's
        // single message.
        assertEquals(1, PushBridge.deliver(backend, me.userId))

        val notification = notifications().single()
        assertEquals("Bob", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("hi Ann", notification.text())
        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel named by the notification must be registered with the manager, or
        // getNotificationChannel returns null.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        val tap = tap(notification)
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        // peek leaves the started intent queued, so the next line can take the same intent that
        // Splash started.
        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // started() drains the queue, and single fails unless exactly one of the drained intents
        // is a ConversationChatActivity.
        val chat = started().single { it.component?.className == ConversationChatActivity::class.java.name }
        assertEquals(bob.userId, chat.getStringExtra("withId"))
    }

    /** A message, then a game request: each notification, the older tapped first, opens its own screen. */
    @Test
    fun aCallPermissionPushSaysWhoAsksToCall() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        api(bob, "v1/chat/message", """{"withId":"${me.userId}","type":"callPermission","text":""}""")

        PushBridge.deliver(backend, me.userId)

        // The expected text is the app's own string resource, formatted with the caller's
        // username.
        assertEquals(app.getString(R.string.call_permission_incoming_request_text, "Bob"), notifications().single().text())
    }

    @Test
    fun aGameRequestPushNamesTheGameAndOpensIt() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        AppHost.grantCameraAndMicrophone(app)
        val bob = user("Bob")
        HolaApp.isMainInitialized = true
        api(bob, "v1/chat/message", """{"withId":"${me.userId}","type":"text","text":"hi Ann"}""")
        // Two calls give two pushes, so deliver below returns 2 and notifications are told apart
        // by their text.
        api(bob, "v1/game/request", """{"withId":"${me.userId}","gameType":"Boxes","gameMode":"regular"}""")

        assertEquals(2, PushBridge.deliver(backend, me.userId))

        // Tapping the message first and draining with started() empties the queue, so the game
        // check at 154 sees only what the second tap started.
        Robolectric.buildActivity(MainActivity::class.java, tap(notifications().single { it.text() == "hi Ann" })).setup()
        val chat = started().single { it.component?.className == ConversationChatActivity::class.java.name }
        assertEquals(bob.userId, chat.getStringExtra("withId"))
        val notification = notifications().single { it.text() != "hi Ann" }
        assertEquals(app.getString(R.string.push_notification_new_game_request, "Bob", app.getString(R.string.boxes_game_name)),
            notification.text())
        val tap = tap(notification)
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val game = started().single { it.component?.className == GameHolderActivity::class.java.name }
        assertEquals(bob.userId, game.getStringExtra("withId"))
        assertEquals("Boxes", game.getStringExtra("game_type"))
        // The game id is only required to be present; its value comes from the backend.
        assertNotNull(game.getStringExtra("game_id"))
    }

    @Test
    fun aPhotoReactionPushShowsThePhotoAndOpensIt() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        AppHost.grantCameraAndMicrophone(app)
        val bob = user("Bob")
        // An 8x8 PNG, so the reaction notification has a real picture to load as its large icon.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The stored filename must match the one sent to v1/photos below, which records the upload
        // and returns the photo's id.
        ProfileFixture.storePhoto(backend, me.userId, "ann1.png", png.toByteArray())
        val photoId = api(me, "v1/photos", """{"photo":{"size":{"width":8,"height":8},"mimeType":"image/png","filename":"ann1.png"}}""")
            .getAsJsonObject("photo").get("id").asString
        HolaApp.isMainInitialized = true
        api(bob, "v1/photos/$photoId/react", """{"type":"love","withId":"${me.userId}"}""")

        PushBridge.deliver(backend, me.userId)

        val notification = notifications().single()
        assertEquals("Bob reacted to your photo", notification.text())
        // A non-null large icon shows that the reacted photo was put on the notification.
        assertNotNull(notification.getLargeIcon())
        Robolectric.buildActivity(MainActivity::class.java, tap(notification)).setup()
        val photo = started().single { it.component?.className == ProfileActivity::class.java.name }
        assertEquals(bob.userId, photo.getStringExtra("withId"))
        assertEquals(photoId, photo.getStringExtra("photoId"))
    }

    @Test
    fun aBoostedStoryPushOfSomeoneFollowedOpensThatStory() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        AppHost.grantCameraAndMicrophone(app)
        val bob = user("Bob")
        backend.state.user(bob.userId).credits = 100
        // Ann follows Bob before he boosts, so she is a follower when the boost is made.
        api(me, "v1/follow/${bob.userId}")
        val storyId = StoryFixture.share(backend, backend.state.user(bob.userId), bob)
        HolaApp.isMainInitialized = true
        api(bob, "v1/story/$storyId/boost")

        PushBridge.deliver(backend, me.userId)

        val tap = tap(notifications().single())
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // Either activity is accepted as the story screen; both must carry Bob's id and the story
        // id.
        val story = started().single { it.component?.className in
            setOf(ProfileActivity::class.java.name, SinglePersonStoryHolderActivity::class.java.name) }
        assertEquals(bob.userId, story.getStringExtra("withId"))
        assertEquals(storyId, story.getStringExtra("storyId"))
    }

    @Test
    fun anOpenChatHidesThatUsersMessagePushesOnly() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        val bob = user("Bob")
        val carl = user("Carl")
        val chat = Robolectric.buildActivity(ConversationChatActivity::class.java,
            ConversationChatActivity.getIntent(app, bob.userId)).setup()
        // Waits until the chat fragment has a view, so the chat with Bob is open before any push
        // arrives.
        AppHost.runUntil { chat.get().chatFragment.view != null }

        api(bob, "v1/chat/message", """{"withId":"${me.userId}","type":"text","text":"are you there?"}""")
        api(carl, "v1/chat/message", """{"withId":"${me.userId}","type":"text","text":"hello"}""")
        assertEquals(2, PushBridge.deliver(backend, me.userId))

        // Bob's push is hidden while his chat is open, and Carl's still shows, so the titles list
        // holds only Carl.
        assertEquals(listOf("Carl"), notifications().map { it.extras.getString(Notification.EXTRA_TITLE) })
        // Ends the chat activity's lifecycle before the test finishes.
        chat.pause().stop().destroy()
    }
}
