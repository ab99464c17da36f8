/*
 * Robolectric tests that drive the conversation screen against the StubBackend the way a user
 * would. Each test signs in through AppHost, creates partners and their messages, gifts, games or
 * reports through ChatFixture calls on the backend, opens ConversationChatActivity, and then taps
 * the real views. It checks both what the screen shows and what the backend stored. The private
 * helpers share one pattern: lay a view tree out, walk it for texts or controls, and poll with
 * await until the app has caught up. Tests that need live pushes (new messages, typing, seen
 * ticks) start the socket with connectSocket before they wait for them.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBinding
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.mvvm.util.AudioRecorderManager
import com.evviren.hola.stub.backend.ChatFixture
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StoryFixture
import com.evviren.hola.stub.backend.StubBackend
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers

/** Chat: a conversation as a user opens it, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Runs before each test, so every test reads and changes the backend that AppHost hands
        // out, and the app's providers are set up for this application before any screen is built.
        backend = AppHost.backend()
        AppHost.providers(app)
    }

    /**
     * Polls check for up to 15 s through AppHost.runUntil. The helper's generic timeout becomes a
     * failure that names what was awaited; any other IllegalStateException, including one with a
     * different message, is rethrown unchanged.
     */
    private fun await(what: String, check: () -> Boolean) {
        try {
            AppHost.runUntil(15_000, check)
        } catch (e: IllegalStateException) {
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    /**
     * Starts the app's SocketManager from its DI container and blocks until the backend lists this
     * user as connected. Pushed events sent after this point can reach an open screen, which is
     * why tests that expect live updates call it before waiting on them.
     */
    private fun connectSocket(session: State.Session) {
        (app as DIAware).di.direct.instance<SocketManager>().start()
        await("socket") { backend.socket.isConnected(session.userId) }
    }

    /** The conversation with the user, as a tap on its row opens it. */
    private fun openChat(withId: String): ActivityController<ConversationChatActivity> {
        // setup() takes the activity through create, start, resume and visible. The chat
        // fragment's view can still be missing at that point, so the helper waits for it before
        // returning the controller.
        val controller = Robolectric.buildActivity(ConversationChatActivity::class.java,
            ConversationChatActivity.getIntent(app, withId)).setup()
        await("chat fragment") { controller.get().chatFragment.view != null }
        return controller
    }

    /**
     * The RecyclerView that shows the conversation's rows, looked up inside the chat fragment's
     * view; requireView throws if the fragment has no view yet.
     */
    private fun messageList(chat: ConversationChatActivity): RecyclerView =
        chat.chatFragment.requireView().findViewById(R.id.fragment_call_chat_recyclerview)

    /** The texts the message list shows when it is given room for all of them. */
    private fun shown(list: RecyclerView): List<String> {
        // Measures exactly 1080 by 20,000 px, so a list of a few dozen rows binds every row as a
        // child at once, and the child walk below sees them all, not just the ones a phone screen
        // would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        // Layout must follow measure so the children get positions. Without it the child list
        // stays as it was before the new data.
        list.layout(0, 0, 1080, 20_000)
        // Flattens the texts of every laid-out row in child order, which is also adapter order for
        // a list that fits the 20,000 px height.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Depth-first list of a view and all its descendants, the root first. Used to find controls by
     * type or text and by worded to search inside a group.
     */
    private fun allViews(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    /**
     * Only VISIBLE views count, and a hidden group hides its whole subtree. A button is also a
     * TextView, so its label is returned, but images without text add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The controls under [root] that say nothing of what they do: no text, hint or content description, their own or inside. */
    private fun unworded(root: View): List<View> = allViews(root).filter { it.isShown && it.isClickable && !worded(it) }

    /**
     * A view is worded by its own content description, by text or hint when it is a TextView, or
     * by any shown descendant that is worded. drop(1) removes the group itself from allViews, so
     * the recursion never revisits the same group.
     */
    private fun worded(view: View): Boolean = !view.contentDescription.isNullOrBlank() ||
        (view is TextView && !(view.text.isNullOrBlank() && view.hint.isNullOrBlank())) || (view is ViewGroup && allViews(view).drop(1).any { it.isShown && worded(it) })

    /**
     * Also checks the screen's initial state: the partner's name in the toolbar, no send button
     * before any text is typed, and no visible text that prints "null".
     */
    @Test
    fun openAConversationAndReadItLive() {
        // The partner's message is stored before the socket starts and before the chat opens, so
        // it must arrive through the chat's first load. The second message, sent while the chat is
        // open, can only show through a live push.
        val me = AppHost.signIn(app, backend, "Ada", listOf("en"))
        val (bob, bobSession) = ChatFixture.user(backend, "Bob")
        ChatFixture.send(backend, bobSession, """{"withId":"${me.userId}","type":"text","text":"Hi Ada"}""")
        connectSocket(me)

        val chat = openChat(bob.id).get()
        val list = messageList(chat)
        await("first message") { shown(list).contains("Hi Ada") }
        assertEquals("Bob", chat.toolbarTitleTextView.text.toString())
        assertFalse("send shows before anything is typed", chat.chatFragment.requireView().findViewById<View>(R.id.fragment_call_chat_send_image_view).isShown)
        assertFalse("a text shows null", texts(chat.window.decorView).any { it.contains("null") })

        ChatFixture.send(backend, bobSession, """{"withId":"${me.userId}","type":"text","text":"Are you there?"}""")

        await("live message") { shown(list).contains("Are you there?") }
        // one Back closes the chat
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.conversation_detail_toolbar)
        // single() fails unless the toolbar holds exactly one ImageButton, which is its navigation
        // button.
        AppHost.tap(allViews(toolbar).single { it is ImageButton })
        // The message reads as the failure case: after the tap the activity must be finishing.
        assertTrue("the chat stays open after Back", chat.isFinishing)
    }

    /** The row that shows the text, on the screen: the list laid out at its own size, scrolled to it. */
    private fun row(list: RecyclerView, text: String): View {
        // Lays the list out first so the row for text exists as a child. first throws
        // NoSuchElementException when no row shows it; AppHost.shownRow then brings that child
        // onto the screen.
        shown(list)
        return AppHost.shownRow(list, (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) })
    }

    /**
     * Sets the input's text directly, without key events, then taps the send button.
     */
    private fun type(chat: ConversationChatActivity, text: String) {
        chat.chatFragment.requireView().findViewById<TextView>(R.id.fragment_call_chat_message_input_edit_text).text = text
        AppHost.tap(chat.chatFragment.requireView().findViewById(R.id.fragment_call_chat_send_image_view))
    }

    /**
     * The reply goes through the long-press sheet. The backend must store the plain text without
     * repliedTo and the reply with repliedTo equal to the id of the partner's only message.
     */
    @Test
    fun sendATextAndAReply() {
        val me = AppHost.signIn(app, backend, "Cem", listOf("en"))
        val (dan, danSession) = ChatFixture.user(backend, "Dan")
        ChatFixture.send(backend, danSession, """{"withId":"${me.userId}","type":"text","text":"Coffee later?"}""")
        val chat = openChat(dan.id).get()
        val list = messageList(chat)
        await("dan's message") { shown(list).contains("Coffee later?") }

        type(chat, "Hello Dan")
        await("sent") { shown(list).contains("Hello Dan") }
        row(list, "Coffee later?").performLongClick()
        val sheet = ShadowDialog.getLatestDialog() as MessageOperationsBottomSheetDialog
        AppHost.tap(sheet.findViewById(R.id.ll_reply)!!)
        type(chat, "Sure")

        // Waits for both of this user's messages. The destructuring below relies on the backend's
        // order, the plain text first and then the reply.
        await("reply sent") { ChatFixture.messages(backend, me.userId, dan.id).size == 2 }
        val (text, reply) = ChatFixture.messages(backend, me.userId, dan.id)
        assertEquals("Hello Dan", text["text"])
        assertEquals(null, text["repliedTo"])
        assertEquals("Sure", reply["text"])
        assertEquals(ChatFixture.messages(backend, dan.id, me.userId).single()["id"], reply["repliedTo"])
    }

    /** The multimedia sheet of the chat, opened by its button. */
    private fun multimedia(chat: ConversationChatActivity): View {
        // The tap posts the dialog's transaction, and idling the main looper runs it. Afterwards
        // single() requires exactly one MultimediaOptionsDialog among the chat fragment's
        // children.
        AppHost.tap(chat.chatFragment.requireView().findViewById(R.id.fragment_call_chat_multimedia_image_view))
        shadowOf(Looper.getMainLooper()).idle()
        return chat.chatFragment.childFragmentManager.fragments.filterIsInstance<MultimediaOptionsDialog>().single().requireView()
    }

    /** A photo (a 40x30 JPEG in the cache) picked in the library the multimedia sheet opens. */
    private fun pickFromLibrary(chat: ConversationChatActivity, name: String): File {
        // A real 40x30 JPEG at quality 90. Its bytes are compared later with what the backend
        // stored, so the test can tell whether the upload changed them.
        val picked = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        AppHost.tap(multimedia(chat).findViewById(R.id.library_category_layout))
        // The library button has launched a picker for a result. The same intent is answered with
        // RESULT_OK and a file Uri, as a gallery app would answer it.
        val picker = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        return picked
    }

    /**
     * The chat's toolbar as the user sees it: a back with its word, one read-receipt item, and the
     * partner's name beside the items, whole or ended by an ellipsis.
     */
    private fun assertToolbar(chat: ConversationChatActivity, name: String) {
        // The back button must carry a content description, and the read-receipt item must appear
        // once in the menu, however many loads have added items.
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.conversation_detail_toolbar)
        assertFalse(toolbar.navigationContentDescription.isNullOrBlank())
        assertEquals(1, (0 until toolbar.menu.size()).count { toolbar.menu.getItem(it).itemId == ConversationChatActivity.menuItemReadReceipt })
        // A frame is drawn first so the title has a text layout to read ellipsis data from.
        AppHost.frame()
        val title = chat.toolbarTitleTextView
        // a name too long for the bar ends in an ellipsis on its one line, kept inside the bar
        assertTrue(title.ellipsize == android.text.TextUtils.TruncateAt.END && title.maxLines == 1 &&
            (title.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).constrainedWidth)
        val items = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is androidx.appcompat.widget.ActionMenuView }
        // When the line is ellipsized, the expected visible text is the name up to the ellipsis
        // start plus "…". For example, a name ellipsized after 8 characters is measured as its
        // first 8 characters and the ellipsis.
        val shown = if (title.layout.getEllipsisCount(0) > 0) name.take(title.layout.getEllipsisStart(0)) + "…" else name
        val needed = title.paddingLeft + title.paint.measureText(shown)
        // The text must still equal the whole name, its measured width plus left padding must fit
        // the title view, and its right end must not pass the left edge of the action menu.
        assertTrue("$name is cut", name == title.text.toString() && needed <= title.width && AppHost.box(title).left + needed <= AppHost.box(items).left)
    }

    @Test
    fun sendAPhotoFromTheLibrary() {
        val me = AppHost.signIn(app, backend, "Eda", listOf("en"))
        val (fin, _) = ChatFixture.user(backend, "Finnia")
        val controller = openChat(fin.id)
        val chat = controller.get()

        val picked = pickFromLibrary(chat, "beach.jpg")
        var preview: Intent? = null
        // The chat, given a picked photo, starts a preview for a result. also captures that intent
        // while await polls.
        await("preview") { shadowOf(chat).nextStartedActivityForResult?.intent?.also { preview = it } != null }
        // The chat is paused and stopped because Robolectric does not start the next activity
        // itself. The preview is then built by hand from the captured intent.
        controller.pause().stop()
        val upload = Robolectric.buildActivity(MediaUploadActivity::class.java, preview).setup().get()
        // the send button (binding_5 of its layout), by its word
        AppHost.tap(allViews(upload.window.decorView).first { it.isClickable && texts(it) == listOf(upload.getString(R.string.story_player_send)) })

        await("photo sent") { ChatFixture.messages(backend, me.userId, fin.id).isNotEmpty() }
        val message = ChatFixture.messages(backend, me.userId, fin.id).single()
        assertEquals("privatePhoto", message["type"])
        // The stored object's name is the last path segment of the message's URL, and its bytes in
        // the "hola-message-photo" bucket must match the JPEG written above.
        val file = ((message["privatePhoto"] as Map<*, *>)["url"] as String).substringAfterLast('/')
        assertArrayEquals(picked.readBytes(), StoryFixture.storedObject(backend, "hola-message-photo", file))
        await("preview closed") { upload.isFinishing }
        // Brings the chat back through restart, start and resume, as it would come back once the
        // preview closes. The toolbar is then checked after the chat has reloaded.
        controller.restart().start().resume()
        AppHost.settle(1_000) // the chat's reload
        assertToolbar(chat, "Finnia")
    }

    @Test
    fun revealABlurredPrivatePhoto() {
        val me = AppHost.signIn(app, backend, "Gia", listOf("en"))
        val (hal, halSession) = ChatFixture.user(backend, "Hal")
        // A private photo with a size and filename but no URL, so the row must show it covered
        // until this user reveals it.
        ChatFixture.send(backend, halSession, """{"withId":"${me.userId}","type":"privatePhoto","text":"",""" +
            """"privatePhoto":{"size":{"width":40,"height":30},"mimeType":"image/jpeg","filename":"hal.jpg"}}""")
        val messageId = ChatFixture.messages(backend, hal.id, me.userId).single()["id"] as String
        val chat = openChat(hal.id).get()
        val list = messageList(chat)
        // Lays the list out and returns the first row that holds a photo view. It throws while no
        // such row exists, which is why the first await wraps it in runCatching.
        val photoRow = { shown(list); AppHost.shownRow(list, (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.photo) != null }) }
        await("blurred photo") { runCatching { photoRow() }.isSuccess }
        // The photo view is GONE until the reveal; the cover is what the user sees.
        assertEquals(View.GONE, photoRow().findViewById<View>(R.id.photo).visibility)

        AppHost.tap(photoRow().findViewById<ViewGroup>(R.id.photo_field).getChildAt(1)) // the tap-to-view cover (binding_7 of its layout)

        // The backend must record exactly one revealer, this user.
        await("revealed") { ChatFixture.revealedBy(backend, messageId) == setOf(me.userId) }
        assertEquals(View.VISIBLE, photoRow().findViewById<View>(R.id.photo).visibility)
        AppHost.tap(photoRow().findViewById(R.id.photo))
        // The full-screen viewer is found by the tag the chat gives it, its class's simple name,
        // and it must have a view before its back button is checked.
        await("full screen") { chat.supportFragmentManager.findFragmentByTag(PrivatePhotoSliderFragment::class.simpleName)?.view != null }
        assertFalse(chat.findViewById<View>(R.id.ppsf_BackButton).contentDescription.isNullOrBlank())
    }

    @Test
    fun translateAMessageAndSetToAlwaysTranslate() {
        val me = AppHost.signIn(app, backend, "Ida", listOf("en"))
        // The partner writes in German and this user reads English, so the message offers a
        // translation.
        val (jan, janSession) = ChatFixture.user(backend, "Jan", language = "de")
        ChatFixture.send(backend, janSession, """{"withId":"${me.userId}","type":"text","text":"Wie geht's?"}""")
        val chat = openChat(jan.id).get()
        val list = messageList(chat)
        await("jan's message") { shown(list).contains("Wie geht's?") }
        // A lambda rather than a value because the row can be rebound or replaced while the test
        // runs. Each call finds the row again and casts its binding to the incoming text layout.
        val text = { (list.getChildViewHolder(row(list, "Wie geht's?")) as ChatListAdapter.BindingHolder).binding as ChatIncomingTextMessageBinding }

        AppHost.tap(text().textViewChatTranslate)
        // The backend's translation returns the original text prefixed with the target language in
        // brackets, which is how the test tells a translated row from the original.
        await("translated") { shown(list).contains("[en] Wie geht's?") }

        val row = row(list, "[en] Wie geht's?")
        AppHost.tap(((list.getChildViewHolder(row) as ChatListAdapter.BindingHolder).binding as ChatIncomingTextMessageBinding).translationOptionsImageView)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = chat.supportFragmentManager.findFragmentByTag(TranslationsFragment::class.simpleName)!!
        val options = settings.requireView().findViewById<RecyclerView>(R.id.rv_translations)
        await("languages") { shown(options).isNotEmpty() }
        // Position 0 of the first language's spinner is the choice the backend must then store as
        // "always" for "de".
        options.getChildAt(0).findViewById<Spinner>(R.id.spinner_option).setSelection(0)
        shown(options)
        // the page's own back, with its word, closes it and keeps the choice, as the system Back does
        val toolbar = settings.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_translations)
        assertFalse(toolbar.navigationContentDescription.isNullOrBlank())
        // The page's navigation button is the only ImageButton inside its toolbar.
        AppHost.tap(allViews(toolbar).single { it is ImageButton })

        await("saved") { ChatFixture.translationPreferences(backend, me.userId) == mapOf("de" to "always") }
        // The settings page must be removed from the activity, not just hidden, after its back is
        // tapped.
        assertFalse(settings.isAdded)
    }

    /**
     * The toolbar's item, tapped once the screen's first loads have landed: each adds items, and the
     * item views then show other items.
     */
    private fun tapToolbarItem(chat: ConversationChatActivity, item: Int) {
        // Waits for the item to exist, then lets the screen settle for 1 s because later loads add
        // items and move the item views. A tap before that can land on a view that now shows
        // another item.
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.conversation_detail_toolbar)
        await("toolbar item") { toolbar.menu.findItem(item) != null }
        AppHost.settle(1_000)
        AppHost.tap(toolbar.findViewById(item))
        // Idling runs the transaction or dialog the tap posted, so callers can look the result up
        // at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The read-receipt sheet, as the toolbar's read-receipt item opens it. */
    private fun readReceiptSheet(chat: ConversationChatActivity): ReadReceiptDialogFragment {
        tapToolbarItem(chat, ConversationChatActivity.menuItemReadReceipt)
        // The sheet is found under the activity's TAG_DIALOG_FRAGMENT tag; the cast fails if
        // another dialog holds that tag.
        return chat.supportFragmentManager.findFragmentByTag(ConversationChatActivity.TAG_DIALOG_FRAGMENT) as ReadReceiptDialogFragment
    }

    /**
     * The purchase costs 30 credits: 35 before and 5 after. A message is sent first because the
     * bought-state row checked at the end appears after the first message.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the bought row's sentence
    fun buyReadReceiptsForAConversation() {
        val me = AppHost.signIn(app, backend, "Kit", listOf("en"))
        val (max, _) = ChatFixture.user(backend, "Maximiliana")
        backend.state.user(me.userId).credits = 35
        val chat = openChat(max.id).get()
        type(chat, "Did you read this?")
        await("sent") { ChatFixture.messages(backend, me.userId, max.id).isNotEmpty() }

        val sheet = readReceiptSheet(chat)
        // The unpaid state must have loaded before the buy tap, or the tap could act on a sheet
        // with no price.
        await("price") { sheet.viewModel.isPaidReceiptLiveData.value == false }
        AppHost.tap(sheet.binding.buyButtonBackground)

        await("bought") { ChatFixture.hasReadReceipts(backend, me.userId, max.id) }
        assertEquals(5, backend.state.user(me.userId).credits)
        await("active") { sheet.viewModel.isPaidReceiptLiveData.value == true }
        assertToolbar(chat, "Maximiliana")

        // A second activity for the same conversation, built from scratch, so the bought state
        // must come from the backend, not from the first screen's memory.
        val again = openChat(max.id).get() // the read-receipt row, after the first message sent, in its bought state
        val bought = app.getString(R.string.read_receipts_active_subtitle, "Maximiliana")
        await("bought row") { shown(messageList(again)).contains(bought) }
        val row = row(messageList(again), bought)
        // The subtitle's on-screen box must lie wholly inside the button background's box.
        assertTrue("the sentence runs off its green ground", AppHost.box(row.findViewById(R.id.buy_button_background)).contains(AppHost.box(row.findViewById(R.id.tv_subtitle))))
    }

    /** The first gift of the chat's gift list, the cheapest (a rose), tapped. */
    private fun sendCheapestGift(chat: ConversationChatActivity) {
        // Opens the gift list from the chat's gift icon and idles so the list fragment is added.
        // single() requires exactly one ChatGiftsFragment.
        AppHost.tap(chat.chatFragment.requireView().findViewById(R.id.gift_icon_view))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = chat.supportFragmentManager.fragments.filterIsInstance<ChatGiftsFragment>().single().requireView()
        assertFalse(screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_chat_gifts).navigationContentDescription.isNullOrBlank())
        val gifts = screen.findViewById<RecyclerView>(R.id.rv_gifts)
        await("gifts") { (gifts.adapter?.itemCount ?: 0) > 0 }
        AppHost.settle(1_000) // an empty conversation's own gift load may land later and lay the list out anew
        shown(gifts)
        // The first child of the laid-out list is the gift the test treats as the cheapest; its
        // selection area is tapped.
        AppHost.tap(AppHost.shownRow(gifts, gifts.getChildAt(0)).findViewById(R.id.cl_gift_selection_item))
    }

    @Test
    fun sendAGiftFromTheChat() {
        val me = AppHost.signIn(app, backend, "Mia", listOf("en"))
        val (ned, _) = ChatFixture.user(backend, "Ned")
        // The rose costs 10 credits: 25 before and 15 after. The backend must hold exactly one
        // message of type gift.
        backend.state.user(me.userId).credits = 25
        val chat = openChat(ned.id).get()

        sendCheapestGift(chat)

        await("gift sent") { ChatFixture.messageTypes(backend, me.userId, ned.id) == listOf("gift") }
        assertEquals("rose", (ChatFixture.messages(backend, me.userId, ned.id).single()["gift"] as Map<*, *>)["type"])
        assertEquals(15, backend.state.user(me.userId).credits)
        await("gift in the chat") { (messageList(chat).adapter as ChatListAdapter).list.any { it is GiftChatItemViewModel } }
    }

    // convert a gift
    @Test
    fun convertAReceivedGiftIntoDiamonds() {
        // The partner is given 50 credits and sends a heart through the API, then a text, so the
        // gift row is followed by a message. The convert label is the string formatted with 10.
        val me = AppHost.signIn(app, backend, "Noa", listOf("en"))
        val (ole, oleSession) = ChatFixture.user(backend, "Ole")
        backend.state.user(ole.id).credits = 50
        ChatFixture.call(backend, oleSession, "POST", "v1/gift/send", """{"withId":"${me.userId}","type":"heart"}""")
        ChatFixture.send(backend, oleSession, """{"withId":"${me.userId}","type":"text","text":"For you"}""")
        val chat = openChat(ole.id).get()
        val list = messageList(chat)
        val convert = app.getString(R.string.gift_convert, 10)
        await("gift") { shown(list).contains(convert) }

        val gift = row(list, convert)
        val next = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains("For you") }
        // The row after the gift must start above the list's bottom edge, so it shows together
        // with the gift row.
        assertTrue("the message after the gift shows with it", next != null && next.top < list.height)
        AppHost.tap(allViews(gift).first { it is TextView && it.text.toString() == convert })

        val converted = app.getString(R.string.gift_converted)
        await("converted") { shown(list).contains(converted) }
        val word = allViews(row(list, converted)).first { it is TextView && it.text.toString() == converted } as TextView
        // The "converted" label must contrast with the colour behind it by at least 4.5:1.
        assertTrue("$converted doesn't read", ColorUtils.calculateContrast(word.currentTextColor, AppHost.colourBehind(word)) >= 4.5)
        // A second conversion of the same gift, sent straight to the API, must fail with
        // GIFT_ALREADY_CONVERTED. This shows that the tap changed the backend, not only the label.
        assertTrue(ChatFixture.call(backend, me, "POST", "v1/gift/convert",
            """{"giftId":"${(ChatFixture.messages(backend, ole.id, me.userId).first { it["type"] == "gift" }["gift"] as Map<*, *>)["id"]}"}""")
            .contains("GIFT_ALREADY_CONVERTED"))
    }

    /** Picks the game of the type from the chat's game list, as the game icon opens it. */
    private fun pickGame(chat: ConversationChatActivity, type: String) {
        // Opens the game list from the game icon and waits until the list fragment has a view.
        AppHost.tap(chat.chatFragment.requireView().findViewById(R.id.game_icon_view))
        await("game list") { chat.supportFragmentManager.fragments.any { it is ChatGamesFragment && it.view != null } }
        val screen = chat.supportFragmentManager.fragments.filterIsInstance<ChatGamesFragment>().single().requireView()
        assertFalse(screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_chat_games).navigationContentDescription.isNullOrBlank())
        val games = screen.findViewById<RecyclerView>(R.id.rv_games)
        await("games") { (games.adapter?.itemCount ?: 0) > 0 }
        shown(games)
        // Finds the adapter position of the game whose key matches type; indexOfFirst gives -1
        // when none matches, and shownRow then fails.
        val position = (games.adapter as ChatGamesRVAdapter).list.indexOfFirst { it.gameInfo.key == type }
        val row = AppHost.shownRow(games, position)
        // the game's label under it, Play (Continue for a game going on), reads on its ground
        val label = (row as ViewGroup).getChildAt(2) as TextView
        // The label must contrast with its background by at least 4.5:1.
        assertTrue("${label.text}", ColorUtils.calculateContrast(label.currentTextColor, AppHost.colourBehind(label)) >= 4.5)
        AppHost.tap(row.findViewById(R.id.ll_chat_game_item))
    }

    /**
     * Drains the application's queue of started activities and keeps the first one that targets
     * GameHolderActivity. Each nextStartedActivity call removes an intent, so others started in
     * the meantime are dropped.
     */
    private fun startedGame(): Intent {
        var intent: Intent? = null
        await("game screen") {
            // generateSequence stops at the first null, once the queue is empty.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameHolderActivity::class.java.name }
            intent != null
        }
        return intent!!
    }

    @Test
    fun requestAGameFromTheChat() {
        val me = AppHost.signIn(app, backend, "Pam", listOf("en"))
        val (quin, quinSession) = ChatFixture.user(backend, "Quin")
        connectSocket(me)
        val chat = openChat(quin.id).get()

        pickGame(chat, "Boxes")

        // Picking a game nobody asked for sends a request, recorded as "requested" for this pair
        // and game, and opens the game screen with the partner and game type as extras.
        await("requested") { ChatFixture.gameState(backend, me.userId, quin.id, "Boxes") == "requested" }
        val game = startedGame()
        assertEquals(quin.id, game.getStringExtra("withId"))
        assertEquals("Boxes", game.getStringExtra("game_type"))
        // back on the chat, Quin accepts by picking Boxes and draws the top left line: Pam stays on the chat
        ChatFixture.call(backend, quinSession, "POST", "v1/game/request", """{"withId":"${me.userId}","gameType":"Boxes","gameMode":"regular"}""")
        ChatFixture.call(backend, quinSession, "POST", "v1/boxes/move", """{"withId":"${me.userId}","gameMode":"regular","row":0,"column":0,"direction":"horizontal"}""")
        AppHost.settle(1_000)
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == GameHolderActivity::class.java.name })
        // and opens the game from the chat, where the board shows Quin's line
        pickGame(chat, "Boxes")
        // Opening the game a second time must pass game_mode "regular", and the board built from
        // that intent must show the partner's move.
        val holder = Robolectric.buildActivity(GameHolderActivity::class.java, startedGame().also { assertEquals("regular", it.getStringExtra("game_mode")) }).setup().get()
        // Walks one level of child fragments under the holder's fragments to reach the
        // BoxesFragment. The board counts as showing the line once the nested child the check
        // reads has a background.
        await("Quin's line") { holder.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BoxesFragment>()
            .any { ((it.view?.findViewById<ViewGroup>(R.id.boxes_gameViewLinesAndBoxes_game)?.getChildAt(1) as? ViewGroup)?.getChildAt(2))?.background != null } }
    }

    // accept a game request
    @Test
    fun pickingTheGameTheOtherAskedForAcceptsIt() {
        val me = AppHost.signIn(app, backend, "Rae", listOf("en"))
        val (sam, samSession) = ChatFixture.user(backend, "Sam")
        // The partner has already asked for this game, so the request arrives in the chat first.
        // Picking the same game turns it "active" instead of sending a new request.
        ChatFixture.call(backend, samSession, "POST", "v1/game/request", """{"withId":"${me.userId}","gameType":"Jellies","gameMode":"regular"}""")
        val chat = openChat(sam.id).get()
        await("the request in the chat") { shown(messageList(chat)).contains(app.getString(R.string.game_message_request_come)) }

        pickGame(chat, "Jellies")

        await("accepted") { ChatFixture.gameState(backend, sam.id, me.userId, "Jellies") == "active" }
        assertEquals("Jellies", startedGame().getStringExtra("game_type"))
    }

    /** The row of the toolbar's more sheet (0 block, 1 block and report), tapped. */
    private fun blockSheetRow(chat: ConversationChatActivity, row: Int) {
        // The more item opens a BlockAndReportDialogFragment whose view is the RecyclerView
        // itself. Row 0 blocks and row 1 blocks and reports.
        tapToolbarItem(chat, ConversationChatActivity.menuItemOther)
        val rows = chat.supportFragmentManager.fragments.filterIsInstance<BlockAndReportDialogFragment>().single().requireView() as RecyclerView
        AppHost.tap(rows.getChildAt(row).findViewById(R.id.text_view))
    }

    @Test
    fun blockWithAReasonClosesTheChat() {
        val me = AppHost.signIn(app, backend, "Tia", listOf("en"))
        val (uma, _) = ChatFixture.user(backend, "Uma")
        val chat = openChat(uma.id).get()

        blockSheetRow(chat, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Blocking asks for a reason in a plain dialog, the latest one shown, whose list holds the
        // reasons.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        AppHost.tap(reasons.getChildAt(0)) // harassment

        // The chat must be finishing right after the reason tap, before the backend is awaited.
        // The backend must then record "harassment" and add the partner to this user's blocked
        // set.
        assertTrue(chat.isFinishing)
        await("blocked") { ChatFixture.reportReasons(backend, me.userId, uma.id) == listOf("harassment") }
        assertTrue(backend.state.user(me.userId).blocked.contains(uma.id))
    }

    // block and report
    @Test
    fun blockAndReportClosesTheChatAtOnce() {
        val me = AppHost.signIn(app, backend, "Val", listOf("en"))
        val (wes, _) = ChatFixture.user(backend, "Wes")
        val chat = openChat(wes.id).get()

        blockSheetRow(chat, 1)

        // Block and report takes no reason dialog. The chat closes at once and the backend records
        // "noReason".
        assertTrue(chat.isFinishing)
        await("reported") { ChatFixture.reportReasons(backend, me.userId, wes.id) == listOf("noReason") }
        assertTrue(backend.state.user(me.userId).blocked.contains(wes.id))
    }

    /**
     * A copy of the adapter's current items, so assertions do not read a list the adapter changes
     * under them.
     */
    private fun items(chat: ConversationChatActivity): List<ChatItemViewModel> = (messageList(chat).adapter as ChatListAdapter).list.toList()

    // typing, and only this conversation's messages
    @Test
    fun theOthersTypingShowsAndAnotherConversationsMessageDoesNot() {
        val me = AppHost.signIn(app, backend, "Xia", listOf("en"))
        val (yan, yanSession) = ChatFixture.user(backend, "Yan")
        val (_, zoeSession) = ChatFixture.user(backend, "Zoe")
        ChatFixture.send(backend, yanSession, """{"withId":"${me.userId}","type":"text","text":"one"}""")
        connectSocket(me)
        val chat = openChat(yan.id).get()
        await("yan's message") { shown(messageList(chat)).contains("one") }

        // Typing true must add a typing row and typing false must remove it, both through pushes
        // over the socket started above.
        ChatFixture.call(backend, yanSession, "POST", "v1/chat/typing", """{"withId":"${me.userId}","typing":true}""")
        await("typing") { items(chat).any { it is TypingChatItemViewModel } }
        ChatFixture.call(backend, yanSession, "POST", "v1/chat/typing", """{"withId":"${me.userId}","typing":false}""")
        await("typing ended") { items(chat).none { it is TypingChatItemViewModel } }

        // The other user's message is sent first. Once the partner's later message shows, the
        // earlier one has had its chance to arrive, and it must not be in this conversation's
        // list.
        ChatFixture.send(backend, zoeSession, """{"withId":"${me.userId}","type":"text","text":"from zoe"}""")
        ChatFixture.send(backend, yanSession, """{"withId":"${me.userId}","type":"text","text":"two"}""")
        await("yan's second") { shown(messageList(chat)).contains("two") }
        assertFalse(shown(messageList(chat)).contains("from zoe"))
    }

    // seen ticks, read receipts bought in the open chat
    @Test
    fun withReadReceiptsTheLastMessageShowsSeenOnceTheOtherReadsIt() {
        // The message exists before the chat opens, read receipts are bought in the open chat for
        // 30 credits, and the last time row then shows delivered but not seen.
        val me = AppHost.signIn(app, backend, "Ari", listOf("en"))
        val (bea, beaSession) = ChatFixture.user(backend, "Bea")
        backend.state.user(me.userId).credits = 30
        ChatFixture.send(backend, me, """{"withId":"${bea.id}","type":"text","text":"read me"}""")
        connectSocket(me)
        val chat = openChat(bea.id).get()
        await("my message") { shown(messageList(chat)).contains("read me") }
        val sheet = readReceiptSheet(chat)
        await("price") { sheet.viewModel.isPaidReceiptLiveData.value == false }
        AppHost.tap(sheet.binding.buyButtonBackground)
        await("bought") { sheet.viewModel.isPaidReceiptLiveData.value == true }
        // A lambda so each call reads the newest time row, since the list can be rebuilt after the
        // purchase and after the read.
        val ticks = { items(chat).filterIsInstance<TimeChatItemViewModel>().last() }
        assertTrue(ticks().isDelivered.get() == true && ticks().isSeen.get() == false)

        val conversationId = ChatFixture.messages(backend, me.userId, bea.id).single()["conversationId"]
        // The partner marks the conversation read through the API using the conversationId stored
        // on the message, and the tick must turn to seen.
        ChatFixture.call(backend, beaSession, "POST", "v1/chat/read", """{"conversationId":"$conversationId"}""")

        await("seen") { ticks().isSeen.get() == true }
    }

    // read receipts without enough credits
    @Test
    fun readReceiptsWithoutEnoughCreditsOpenTheStore() {
        val me = AppHost.signIn(app, backend, "Cal", listOf("en"))
        val (dot, _) = ChatFixture.user(backend, "Dot")
        // 10 credits is short of the 30 that read receipts cost in the test above, so the buy tap
        // must open the store and leave credits and receipts unchanged.
        backend.state.user(me.userId).credits = 10
        val chat = openChat(dot.id).get()

        val sheet = readReceiptSheet(chat)
        await("price") { sheet.viewModel.isPaidReceiptLiveData.value == false }
        AppHost.tap(sheet.binding.buyButtonBackground)

        await("store") { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        assertFalse(ChatFixture.hasReadReceipts(backend, me.userId, dot.id))
        assertEquals(10, backend.state.user(me.userId).credits)
        (ShadowDialog.getLatestDialog() as StoreBottomSheet).dismiss() // closed, as a sheet left open binds its products into the next test
    }

    // a gift without enough credits
    @Test
    fun aGiftWithoutEnoughCreditsOpensTheStore() {
        val me = AppHost.signIn(app, backend, "Dee", listOf("en"))
        val (eli, _) = ChatFixture.user(backend, "Eli")
        // 5 credits is short of the rose's price of 10, so the gift tap must open the store, send
        // nothing and keep the credits at 5.
        backend.state.user(me.userId).credits = 5
        val chat = openChat(eli.id).get()

        sendCheapestGift(chat)

        await("store") { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        assertTrue(ChatFixture.messages(backend, me.userId, eli.id).isEmpty())
        assertEquals(5, backend.state.user(me.userId).credits)
        (ShadowDialog.getLatestDialog() as StoreBottomSheet).dismiss() // closed, as a sheet left open binds its products into the next test
    }

    /** The multimedia sheet, open while the screen turns, is gone after it; the button opens it again and its library still opens. */
    @Test
    fun theMultimediaSheetOpensAgainAfterARotation() {
        // After recreate, the old sheet must be gone: multimedia() uses single(), so it fails if
        // the restored chat still holds the first sheet beside the new one.
        AppHost.signIn(app, backend, "Ole", listOf("en"))
        val (pia, _) = ChatFixture.user(backend, "Pia")
        val controller = openChat(pia.id)
        multimedia(controller.get())

        controller.recreate()
        // recreate builds a new activity and fragment, so their views are awaited again before the
        // button is tapped.
        await("chat fragment") { controller.get().chatFragment.view != null }

        AppHost.tap(multimedia(controller.get()).findViewById(R.id.library_category_layout))
        assertNotNull(shadowOf(controller.get()).nextStartedActivityForResult)
    }

    // send a GIF
    @Test
    fun aGifPickedInTheGifDialogIsSent() {
        val me = AppHost.signIn(app, backend, "Fay", listOf("en"))
        val (gil, _) = ChatFixture.user(backend, "Gil")
        val chat = openChat(gil.id).get()

        val sheet = multimedia(chat) as ViewGroup
        // Lets the sheet finish its layout before its boxes are measured.
        AppHost.settle(500)
        // Only the shown LinearLayout children count as the sheet's rows.
        val rows = (0 until sheet.childCount).map(sheet::getChildAt).filter { it is LinearLayout && it.isShown }
        // Two equalities checked at once: the sheet's bottom meets the bottom of the root view,
        // and it ends exactly at the last row's bottom plus the sheet's bottom padding.
        assertEquals("the sheet hides the chat", listOf(sheet.rootView.height, AppHost.box(sheet).bottom),
            listOf(AppHost.box(sheet).bottom, AppHost.box(rows.last()).bottom + sheet.paddingBottom))
        AppHost.tap(sheet.findViewById(R.id.gif_category_layout))
        shadowOf(Looper.getMainLooper()).idle()
        // The GIF picker is a GiphyDialogFragment added under the "giphy_dialog" tag; the cast
        // fails if another fragment holds it.
        val dialog = chat.supportFragmentManager.findFragmentByTag("giphy_dialog") as GiphyDialogFragment
        // what the picker hands on when a GIF is tapped: the media as Giphy's service describes it
        val media = Gson().fromJson("""{"id":"gif42","images":{"original":{"width":300,"height":150}}}""", Media::class.java)
        // Calls the dialog's selection listener directly, as a tap on a GIF in the picker would.
        dialog.gifSelectionListener!!.onGifSelected(media, null, GPHContentType.gif)

        await("gif sent") { ChatFixture.messageTypes(backend, me.userId, gil.id) == listOf("gif") }
        val gif = ChatFixture.messages(backend, me.userId, gil.id).single()["gif"] as Map<*, *>
        // The message's url is the media id as sent.
        assertEquals("gif42", gif["url"])
        assertEquals(2.0, (gif["aspectRatio"] as Number).toDouble(), 0.001)
        await("gif in the chat") { items(chat).any { it is GifChatItemViewModel } }
    }

    // an empty conversation offers gifts until the first message
    @Test
    fun anEmptyConversationShowsTheGiftPlaceholderUntilTheFirstMessage() {
        AppHost.signIn(app, backend, "Hub", listOf("en"))
        val (ivo, _) = ChatFixture.user(backend, "Ivo")
        val chat = openChat(ivo.id).get()
        // The placeholder frame must be visible and must host a ChatPlaceholderFragment while the
        // conversation has no messages.
        val placeholder = chat.chatFragment.requireView().findViewById<View>(R.id.fl_chat_placeholder)
        await("placeholder") {
            placeholder.visibility == View.VISIBLE && chat.chatFragment.childFragmentManager.findFragmentById(R.id.fl_chat_placeholder) is ChatPlaceholderFragment
        }

        type(chat, "Hi Ivo")

        // The first message sent hides the placeholder and shows in the list.
        await("placeholder gone") { placeholder.visibility == View.GONE }
        assertTrue(shown(messageList(chat)).contains("Hi Ivo"))
    }

    // paging
    @Test
    fun swipingDownLoadsTheEarlierMessages() {
        val me = AppHost.signIn(app, backend, "Jo", listOf("en"))
        val (kai, kaiSession) = ChatFixture.user(backend, "Kai")
        // 45 messages load in pages of 20. The first page holds 26 to 45, so 25 is missing; the
        // next tap adds 6 to 25 for 40 text rows; the pull adds 1 to 5 for all 45.
        for (n in 1..45) ChatFixture.send(backend, kaiSession, """{"withId":"${me.userId}","type":"text","text":"message $n"}""")
        val chat = openChat(kai.id).get()
        val list = messageList(chat)
        await("latest page") { shown(list).contains("message 45") }
        assertFalse(items(chat).any { it is TextChatItemViewModel && it.messageText.get() == "message 25" })
        // The item at position 0 is the load-more row that sits above the oldest loaded message.
        assertTrue(items(chat).first() is LoadMoreChatItemViewModel)

        // the user reads up to the page's oldest message and taps "Load earlier messages" above it
        AppHost.tap(AppHost.shownRow(list, 0).findViewById<TextView>(R.id.chat_text_message_text_view).parent as View)
        await("earlier page") { items(chat).count { it is TextChatItemViewModel } == 40 }
        // what the user was reading stays on the screen, the earlier page above it, up the list
        assertTrue(onScreen(list).toString(), onScreen(list).contains("message 26") && !onScreen(list).contains("message 6"))
        assertTrue(list.canScrollVertically(-1))

        val swipe = chat.chatFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_load_more)
        // Invokes the SwipeRefreshLayout's private listener by reflection, which is the call a
        // pull gesture ends in.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh() // the pull
        await("earliest page") { items(chat).count { it is TextChatItemViewModel } == 45 }
        // With all 45 loaded, no load-more row remains, and the texts must run from 1 to 45 in
        // order.
        assertFalse(items(chat).any { it is LoadMoreChatItemViewModel })
        assertEquals((1..45).map { "message $it" }, items(chat).filterIsInstance<TextChatItemViewModel>().map { it.messageText.get() })
        // a new message brings the newest into view again
        type(chat, "Hi Kai")
        await("sent on screen") { onScreen(list).contains("Hi Kai") }
    }

    // a reply to a row the earlier page moved down
    @Test
    fun aReplyAfterTheEarlierPageQuotesTheLongPressedMessage() {
        val me = AppHost.signIn(app, backend, "Ugo", listOf("en"))
        val (vic, vicSession) = ChatFixture.user(backend, "Vic")
        for (n in 1..45) ChatFixture.send(backend, vicSession, """{"withId":"${me.userId}","type":"text","text":"line $n"}""")
        val chat = openChat(vic.id).get()
        val list = messageList(chat)
        await("latest page") { shown(list).contains("line 45") }
        AppHost.tap(AppHost.shownRow(list, 0).findViewById<TextView>(R.id.chat_text_message_text_view).parent as View)
        await("earlier page") { items(chat).count { it is TextChatItemViewModel } == 40 }

        row(list, "line 26").performLongClick()
        AppHost.tap((ShadowDialog.getLatestDialog() as MessageOperationsBottomSheetDialog).findViewById(R.id.ll_reply)!!)
        type(chat, "Yes")
        await("reply sent") { ChatFixture.messages(backend, me.userId, vic.id).isNotEmpty() }
        assertEquals(ChatFixture.messages(backend, vic.id, me.userId).single { it["text"] == "line 26" }["id"],
            ChatFixture.messages(backend, me.userId, vic.id).single()["repliedTo"])
    }

    /** The texts of the rows the message list shows on the screen, as the window lays it out at its size. */
    private fun onScreen(list: RecyclerView): List<String> {
        // Unlike shown, keeps the window's own layout and only the rows whose on-screen box
        // overlaps the list's box, so it reports what the user actually sees.
        AppHost.settle(300)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { Rect.intersects(AppHost.box(it), AppHost.box(list)) }.flatMap { texts(it) }
    }

    // send a voice message
    @Test
    fun recordAndSendAVoiceMessage() {
        // Camera and microphone are granted first so the recorder can start. Every clickable
        // control in the input area must carry words before and after recording.
        val me = AppHost.signIn(app, backend, "Lia", listOf("en"))
        val (max, _) = ChatFixture.user(backend, "Max")
        AppHost.grantCameraAndMicrophone(app)
        val chat = openChat(max.id).get()
        val view = chat.chatFragment.requireView()
        assertEquals(emptyList<View>(), unworded(view.findViewById(R.id.ll_message_input_wrapper)))

        AppHost.tap(multimedia(chat).findViewById(R.id.voice_category_layout))
        AppHost.tap(view.findViewById(R.id.iv_mic)) // record
        // what the microphone leaves in the recording's file, and the media framework reads of it: 3 s
        val recording = ReflectionHelpers.getField<AudioRecorderManager>(chat.chatFragment, "audioRecorderManager").fileName
        val clip = ByteArray(64) { it.toByte() }
        File(recording).writeBytes(clip)
        // Gives the recording a duration of 3000 ms, which the message must report as 3.0 seconds.
        ShadowMediaMetadataRetriever.addMetadata(recording, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        AppHost.tap(view.findViewById(R.id.iv_mic)) // stop
        assertEquals(emptyList<View>(), unworded(view.findViewById(R.id.ll_message_input_wrapper)))
        AppHost.tap(view.findViewById(R.id.iv_audio_record_send))

        await("voice sent") { ChatFixture.messageTypes(backend, me.userId, max.id) == listOf("audio") }
        val audio = ChatFixture.messages(backend, me.userId, max.id).single()["audio"] as Map<*, *>
        assertEquals(3.0, audio["duration"] as Double, 0.001)
        // The stored object in the "hola-message-audio" bucket, named by the message's filename,
        // must hold exactly the 64 bytes written to the recording.
        assertArrayEquals(clip, StoryFixture.storedObject(backend, "hola-message-audio", audio["filename"] as String))
    }

    // the server refuses media to a user who blocked the sender
    @Test
    fun noMediaGoesToSomeoneWhoBlockedYou() {
        val me = AppHost.signIn(app, backend, "Mo", listOf("en"))
        val (nia, niaSession) = ChatFixture.user(backend, "Nia")
        val chat = openChat(nia.id).get()
        // The partner reports this user, which the test treats as the partner blocking them. A
        // photo picked afterwards must start no preview and leave no message on the backend.
        ChatFixture.call(backend, niaSession, "POST", "v1/users/${me.userId}/report", """{"reason":"other"}""")

        pickFromLibrary(chat, "cat.jpg")

        AppHost.settle(1_000)
        assertEquals(null, shadowOf(chat).nextStartedActivityForResult)
        assertTrue(ChatFixture.messages(backend, me.userId, nia.id).isEmpty())
    }
}
