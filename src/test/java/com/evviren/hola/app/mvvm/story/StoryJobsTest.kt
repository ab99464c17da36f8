package com.evviren.hola.app.mvvm.story

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.story.history.StoryHistoryActivity
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.stub.backend.ChatFixture
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StoryFixture
import com.evviren.hola.stub.backend.StubBackend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date
import kotlin.math.abs

/** Stories, on the stand-in backend: each through the screen a user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class StoryJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        // Animations off, as on a test device: the boost confetti never ends by itself.
        ValueAnimator.setDurationScale(0f)
    }

    @After
    fun tearDown() {
        ValueAnimator.setDurationScale(1f)
    }

    /** A picked photo is uploaded to the storage and shared as a story; the caller gets 903. */
    @Test
    fun sharePhotoStory() {
        val me = AppHost.signIn(app, backend, "Ada", listOf("en"))
        val (photo, upload) = openUpload("picked.png")
        assertFalse(upload.findViewById<View>(R.id.fl_upload_progress).isShown)

        AppHost.tap(upload.findViewById(R.id.btn_upload))

        AppHost.runUntil { upload.isFinishing }
        assertEquals(903, shadowOf(upload).resultCode)
        val story = StoryFixture.storyIds(backend, me.userId).single()
        assertArrayEquals(photo.readBytes(), StoryFixture.storedObject(backend, "hola-story-photo", StoryFixture.photoFilename(backend, story)))
    }

    /** I1 with a video: a picked MP4 is remuxed, uploaded and shared with its size and duration. */
    @Test
    fun shareVideoStory() {
        val me = AppHost.signIn(app, backend, "Ida", listOf("en"))
        val video = File(app.filesDir, "picked.mp4") // 64x64, 0.4 s
        app.resources.openRawResource(R.raw.get_started_video).use { input -> video.outputStream().use { input.copyTo(it) } }
        val upload = Robolectric.buildActivity(StoryUploadActivity::class.java,
            Intent(app, StoryUploadActivity::class.java).putExtra(StoryUploadActivity.STORY_FILE_PATH, video.path)).setup().get()
        // the preview's controls lie above the Boost/Upload bar
        assertTrue(AppHost.box(upload.findViewById(R.id.exo_controller)).bottom <= AppHost.box(upload.findViewById(R.id.cl_upload_story)).top)

        AppHost.tap(upload.findViewById(R.id.btn_upload))

        AppHost.runUntil { upload.isFinishing }
        assertEquals(903, shadowOf(upload).resultCode)
        val story = StoryFixture.video(backend, StoryFixture.storyIds(backend, me.userId).single())
        assertEquals(mapOf("width" to 64, "height" to 64), story["size"])
        assertEquals(0.4, story["duration"])
    }

    /** A boosted story the user can't pay for opens the store and shares nothing. */
    @Test
    fun boostedStoryWithoutCreditsIsNotShared() {
        val me = AppHost.signIn(app, backend, "Ava", listOf("en"))
        val (_, upload) = openUpload("boosted.png")

        AppHost.tap(upload.findViewById(R.id.cl_boost_story))
        AppHost.tap(upload.findViewById(R.id.btn_upload))

        AppHost.runUntil { upload.findViewById<View>(R.id.cl_upload_story).visibility == View.VISIBLE }
        AppHost.settle(500)
        assertTrue(StoryFixture.storyIds(backend, me.userId).isEmpty())
        assertTrue(!upload.isFinishing)
    }

    /** Past the live-story limit the server disallows sharing; the screen closes with nothing shared. */
    @Test
    fun disallowedShareClosesTheScreen() {
        val me = AppHost.signIn(app, backend, "Ann", listOf("en"))
        shareOwn(me)
        StoryFixture.setMaxLiveStories(backend, 1)
        try {
            val (_, upload) = openUpload("second.png")

            AppHost.tap(upload.findViewById(R.id.btn_upload))

            AppHost.runUntil { upload.isFinishing }
            assertTrue(shadowOf(upload).resultCode != 903)
            assertEquals(1, StoryFixture.storyIds(backend, me.userId).size)
        } finally {
            StoryFixture.setMaxLiveStories(backend, 30)
        }
    }

    /** A story with a video: after the user leaves the app and comes back, the preview plays again. */
    @Test
    fun videoPreviewPlaysAgainAfterReturning() {
        AppHost.signIn(app, backend, "Ivo", listOf("en"))
        val video = File(app.filesDir, "back.mp4")
        app.resources.openRawResource(R.raw.get_started_video).use { input -> video.outputStream().use { input.copyTo(it) } }
        val screen = Robolectric.buildActivity(StoryUploadActivity::class.java,
            Intent(app, StoryUploadActivity::class.java).putExtra(StoryUploadActivity.STORY_FILE_PATH, video.path)).setup()

        screen.pause().stop().restart().start().resume()

        val player = (screen.get().window.decorView as ViewGroup).descendants.filterIsInstance<PlayerView>().single().player!!
        assertTrue(player.playWhenReady)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
    }

    /** A story with a location: a user who refuses location is not asked again and again; the place list closes. */
    @Test
    fun refusingLocationClosesThePlaceList() {
        AppHost.signIn(app, backend, "Lea", listOf("en"))
        val (_, upload) = openUpload("place.png")
        AppHost.tap(upload.findViewById(R.id.btn_add_element))
        shadowOf(Looper.getMainLooper()).idle()
        val elements = upload.supportFragmentManager.findFragmentByTag("StoryElementsBottomSheetDialogFragment")!!
        AppHost.tap(elements.requireView().findViewById(R.id.cl_location_element))
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(upload).lastRequestedPermission

        upload.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(asked, shadowOf(upload).lastRequestedPermission)
        assertNull(upload.supportFragmentManager.findFragmentByTag("LocationSelectorBottomSheetDialogFragment"))
    }

    /** Another user's story plays with its owner's name, and the view reaches the owner. */
    @Test
    fun watchStory() {
        val me = AppHost.signIn(app, backend, "Ben", listOf("en"))

        val (_, storyId, player) = watchStoryOf("Cleo")

        AppHost.runUntil { StoryFixture.viewers(backend, storyId).contains(me.userId) }
        assertEquals("Cleo", player.mainTitleTextView.text.toString())
    }

    /** Stories opened from the Discover feed page by story; the one on screen plays and is seen. */
    @Test
    fun watchStoriesFromDiscover() {
        val me = AppHost.signIn(app, backend, "Bea", listOf("en"))
        val (first, firstSession) = otherUser("Max")
        val (second, secondSession) = otherUser("Noa")
        val ids = arrayListOf<String?>(StoryFixture.share(backend, first, firstSession), StoryFixture.share(backend, second, secondSession))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        MultiStoryHolderActivity.startStoryPlayer(from, ids[1]!!, ids, Date())
        val holder = Robolectric.buildActivity(MultiStoryHolderActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()

        AppHost.runUntil { StoryFixture.viewers(backend, ids[1]!!).contains(me.userId) }
        assertEquals("Noa", holder.currentFragment.mainTitleTextView.text.toString())
        assertTrue(!StoryFixture.viewers(backend, ids[0]!!).contains(me.userId))
    }

    /** The first story opened from Discover, once seen, is handed back to Discover as viewed. */
    @Test
    fun firstDiscoverStoryIsReportedViewed() {
        val me = AppHost.signIn(app, backend, "Bo", listOf("en"))
        val (owner, session) = otherUser("Rio")
        val ids = arrayListOf<String?>(StoryFixture.share(backend, owner, session))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiStoryHolderActivity.startStoryPlayer(from, ids[0]!!, ids, Date())
        val holder = Robolectric.buildActivity(MultiStoryHolderActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        AppHost.runUntil { StoryFixture.viewers(backend, ids[0]!!).contains(me.userId) }

        holder.onBackPressed()

        assertTrue(holder.isFinishing)
        assertEquals(setOf(ids[0]), shadowOf(holder).resultIntent.getSerializableExtra("story_viewed_list"))
    }

    /** A reply typed under the story arrives in the conversation with its owner. */
    @Test
    fun replyToStory() {
        val me = AppHost.signIn(app, backend, "Dan", listOf("en"))
        val (owner, _, player) = watchStoryOf("Eve")

        assertFalse(player.sendMessageButton.isShown)
        assertPanelReads(player)
        // the owner's name and the story's time read on a ground of their own over the photo, light or dark
        GamesTestBase.assertReadOver(player.photoStoryImageView, player.mainTitleTextView, player.mainDescriptionTextView)
        // the reactions over the reply field: each has its word, and their colours lie a tenth of the wheel apart at least
        val reactions = (player.reactionsView.getChildAt(0) as ViewGroup).children.map { it as ImageView }.toList()
        assertEquals(8, reactions.mapNotNull { it.contentDescription?.toString()?.ifBlank { null } }.toSet().size)
        val hues = reactions.map { FloatArray(3).also { hsv -> Color.colorToHSV((it.drawable as GradientDrawable).color!!.defaultColor, hsv) }[0] }
        for ((i, a) in hues.withIndex()) for (b in hues.drop(i + 1)) assertTrue(minOf(abs(a - b), 360 - abs(a - b)) >= 36)
        player.messageEditText.setText("Nice view!")
        assertPanelReads(player)
        AppHost.tap(player.sendMessageButton)

        AppHost.runUntil { ChatFixture.storyReplies(backend, me.userId, owner.id).contains("Nice view!") }
        // The app confirms the sent reply with a notification once the answer is back; waited for, so that
        // the answer does not reach this test's player (and inflate the notification) after the test ended.
        AppHost.runUntil {
            player.requireActivity().findViewById<TextView>(R.id.notification_title)?.text?.toString() ==
                app.getString(R.string.story_message_text)
        }
    }

    /** The answer to a story's question goes to its owner as a question message. */
    @Test
    fun answerStoryQuestion() {
        val me = AppHost.signIn(app, backend, "Ola", listOf("en"))
        val question = """{"question":{"position":{"x":0.1,"y":0.2},"widthR":0.5,"text":"Favourite place?"}}"""
        val (owner, _, player) = watchStoryOf("Pia", question)
        AppHost.runUntil { player.view?.findViewById<TextView>(R.id.tv_qe_title)?.text?.toString() == "Favourite place?" }

        AppHost.tap(player.requireView().findViewById(R.id.et_question_response))
        AppHost.runUntil { player.childFragmentManager.fragments.any { it is QuestionElementRespondFragment && it.view != null } }
        val answer = player.childFragmentManager.fragments.first { it is QuestionElementRespondFragment }.requireView()
        assertFalse(answer.findViewById<View>(R.id.tv_send).isShown)
        val keyboard = shadowOf(app.getSystemService(InputMethodManager::class.java))
        assertTrue(keyboard.isSoftInputVisible)
        answer.findViewById<TextView>(R.id.et_question_response).text = "The sea"
        AppHost.tap(answer.findViewById(R.id.tv_send))

        AppHost.runUntil { ChatFixture.messageTypes(backend, me.userId, owner.id).contains("question") }
        // Send closes the keyboard the answer sheet opened, as Cancel does.
        assertFalse("the keyboard stays open over the player", keyboard.isSoftInputVisible)
    }

    /** A game picked under the story is requested from its owner and the game screen opens. */
    @Test
    fun requestGameFromStory() {
        AppHost.signIn(app, backend, "Fay", listOf("en"))
        val (_, _, player) = watchStoryOf("Gus")

        AppHost.tap(player.gameButton)
        AppHost.runUntil { (player.gameSelectionRecyclerView.adapter?.itemCount ?: 0) > 0 }
        assertPanelReads(player)
        AppHost.tap(player.gameSelectionRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)

        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(GameHolderActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** When the owner has blocked the viewer meanwhile, the games panel stops loading instead of spinning on. */
    @Test
    fun gamesFromABlockingOwnerStopLoading() {
        val me = AppHost.signIn(app, backend, "Gil", listOf("en"))
        val (owner, _, player) = watchStoryOf("Hub")
        synchronized(backend.state) { owner.blocked.add(me.userId) }

        AppHost.tap(player.gameButton)

        AppHost.runUntil { player.gameSelectionRecyclerView.isShown }
        assertFalse(player.gameSelectionProgressBar.isShown)
    }

    /** A gift picked under the story (its icon over its price) reaches the owner's conversation. */
    @Test
    fun sendGiftFromStory() {
        val me = AppHost.signIn(app, backend, "Gia", listOf("en"))
        synchronized(backend.state) { backend.state.user(me.userId).credits = 100 }
        val (owner, _, player) = watchStoryOf("Hugo")

        AppHost.tap(player.giftButton)
        AppHost.runUntil { player.giftSelectionRecyclerView.findViewHolderForAdapterPosition(0) != null }
        val gift = player.giftSelectionRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertTrue(gift.width < player.giftSelectionRecyclerView.width)
        assertFalse(Rect.intersects(AppHost.box(gift.getChildAt(0)), AppHost.box(gift.getChildAt(1))))
        assertPanelReads(player)
        AppHost.tap(gift)

        AppHost.runUntil { ChatFixture.messageTypes(backend, me.userId, owner.id).contains("gift") }
    }

    /** A video call to a stranger is refused for want of their permission, so the app asks them for it. */
    @Test
    fun callStoryOwnerAsksForCallPermission() {
        val me = AppHost.signIn(app, backend, "Hank", listOf("en"))
        val (owner, _, player) = watchStoryOf("Iris")

        AppHost.tap(player.multimediaButton)
        AppHost.runUntil { player.childFragmentManager.fragments.any { it is MultimediaOptionsDialog && it.view != null } }
        val sheet = player.childFragmentManager.fragments.first { it is MultimediaOptionsDialog }.requireView() as ViewGroup
        AppHost.settle(500)
        val rows = (0 until sheet.childCount).map(sheet::getChildAt).filter { it is LinearLayout && it.isShown }
        assertEquals("the sheet hides the story", listOf(sheet.rootView.height, AppHost.box(sheet).bottom),
            listOf(AppHost.box(sheet).bottom, AppHost.box(rows.last()).bottom + sheet.paddingBottom))
        AppHost.tap(sheet.findViewById(R.id.video_category_layout))

        AppHost.runUntil { ChatFixture.messageTypes(backend, me.userId, owner.id).contains("callPermission") }
    }

    /** The owner deletes a story from its menu; the backend drops it and the player moves on. */
    @Test
    fun deleteOwnStory() {
        val me = AppHost.signIn(app, backend, "Hal", listOf("en"))
        val storyId = shareOwn(me)
        val player = openPlayer(me.userId, storyId)
        AppHost.runUntil { player.moreButton.hasOnClickListeners() && player.isCurrentStoryInitialized }

        AppHost.tap(player.moreButton)
        clickItem(player, app.getString(R.string.block_delete))

        AppHost.runUntil { StoryFixture.isDeleted(backend, storyId) }
        AppHost.runUntil { player.requireActivity().isFinishing }
    }

    /** The owner's list of who viewed a story, open while the screen turns, shows the same viewers after it. */
    @Test
    fun storyViewersAfterARotation() {
        val me = AppHost.signIn(app, backend, "Lia", listOf("en"))
        val storyId = shareOwn(me)
        val (_, session) = otherUser("Mo")
        BackendUser.api(backend, session, "v1/story/$storyId/view")
        val holder = startPlayer(me.userId, storyId)
        AppHost.runUntil { player(holder.get()).mainTextContainer.hasOnClickListeners() }
        AppHost.tap(player(holder.get()).mainTextContainer)
        AppHost.runUntil { names(viewersList(player(holder.get()))) == listOf("Mo") }

        holder.recreate()

        AppHost.runUntil { names(viewersList(player(holder.get()))) == listOf("Mo") }
    }

    /** At the end of a long list of viewers the list asks for the next page once, however often it moves while the page comes. */
    @Test
    fun storyViewersAskForTheNextPageOnce() {
        val player = openViewersOfOwnStoryWith21("Nia")
        val list = viewersList(player)!!
        val views = player.childFragmentManager.findFragmentByTag("StoryViewsFragment") as StoryViewsFragment
        val asked = views.viewModel.compositeDisposable.size()

        // the user drags to the end of the list, step by step, before the next page has come
        while (list.canScrollVertically(1)) list.scrollBy(0, 20)

        assertEquals(asked + 1, views.viewModel.compositeDisposable.size())
        AppHost.runUntil { list.adapter?.itemCount == 21 }
    }

    /** A viewer the owner follows from the list still shows as followed when the row comes back after a scroll to the list's end. */
    @Test
    fun aFollowedViewerStaysFollowedAfterAScroll() {
        val list = viewersList(openViewersOfOwnStoryWith21("Ria"))!!
        AppHost.tap(AppHost.shownRow(list, 0).findViewById(R.id.iv_follow))

        while (list.canScrollVertically(1)) list.scrollBy(0, 20)
        AppHost.runUntil { list.adapter?.itemCount == 21 }
        while (list.canScrollVertically(-1)) list.scrollBy(0, -20)

        val follow = AppHost.shownRow(list, 0).findViewById<ImageView>(R.id.iv_follow)
        assertEquals(R.drawable.ic_followed_small, shadowOf(follow.drawable).createdFromResId)
    }

    /** The owner, paging through own stories, deletes the first of three: the second plays, and the next tap still reaches the third. */
    @Test
    fun deleteAStoryWithMoreAfterIt() {
        val me = AppHost.signIn(app, backend, "Oda", listOf("en"))
        val ids = listOf(shareOwn(me), shareOwn(me), shareOwn(me))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiStoryHolderActivity.startStoryPlayer(from, ids[0], ArrayList(ids), Date())
        val holder = Robolectric.buildActivity(MultiStoryHolderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val shown = { holder.currentFragment.arguments?.getString("storyId") }
        AppHost.runUntil { holder.currentFragment.moreButton.hasOnClickListeners() && holder.currentFragment.isCurrentStoryInitialized }
        // a look at the next story and straight back, just before the delete
        holder.onGetNextPerson()
        holder.onGetPreviousPerson()

        AppHost.tap(holder.currentFragment.moreButton)
        clickItem(holder.currentFragment, app.getString(R.string.block_delete))

        AppHost.runUntil { StoryFixture.isDeleted(backend, ids[0]) && shown() == ids[1] }
        assertTrue(holder.isVisible(ids[1]))
        holder.onGetNextPerson()
        AppHost.runUntil { shown() == ids[2] }
        assertFalse(holder.isFinishing)
        assertTrue(holder.isVisible(ids[2]))
    }

    /** The story's menu, open while the screen turns, is gone after it; the more button opens it again and its delete works. */
    @Test
    fun storyMenuAfterARotation() {
        val me = AppHost.signIn(app, backend, "Pia", listOf("en"))
        val storyId = shareOwn(me)
        val holder = startPlayer(me.userId, storyId)
        AppHost.runUntil { player(holder.get()).moreButton.hasOnClickListeners() && player(holder.get()).isCurrentStoryInitialized }
        AppHost.tap(player(holder.get()).moreButton)
        AppHost.runUntil { player(holder.get()).childFragmentManager.fragments.any { it is BlockAndReportDialogFragment && it.view != null } }

        holder.recreate()

        AppHost.runUntil { player(holder.get()).moreButton.hasOnClickListeners() && player(holder.get()).isCurrentStoryInitialized }
        AppHost.tap(player(holder.get()).moreButton)
        clickItem(player(holder.get()), app.getString(R.string.block_delete))
        AppHost.runUntil { StoryFixture.isDeleted(backend, storyId) }
    }

    /** Boosting an own story spends the credits the backend holds. */
    @Test
    fun boostOwnStory() {
        val me = AppHost.signIn(app, backend, "Ida", listOf("en"))
        val user = backend.state.user(me.userId)
        synchronized(backend.state) { user.credits = 120 }
        val storyId = shareOwn(me)
        val player = openPlayer(me.userId, storyId)
        AppHost.runUntil { player.boostContainter.hasOnClickListeners() }

        AppHost.tap(player.boostContainter)

        AppHost.runUntil { StoryFixture.isBoosted(backend, storyId) }
        assertEquals(120 - backend.state.prices.getValue("storyBoost"), user.credits)
        AppHost.runUntil { player.boostText.text.toString() == app.getString(R.string.story_boosted) }
    }

    /** The owner highlights a story; the profile then lists it among the highlights. */
    @Test
    fun highlightOwnStory() {
        val me = AppHost.signIn(app, backend, "Ivy", listOf("en"))
        val storyId = shareOwn(me)
        val player = openPlayer(me.userId, storyId)
        AppHost.runUntil { player.highlightContainer.hasOnClickListeners() }

        AppHost.tap(player.highlightContainer)

        AppHost.runUntil { StoryFixture.highlights(backend, me.userId) == listOf(storyId) }
        assertEquals(app.getString(R.string.highlight_action_taken), player.highlightText.text.toString())
    }

    /** The own history lists the shared stories; a tap plays that day. */
    @Test
    fun storyHistory() {
        val me = AppHost.signIn(app, backend, "Jon", listOf("en"))
        shareOwn(me)
        shareOwn(me)
        val history = Robolectric.buildActivity(StoryHistoryActivity::class.java, Intent(app, StoryHistoryActivity::class.java))
            .setup().get()
        val list = history.findViewById<RecyclerView>(R.id.story_views_recycler_view)

        AppHost.runUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        // the tile shows its picture, and under it the whole date
        val tile = AppHost.shownRow(list, 0)
        val picture = tile.findViewById<ImageView>(R.id.story_history_item_image_view)
        AppHost.runUntil { picture.drawable is BitmapDrawable }
        assertTrue(picture.isShown && AppHost.box(picture).height() > 0)
        for (date in listOf(R.id.story_history_item_day_text, R.id.story_history_item_month_text).map { tile.findViewById<TextView>(it) }) {
            assertTrue(date.height >= date.layout.height && AppHost.box(tile).contains(AppHost.box(date)))
            assertTrue(AppHost.box(date).top >= AppHost.box(picture).bottom)
        }
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        val started = shadowOf(history).nextStartedActivity
        assertEquals(SinglePersonStoryHolderActivity::class.java.name, started.component?.className)
    }

    /** Reporting another user's story reaches the backend and offers to block the owner. */
    @Test
    fun reportStory() {
        val me = AppHost.signIn(app, backend, "Kim", listOf("en"))
        val (_, storyId, player) = watchStoryOf("Lou")

        AppHost.tap(player.moreButton)
        clickItem(player, app.getString(R.string.story_report))

        AppHost.runUntil { StoryFixture.reporters(backend, storyId).contains(me.userId) }
        AppHost.runUntil { player.childFragmentManager.fragments.any { it is AfterReportBottomSheetDialogFragment } }
    }

    /** The shown words of the player's bottom panel (an empty field's hint) read at 4.5:1 on the ground they are drawn on. */
    private fun assertPanelReads(player: StoryPlayerFragment) = player.bottomView.descendants.filterIsInstance<TextView>().filter { it.isShown }.forEach {
        val colour = if (it is EditText && it.text.isEmpty()) it.currentHintTextColor else it.currentTextColor
        assertTrue("${it.text}${it.hint}", ColorUtils.calculateContrast(colour, AppHost.colourBehind(it)) >= 4.5)
    }

    /** Another user with a session, as their own phone left it. */
    private fun otherUser(name: String): Pair<State.User, State.Session> {
        val user = backend.state.userForIdentity("google", "story-$name-${System.nanoTime()}", "DE", "en")
        user.username = name
        user.gender = "male"
        user.termsAccepted = true
        return user to backend.state.newSession(user, "device-$name")
    }

    /** A photo picked for a story (an 8x8 PNG in the app's files), opened in the upload screen as the picker hands it on. */
    private fun openUpload(name: String): Pair<File, StoryUploadActivity> {
        val photo = File(app.filesDir, name)
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = Robolectric.buildActivity(
            StoryUploadActivity::class.java,
            Intent(app, StoryUploadActivity::class.java).putExtra(StoryUploadActivity.STORY_FILE_PATH, photo.path)
        ).setup().get()
        return photo to upload
    }

    /** A story the signed-in user shared. */
    private fun shareOwn(me: State.Session): String = StoryFixture.share(backend, backend.state.user(me.userId), me)

    /** [name]'s own story, seen by 21 others, open in the player with its viewers list at its first page of 20. */
    private fun openViewersOfOwnStoryWith21(name: String): StoryPlayerFragment {
        val me = AppHost.signIn(app, backend, name, listOf("en"))
        val storyId = shareOwn(me)
        repeat(21) { BackendUser.api(backend, otherUser("V$it").second, "v1/story/$storyId/view"); Thread.sleep(2) }
        val player = openPlayer(me.userId, storyId)
        AppHost.runUntil { player.mainTextContainer.hasOnClickListeners() }
        AppHost.tap(player.mainTextContainer)
        AppHost.runUntil { viewersList(player)?.adapter?.itemCount == 20 }
        return player
    }

    /** Another user's story (with the given elements), open in the player once it shows its owner's name. */
    private fun watchStoryOf(name: String, elements: String? = null): Triple<State.User, String, StoryPlayerFragment> {
        val (owner, ownerSession) = otherUser(name)
        val storyId = StoryFixture.share(backend, owner, ownerSession, elements)
        val player = openPlayer(owner.id, storyId)
        AppHost.runUntil { player.mainTitleTextView.text.toString() == name }
        return Triple(owner, storyId, player)
    }

    /** The player as a profile or a chat opens it for one story. */
    private fun openPlayer(userId: String, storyId: String): StoryPlayerFragment = player(startPlayer(userId, storyId).get())

    private fun startPlayer(userId: String, storyId: String): ActivityController<SinglePersonStoryHolderActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SinglePersonStoryHolderActivity.startStoryPlayer(from, userId, storyId)
        return Robolectric.buildActivity(SinglePersonStoryHolderActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    private fun player(activity: SinglePersonStoryHolderActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.story_player_container) as StoryPlayerFragment

    /** The owner's list of who viewed the story, as the player shows it over the story. */
    private fun viewersList(player: StoryPlayerFragment): RecyclerView? =
        player.childFragmentManager.findFragmentByTag("StoryViewsFragment")?.view?.findViewById(R.id.story_views_recycler_view)

    private fun names(list: RecyclerView?): List<String> =
        list?.descendants?.filter { it.id == R.id.tv_username }?.map { (it as TextView).text.toString() }?.toList().orEmpty()

    /** Clicks the item with the given text in the player's open block/report menu. */
    private fun clickItem(player: Fragment, text: String) {
        AppHost.runUntil { player.childFragmentManager.fragments.any { it is BlockAndReportDialogFragment && it.view != null } }
        val menu = player.childFragmentManager.fragments.first { it is BlockAndReportDialogFragment }.requireView() as RecyclerView
        AppHost.runUntil { menu.childCount > 0 }
        val item = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.text_view) }
            .first { it.text.toString() == text }
        AppHost.tap(item)
    }
}
