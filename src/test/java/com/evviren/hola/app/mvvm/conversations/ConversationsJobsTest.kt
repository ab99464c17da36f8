/*
 * Exercises the Conversations tab of MainActivity under Robolectric against StubBackend. It covers
 * the conversation and call history lists, search, the gender and following filters, unmatch and
 * report from a row's sheet, live updates with the tab badge, the story ring on avatars, and
 * popular users. Other users' messages, calls, follows and stories are seeded through ChatFixture
 * and StoryFixture; the test then opens the tab and reads what the RecyclerView lays out. The
 * helpers chain together: rows forces a full layout so that every item has a view, allViews and
 * texts find views by id, landed waits for the view model's progress flag, and await turns AppHost
 * timeouts into failures that name what was awaited. main is built once per test, either by the
 * first openConversations call or by a test that needs it earlier, and backend settings are put
 * back in finally blocks.
 */
package com.evviren.hola.app.mvvm.conversations

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment
import com.evviren.hola.stub.backend.ChatFixture
import com.evviren.hola.stub.backend.StoryFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The Conversations tab: lists, search, filter, unmatch and report, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ConversationsJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set anew in setUp before each test.
     */
    private lateinit var backend: StubBackend
    /**
     * lateinit; the isInitialized check in openConversations decides whether it still has to be
     * built.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        try {
            // Runs AppHost.runUntil with 15_000 as its limit; a timeout comes back as an
            // IllegalStateException carrying the exact message checked below.
            AppHost.runUntil(15_000, check)
        } catch (e: IllegalStateException) {
            // Only that exact timeout message becomes a named failure; any other
            // IllegalStateException is rethrown unchanged.
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    /**
     * Depth-first: each fragment comes before the fragments of its own child manager, so the
     * nested tab fragments are found from the activity's manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The main screen on its Conversations tab. */
    private fun openConversations(): ConversationsFragment {
        // Built only if no test built it earlier, so a second call just switches tabs on the same
        // screen.
        if (!::main.isInitialized) main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = main.get()
        AppHost.tap(main.findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_conversation))
        // Drains the main looper so that the fragment transaction started by the tap runs before
        // the wait.
        shadowOf(Looper.getMainLooper()).idle()
        // A ConversationsFragment at any depth counts once its view exists; the return below then
        // picks the first one.
        await("conversations tab") { fragments(main.supportFragmentManager).any { it is ConversationsFragment && it.view != null } }
        return fragments(main.supportFragmentManager).filterIsInstance<ConversationsFragment>().first()
    }

    /** The Calls tab's Recents page, opened from its Start tab (its asks go out again), once they landed: [name] among the popular users it offers (no calls). */
    private fun awaitRecentsOffer(name: String) {
        // Back on the main tab first, because this can be called after the Conversations tab was
        // opened.
        AppHost.tap(main.get().findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_main))
        val tabs = fragments(main.get().supportFragmentManager).first { it is CallsFragment }.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Choosing tab 0 before tab 1 makes the tap on tab 1 a real page change, even if Recents
        // was already the selected page.
        AppHost.tap(tabs.getTabAt(0)!!.view)
        AppHost.tap(tabs.getTabAt(1)!!.view)
        AppHost.settle(1_000)
        // Only a resumed RecentCallsFragment counts, and only if a laid-out child of
        // noDataPopularUsersList has an R.id.name text equal to name.
        await("$name in Recents") { fragments(main.get().supportFragmentManager).any { it is RecentCallsFragment && it.isResumed
            && it.requireView().findViewById<RecyclerView>(R.id.noDataPopularUsersList).let { l -> (0 until l.childCount).any { i -> name in l.getChildAt(i).texts(R.id.name) } } } }
    }

    /**
     * Throws if the fragment has no view yet.
     */
    private fun ConversationsFragment.list(): RecyclerView = requireView().findViewById(R.id.conversations_recycler_view)

    /** The rows the list shows when it is given room for all of them. */
    private fun RecyclerView.rows(): List<View> {
        // GridLayoutManager extends LinearLayoutManager, so its orientation counts too; any other
        // layout manager is treated as vertical.
        val horizontal = (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val width = if (horizontal) 20_000 else 1080
        val height = if (horizontal) 1080 else 20_000
        // Lays the list out at 1080 by 20_000 px (swapped when horizontal) so that the layout
        // manager binds far more children than a screen would; for example, 100-px rows give up to
        // 200 child views. The list keeps this size afterwards, and later reads see this layout.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Pre-order walk: a group comes before its descendants, and a plain view is a one-item list.
     */
    private fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    /**
     * Every match is cast to TextView, so a non-text view carrying the id throws
     * ClassCastException.
     */
    private fun View.texts(id: Int): List<String> = allViews(this).filter { it.id == id }.map { (it as TextView).text.toString() }

    /** The names of the conversation rows. */
    private fun RecyclerView.conversations(): List<String> = rows().flatMap { it.texts(R.id.conversation_username) }

    /** The names of the call history strip. */
    private fun RecyclerView.calls(): List<String> = rows().flatMap { row ->
        allViews(row).filterIsInstance<RecyclerView>().flatMap { strip -> strip.rows().flatMap { it.texts(R.id.call_history_username) } }
    }

    /**
     * Waits for the screen's loads first, then takes the first row whose username matches and
     * passes it to AppHost.shownRow; first throws if no row has the name.
     */
    private fun RecyclerView.conversationRow(name: String): View = AppHost.shownRow(this, landed().rows().first { it.texts(R.id.conversation_username).contains(name) })

    /** The list once every load the screen started has landed: each lays the list out anew. */
    private fun RecyclerView.landed(): RecyclerView = also {
        // The fragment is found from the list view itself, so callers need only the RecyclerView.
        val screen = FragmentManager.findFragment<ConversationsFragment>(this)
        // Compared with false, so a flag that is still null keeps the wait going.
        await("the screen's loads") { screen.viewModel.progressVisibility.get() == false }
    }

    private fun talk(fromSession: com.evviren.hola.stub.backend.State.Session, toId: String, text: String) {
        // The text goes into the JSON unescaped, so it must not contain quotes or backslashes.
        ChatFixture.send(backend, fromSession, """{"withId":"$toId","type":"text","text":"$text"}""")
    }

    /** The next screen of the given class the app started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        await(type.simpleName) {
            // generateSequence stops at the first null, so each poll drains the intents started
            // since the last one; those for other classes are consumed and not seen again.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** Runs the test with the server's setting for the call history in place of popular users. */
    private fun withCallHistory(test: () -> Unit) {
        // Written under the state's lock, as both writes to general here are.
        synchronized(backend.state) { backend.state.general["showPopularUsers"] = false }
        try {
            test()
        } finally {
            // Put back to true whatever the test's outcome, so the next test again gets popular
            // users.
            synchronized(backend.state) { backend.state.general["showPopularUsers"] = true }
        }
    }

    @Test
    fun conversationsAndCallHistoryAreListedSearchedAndOpened() = withCallHistory {
        val me = AppHost.signIn(app, backend, "Ada", listOf("en"))
        val (bob, bobSession) = ChatFixture.user(backend, "Bob")
        val (_, cySession) = ChatFixture.user(backend, "Cy")
        val (eve, _) = ChatFixture.user(backend, "Eve")
        talk(bobSession, me.userId, "Hi Ada")
        talk(cySession, me.userId, "Hello")
        // Eve only calls, so she must appear in the call history strip and not among the
        // conversations.
        ChatFixture.call(backend, eve.id, me.userId)

        val list = openConversations().list()

        // Conversations are compared as a set because their order is not checked here, while the
        // call history must be exactly [Eve].
        await("conversations") { list.conversations().toSet() == setOf("Bob", "Cy") }
        await("call history") { list.calls() == listOf("Eve") }
        assertTrue(list.conversationRow("Bob").texts(R.id.conversation_message).contains("Hi Ada"))
        // The search field is in the list's first row; setting its text is enough to filter, as
        // the wait below shows.
        list.rows().first().findViewById<TextView>(R.id.et_search).text = "bo"
        await("search") { list.conversations() == listOf("Bob") }
        AppHost.tap(list.conversationRow("Bob"))
        // started drains intents until one is a ConversationChatActivity, and its withId extra
        // must be Bob's id.
        assertEquals(bob.id, started(ConversationChatActivity::class.java).getStringExtra("withId"))
    }

    // popular users instead of call history, as the app's settings say
    @Test
    fun popularUsersShowWhenTheSettingsSaySo() {
        AppHost.signIn(app, backend, "Gus", listOf("en"))
        // Sets the app's own preference for popular users, alongside the server setting that
        // withCallHistory would otherwise switch off.
        AppHost.preferences(app).setShowPopularUsers(true)
        val (star, _) = ChatFixture.user(backend, "Star")
        // Five users each follow Star through the REST path as themselves, which gives Star the
        // most followers among these users.
        repeat(5) { i -> val (_, fanSession) = ChatFixture.user(backend, "Fan$i")
            ChatFixture.call(backend, fanSession, "POST", "v1/follow/${star.id}") }
        // Built here rather than in openConversations, because awaitRecentsOffer reads main before
        // the Conversations tab is opened.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the strip asks as the main screen opens; then Recents, the Chats strip and Recents again each show them
        awaitRecentsOffer("Star")

        val list = openConversations().list()

        // the most followed shows (the app asks twice as it opens; the answers show as they land)
        await("popular users") {
            // Looks through every nested RecyclerView in every row; calling rows on each one makes
            // it lay out all of its items.
            list.rows().flatMap { row -> allViews(row).filterIsInstance<RecyclerView>() }.flatMap { it.rows() }.any { "Star" in it.texts(R.id.name) }
        }
        // its end shown, the strip asked for more: each user still shows once
        val strip = { list.rows().flatMap { row -> allViews(row).filterIsInstance<RecyclerView>() }.single() }
        AppHost.settle(1_000)
        // strip is a lambda, so every read finds the single nested list again after relayouts;
        // single throws when the rows hold no nested list or several.
        val names = strip().rows().flatMap { it.texts(R.id.name) }.filter { it == "Star" || it.startsWith("Fan") } // others' users may share a name
        // Equal to its distinct form only if no name repeats; for example, [Star, Fan0, Star]
        // fails.
        assertEquals(names.distinct(), names)
        awaitRecentsOffer("Star")
        // back to the main screen (Recents and the strip ask at once): the strip gets none again
        main.pause().stop().start().resume()
        AppHost.settle(1_000)
        // After the pause to resume cycle above, the strip must show the same names in the same
        // order as before.
        assertEquals(names, strip().rows().flatMap { it.texts(R.id.name) }.filter { it == "Star" || it.startsWith("Fan") })
    }

    @Test
    fun theFilterKeepsOnlyTheChosenGender() {
        // Ivy is female and Jon male, so the guys choice must leave only Jon.
        val me = AppHost.signIn(app, backend, "Hal", listOf("en"))
        val (_, ivySession) = ChatFixture.user(backend, "Ivy", gender = "female")
        val (_, jonSession) = ChatFixture.user(backend, "Jon", gender = "male")
        talk(ivySession, me.userId, "hey")
        talk(jonSession, me.userId, "yo")
        val conversations = openConversations()
        val list = conversations.list()
        await("both") { list.conversations().toSet() == setOf("Ivy", "Jon") }

        // Taps the filter icon in the first row, drains the looper so the sheet gets added, and
        // returns the view of the one FilterBottomSheetDialogFragment in the parent manager;
        // single fails if an earlier sheet is still attached.
        val openFilter = {
            AppHost.tap(AppHost.shownRow(list, list.landed().rows().first()).findViewById(R.id.iv_filter))
            shadowOf(Looper.getMainLooper()).idle()
            fragments(conversations.parentFragmentManager).filterIsInstance<FilterBottomSheetDialogFragment>().single().requireView()
        }

        // a choice the sheet was closed on, unapplied, is not applied later
        val closed = openFilter()
        AppHost.tap(closed.findViewById(R.id.filter_gender_guys))
        // Closes with the delete button instead of Apply, which leaves the guys choice unapplied.
        AppHost.tap(closed.findViewById(R.id.filter_delete_button))
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.tap(openFilter().findViewById(R.id.filter_apply_button)) // the sheet shows both genders
        AppHost.settle(1_000)
        // Both names still listed shows that the closed sheet's guys choice did not carry over to
        // the next Apply.
        assertEquals(setOf("Ivy", "Jon"), list.landed().conversations().toSet())

        val sheet = openFilter()
        // The delete button must carry a content description so that a screen reader can name it.
        assertFalse(sheet.findViewById<View>(R.id.filter_delete_button).contentDescription.isNullOrBlank())
        AppHost.tap(sheet.findViewById(R.id.filter_gender_guys))
        AppHost.tap(sheet.findViewById(R.id.filter_apply_button))

        await("only jon") { list.conversations() == listOf("Jon") }
    }

    // the following filter
    @Test
    fun theFollowingFilterKeepsThoseTheUserFollows() {
        val me = AppHost.signIn(app, backend, "Ida", listOf("en"))
        val (kai, kaiSession) = ChatFixture.user(backend, "Kai")
        val (_, lenSession) = ChatFixture.user(backend, "Len")
        talk(kaiSession, me.userId, "hey")
        talk(lenSession, me.userId, "yo")
        // Ida follows Kai as herself; Len is not followed, so the switch must keep only Kai.
        ChatFixture.call(backend, me, "POST", "v1/follow/${kai.id}")
        val conversations = openConversations()
        val list = conversations.list()
        await("both") { list.conversations().toSet() == setOf("Kai", "Len") }

        AppHost.tap(AppHost.shownRow(list, list.landed().rows().first()).findViewById(R.id.iv_filter))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lives in the parent fragment manager of the Conversations screen, not in its
        // child manager.
        val sheet = fragments(conversations.parentFragmentManager).filterIsInstance<FilterBottomSheetDialogFragment>().single().requireView()
        AppHost.tap(sheet.findViewById(R.id.filter_following_switch))
        AppHost.tap(sheet.findViewById(R.id.filter_apply_button))

        await("only kai") { list.conversations() == listOf("Kai") }
    }

    @Test
    fun unmatchFromTheListRemovesTheConversation() {
        val me = AppHost.signIn(app, backend, "Kim", listOf("en"))
        val (lea, leaSession) = ChatFixture.user(backend, "Lea")
        val (_, maxSession) = ChatFixture.user(backend, "Max")
        talk(leaSession, me.userId, "hi")
        talk(maxSession, me.userId, "hi")
        val conversations = openConversations()
        val list = conversations.list()
        await("both") { list.conversations().toSet() == setOf("Lea", "Max") }

        // A long press on the row opens the ConversationBottomSheetDialogFragment with the unmatch
        // and report entries.
        list.conversationRow("Lea").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragments(conversations.parentFragmentManager).filterIsInstance<ConversationBottomSheetDialogFragment>().single()
            .requireView().findViewById<View>(R.id.ll_unmatch).let(AppHost::tap)

        await("lea gone") { list.conversations() == listOf("Max") }
        // Fetched as Lea, her own conversation list must be empty, so the unmatch removed the
        // conversation on her side as well.
        assertTrue(ChatFixture.call(backend, leaSession, "GET", "v1/chat/conversations?limit=10").contains("\"conversations\":[]"))
        // Unlike a report, an unmatch must not put Lea on Kim's blocked list.
        assertFalse(backend.state.user(me.userId).blocked.contains(lea.id))
    }

    // report
    @Test
    fun reportFromTheListSendsTheReasonAndBlocks() {
        val me = AppHost.signIn(app, backend, "Ned", listOf("en"))
        val (oli, oliSession) = ChatFixture.user(backend, "Oli")
        talk(oliSession, me.userId, "buy my stuff")
        val conversations = openConversations()
        val list = conversations.list()
        await("oli") { list.conversations() == listOf("Oli") }

        list.conversationRow("Oli").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragments(conversations.parentFragmentManager).filterIsInstance<ConversationBottomSheetDialogFragment>().single()
            .requireView().findViewById<View>(R.id.ll_report).let(AppHost::tap)
        shadowOf(Looper.getMainLooper()).idle()
        // The second child of the reason list is tapped; the backend is expected to record it as
        // "nudity".
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview).getChildAt(1))

        await("reported") { ChatFixture.reportReasons(backend, me.userId, oli.id) == listOf("nudity") }
        // The report must also block the reported user.
        assertTrue(backend.state.user(me.userId).blocked.contains(oli.id))
        // the list as the user finds it on coming back to the app, once the report's own reloads have landed
        list.landed()
        main.pause().stop().start().resume()
        // After coming back, the list reloads and must no longer show the blocked user.
        await("oli gone") { list.conversations().isEmpty() }
    }

    // live updates
    @Test
    fun aNewConversationShowsWhileTheTabIsOpen() {
        val me = AppHost.signIn(app, backend, "Pia", listOf("en"))
        val (_, quSession) = ChatFixture.user(backend, "Qu")
        val (_, roSession) = ChatFixture.user(backend, "Ro")
        talk(quSession, me.userId, "first")
        (app as DIAware).di.direct.instance<SocketManager>().start()
        // The socket manager is started from the app's DI container; the test waits until the
        // backend sees the connection so that the next message can be pushed live.
        await("socket") { backend.socket.isConnected(me.userId) }
        val list = openConversations().list()
        await("qu") { list.conversations() == listOf("Qu") }

        // Sent only after the list showed Qu, so Ro's row can only come from a live update.
        talk(roSession, me.userId, "news")

        // Ro's newer conversation must come first.
        await("ro on top") { list.conversations() == listOf("Ro", "Qu") }
        // the Chats item's badge, a filled mark with the count at its icon's top-right corner
        val item = main.get().findViewById<View>(R.id.action_conversation)
        // A nullable find with let keeps the wait going while the badge is missing instead of
        // throwing; the count must read 2 after one message from each of two users.
        await("badge") { item.findViewById<TextView?>(R.id.badge_textView)?.let { it.isShown && it.text == "2" } == true }
        // Pairs the badge's on-screen rectangle with its background, which must be set.
        val badge = item.findViewById<TextView>(R.id.badge_textView).let { Rect().apply { it.getGlobalVisibleRect(this) } to it.background }
        // The first ImageView inside the navigation item is taken as its icon.
        val icon = Rect().apply { allViews(item).first { it is ImageView }.getGlobalVisibleRect(this) }
        // The badge must overlap the icon, with its centre right of and above the icon's centre; y
        // grows downward, so a smaller centerY is higher up.
        assertTrue(badge.second != null && Rect.intersects(badge.first, icon) && badge.first.centerX() > icon.centerX() && badge.first.centerY() < icon.centerY())
    }

    // the story ring
    @Test
    fun anEndedStoryTakesTheRingOffTheAvatar() {
        val me = AppHost.signIn(app, backend, "Vic", listOf("en"))
        val (wes, wesSession) = ChatFixture.user(backend, "Wes")
        talk(wesSession, me.userId, "hi")
        // Returns the story's id, which the DELETE below removes.
        val story = StoryFixture.share(backend, wes, wesSession)
        val list = openConversations().list()
        // A lambda, so every read finds the current row after the list has rebound.
        val avatar = { list.conversationRow("Wes").findViewById<ImageView>(R.id.conversation_image_avatar) }
        // A ring shows as left padding on the avatar, so any padding above 0 means the ring is
        // drawn.
        await("the ring") { avatar().paddingLeft > 0 }

        // Wes deletes his own story through the REST path.
        ChatFixture.call(backend, wesSession, "DELETE", "v1/story/$story")
        // the user comes back to the app: the list reloads
        main.pause().stop().start().resume()

        // the avatar as the layout gives it: its own background, no ring's padding
        assertEquals(listOf(R.drawable.placeholder_img, 0), avatar().let { listOf(shadowOf(it.background).createdFromResId, it.paddingLeft) })
    }

    // unmatch from the call history
    @Test
    fun deletingACallFromTheHistoryUnmatches() = withCallHistory {
        // With withCallHistory the list shows the call history strip instead of popular users.
        val me = AppHost.signIn(app, backend, "Sol", listOf("en"))
        val (tom, _) = ChatFixture.user(backend, "Tom")
        val (uli, _) = ChatFixture.user(backend, "Uli")
        ChatFixture.call(backend, tom.id, me.userId)
        // One incoming call from Tom and one outgoing call to Uli, so both directions appear in
        // the history.
        ChatFixture.call(backend, me.userId, uli.id)
        val conversations = openConversations()
        val list = conversations.list()
        // every load the screen started has landed, so none brings the deleted call back
        await("calls") { conversations.viewModel.progressVisibility.get() == false && list.calls().toSet() == setOf("Tom", "Uli") }

        // The strip is the only nested RecyclerView inside the first row that holds one.
        val strip = AppHost.shownRow(list, list.rows().first { allViews(it).any { view -> view is RecyclerView } }).let { row -> allViews(row).filterIsInstance<RecyclerView>().single() }
        // Taps the delete icon on Tom's entry in the strip, after AppHost.shownRow has been given
        // that entry.
        AppHost.tap(AppHost.shownRow(strip, strip.rows().first { it.texts(R.id.call_history_username) == listOf("Tom") }).findViewById(R.id.call_history_image_delete))

        // Only Uli must remain; the call deleted from the history unmatches Tom.
        await("tom gone") { list.calls() == listOf("Uli") }
    }
}
