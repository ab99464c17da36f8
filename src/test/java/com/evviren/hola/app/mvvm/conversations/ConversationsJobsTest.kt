package com.evviren.hola.app.mvvm.conversations

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.stub.backend.ChatFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Conversations tab, jobs F1–F3: lists, search, filter, unmatch and report, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ConversationsJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        try {
            AppHost.runUntil(15_000, check)
        } catch (e: IllegalStateException) {
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The main screen on its Conversations tab. */
    private fun openConversations(): ConversationsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_hola).selectedItemId = R.id.action_conversation
        shadowOf(Looper.getMainLooper()).idle()
        await("conversations tab") { fragments(main.supportFragmentManager).any { it is ConversationsFragment && it.view != null } }
        return fragments(main.supportFragmentManager).filterIsInstance<ConversationsFragment>().first()
    }

    private fun ConversationsFragment.list(): RecyclerView = requireView().findViewById(R.id.conversations_recycler_view)

    /** The rows the list shows when it is given room for all of them. */
    private fun RecyclerView.rows(): List<View> {
        val horizontal = (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val width = if (horizontal) 20_000 else 1080
        val height = if (horizontal) 1080 else 20_000
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    private fun View.texts(id: Int): List<String> = allViews(this).filter { it.id == id }.map { (it as TextView).text.toString() }

    /** The names of the conversation rows. */
    private fun RecyclerView.conversations(): List<String> = rows().flatMap { it.texts(R.id.conversation_username) }

    /** The names of the call history strip. */
    private fun RecyclerView.calls(): List<String> = rows().flatMap { row ->
        allViews(row).filterIsInstance<RecyclerView>().flatMap { strip -> strip.rows().flatMap { it.texts(R.id.call_history_username) } }
    }

    private fun RecyclerView.conversationRow(name: String): View = rows().first { it.texts(R.id.conversation_username).contains(name) }

    private fun talk(fromSession: com.evviren.hola.stub.backend.State.Session, toId: String, text: String) {
        ChatFixture.send(backend, fromSession, """{"withId":"$toId","type":"text","text":"$text"}""")
    }

    /** The next screen of the given class the app started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        await(type.simpleName) {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    // F1
    @Test
    fun conversationsAndCallHistoryAreListedSearchedAndOpened() {
        val me = AppHost.signIn(app, backend, "Ada", listOf("en"))
        val (bob, bobSession) = ChatFixture.user(backend, "Bob")
        val (_, cySession) = ChatFixture.user(backend, "Cy")
        val (eve, _) = ChatFixture.user(backend, "Eve")
        talk(bobSession, me.userId, "Hi Ada")
        talk(cySession, me.userId, "Hello")
        ChatFixture.call(backend, eve.id, me.userId)

        val list = openConversations().list()

        await("conversations") { list.conversations().toSet() == setOf("Bob", "Cy") }
        await("call history") { list.calls() == listOf("Eve") }
        assertTrue(list.conversationRow("Bob").texts(R.id.conversation_message).contains("Hi Ada"))
        list.rows().first().findViewById<TextView>(R.id.et_search).text = "bo"
        await("search") { list.conversations() == listOf("Bob") }
        list.conversationRow("Bob").performClick()
        assertEquals(bob.id, started(ConversationChatActivity::class.java).getStringExtra("withId"))
    }
}
