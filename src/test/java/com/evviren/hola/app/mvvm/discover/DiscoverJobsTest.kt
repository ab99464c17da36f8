/*
 * Drives the Discover tab of MainActivity under Robolectric against one StubBackend that is
 * started once for the whole class. It covers the Browse grid and its filter sheet, the spotlight
 * boost paid with credits, the Discover feed's photos, reactions, reports and story notices,
 * Trending follows, and the native ad screen. Accounts are made through the backend's REST paths
 * with account and api, and signIn then hands one of them to the app. openDiscover builds a fresh
 * activity and picks a page, and page waits for that page's fragment. Lists are read through rows,
 * texts and allViews, and every test that changes backend state puts it back in finally, because
 * the backend outlives each test.
 */
package com.evviren.hola.app.mvvm.discover

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.Account
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentBrowseBinding
import com.evviren.hola.app.databinding.FragmentDiscoverBinding
import com.evviren.hola.app.databinding.FragmentTrendingBinding
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.ProfileArgs
import com.evviren.hola.app.mvvm.reactions.ReactionsFragment
import com.evviren.hola.app.mvvm.reactions.ReactionsListingFragment
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderActivity
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBinding
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.trending.TrendingFragment
import com.evviren.hola.stub.backend.DiscoverApi
import com.evviren.hola.stub.backend.DiscoverFixture
import com.evviren.hola.stub.backend.ProfileFixture
import com.evviren.hola.stub.backend.Rest
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The Discover tab of the main screen (Browse, Discover, Trending pages), the spotlight
 * boost, photo reactions and reports, and the in-house native ad, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverJobsTest {

    @get:Rule val screens = AppHost.Screens()

    /**
     * A getter, so every read fetches the current Application; the cast fails if that Application
     * is not a HolaApp.
     */
    private val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp

    /** A new account on the stand-in, as a sign-in makes it. */
    private fun account(name: String, gender: String): Account {
        // The nanoTime suffix changes the token on each call, so a repeated name such as "me",
        // used in nearly every test, still makes a new account.
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        // The user id, token and firebaseToken from the login answer make up the Account that
        // later api calls use.
        val account = Account(data.getAsJsonObject("user").get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        // Name and gender are set afterwards with a PATCH sent as the new account itself.
        api(account, "PATCH", "v1/user/self", """{"username":"$name","gender":"$gender"}""")
        return account
    }

    private fun signIn(account: Account): Account = BackendUser.signIn(app, backend, account)

    private fun api(account: Account?, method: String, path: String, body: String? = null): JsonObject =
        BackendUser.api(backend, account, method, path, body)

    /**
     * Stores the image file for the account on the backend first, then registers it through POST
     * v1/photos with a fixed 600 by 800 JPEG size and returns the new photo's id.
     */
    private fun addPhoto(account: Account, name: String): String {
        ProfileFixture.storePhoto(backend, account.id, "$name.jpg")
        return api(account, "POST", "v1/photos",
            """{"photo":{"size":{"width":600,"height":800},"mimeType":"image/jpeg","filename":"$name.jpg"}}""")
            .getAsJsonObject("photo").get("id").asString
    }

    private fun await(what: String, check: () -> Boolean) {
        try {
            // Passes 10_000 as the limit to AppHost.runUntil.
            AppHost.runUntil(10_000, check)
        } catch (e: IllegalStateException) {
            // Only the exact timeout message becomes a failure that names what was awaited; any
            // other exception is rethrown.
            if (e.message != "timed out waiting for the app") throw e
            fail("timed out waiting for $what")
        }
    }

    @Before
    fun setUp() {
        // Runs before each test; the backend itself is created once, in startBackend.
        AppHost.providers(app)
    }

    /** The main screen, on the Discover tab and the given page (0 Browse, 1 Discover, 2 Trending). */
    private fun openDiscover(page: Int): DiscoverMainFragment {
        AppHost.grantCameraAndMicrophone(app)
        // Each call builds a new MainActivity, already taken through setup to the resumed state.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.tap(main.findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_discover))
        // first throws if no MainFragment is attached; the Discover fragment sits in its child
        // manager.
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val discover = mainFragment.childFragmentManager.fragments.filterIsInstance<DiscoverMainFragment>().first()
        // Page index 0 is Browse, 1 Discover and 2 Trending; getTabAt returns null past the last
        // tab, and the !! then throws.
        AppHost.tap(discover.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(page)!!.view)
        // Drains the main looper so the page switch runs before the caller waits for the page.
        shadowOf(Looper.getMainLooper()).idle()
        return discover
    }

    private inline fun <reified F : Fragment> DiscoverMainFragment.page(): F {
        // reified F lets is and filterIsInstance test the page type at run time; a page counts
        // only once its view exists.
        await(F::class.java.simpleName) { childFragmentManager.fragments.any { it is F && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** The rows the list shows when it is given room for all of them. */
    private fun RecyclerView.rows(): List<View> {
        // GridLayoutManager extends LinearLayoutManager, so a grid's orientation counts too; any
        // other layout manager is treated as vertical.
        val horizontal = (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val width = if (horizontal) 20_000 else 1080
        val height = if (horizontal) 1080 else 20_000
        // Lays the list out at 1080 by 20_000 px (swapped when horizontal) so that the layout
        // manager binds nearly all items; for example, 200-px grid rows give up to 100 rows of
        // children.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Non-text views that carry the id are skipped by the safe cast instead of throwing.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        rows().flatMap { row -> allViews(row).filter { it.id == id } }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun allViews(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
        else listOf(view)

    /** The names in the browse grid's user cells (the spotlight strip of row 0 left out). */
    private fun RecyclerView.browsed(): List<String> =
        rows().drop(1).flatMap { row -> allViews(row).filter { it.id == R.id.userName } }.map { (it as TextView).text.toString() }

    /**
     * Settles pending loads, takes the first row holding a TextView with this id and exact text,
     * and passes it to AppHost.shownRow; first throws NoSuchElementException if no row matches.
     */
    private fun RecyclerView.rowWith(id: Int, text: String): View =
        AppHost.shownRow(this, landed().rows().first { row -> allViews(row).any { it.id == id && (it as? TextView)?.text?.toString() == text } })

    /** The list once the loads still under way have landed: each lays the list out anew. */
    private fun RecyclerView.landed(): RecyclerView = also { AppHost.settle(1_000) }

    /** The spotlight strip's boost tile, as the screen shows it. */
    private fun RecyclerView.boostTile(): View =
        AppHost.shownRow(this, landed().rows().first()).findViewById<RecyclerView>(R.id.spotlightRecyclerView).let { AppHost.shownRow(it, it.rows().first()) }

    /** The last screen of the given class the app started. */
    private fun started(activity: Class<out Activity>): android.content.Intent? {
        // Drains every started intent and keeps the last one for this class, so null means none of
        // that class was started since the previous drain; intents of other classes are consumed.
        var found: android.content.Intent? = null
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return found
            if (intent.component?.className == activity.name) found = intent
        }
    }

    /**
     * The also keeps the intent found, because started drains the queue and the same intent would
     * not come back on the next poll.
     */
    private fun awaitStarted(activity: Class<out Activity>): android.content.Intent {
        var intent: android.content.Intent? = null
        await(activity.simpleName) { started(activity)?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Null if the started profile intent carries no WITH_ID extra.
     */
    private fun startedProfileOf(): String? =
        awaitStarted(ProfileActivity::class.java).getStringExtra(ProfileArgs.WITH_ID)

    @Test
    fun browseShowsOthersOfTheDefaultGenderAndOpensTheirProfile() {
        // ann is female, bob male and the viewer male, so the default grid is expected to show ann
        // and not bob.
        val ann = account("ann", "female")
        account("bob", "male")
        signIn(account("me", "male"))

        val browse = openDiscover(0).page<BrowseFragment>()
        val grid = browse.getBinding<FragmentBrowseBinding>().recyclerView

        await("ann in the grid") { grid.browsed().contains("ann") }
        // Checked only after ann appeared, so bob's absence cannot come from a load that has not
        // finished.
        assertFalse(grid.browsed().contains("bob"))
        assertFalse("Reset filter shows over the results", browse.getBinding<FragmentBrowseBinding>().resetFilterButton.isShown)
        AppHost.tap(grid.rowWith(R.id.userName, "ann"))
        // The profile that starts must be ann's, taken from the WITH_ID extra.
        assertEquals(ann.id, startedProfileOf())
    }

    // the filter sheet
    @Test
    fun theVipFilterLeavesOnlySubscribedUsers() {
        val vip = account("vera", "female")
        account("fay", "female")
        // vera becomes a subscriber on the backend, so she is the only user the VIP filter may
        // keep.
        backend.state.user(vip.id).subscribed = true
        signIn(account("me", "male"))
        val browse = openDiscover(0).page<BrowseFragment>()
        val binding = browse.getBinding<FragmentBrowseBinding>()
        await("fay in the grid") { binding.recyclerView.browsed().contains("fay") }

        // filter also checks the contrast of the Spotlight label and the gender tabs before it
        // switches the option on.
        filter(binding, R.id.onlyVipSwitch)

        // An exact list, so fay must be gone as well.
        await("only vera") { binding.recyclerView.browsed() == listOf("vera") }
    }

    /** The filter sheet, as its button opens it, with the switch turned on and the filter applied. */
    private fun filter(binding: FragmentBrowseBinding, switch: Int) {
        // the Spotlight button's word, above the grid, reads on its orange
        val spotlight = allViews(binding.recyclerView).filterIsInstance<TextView>().first { it.text.toString() == "Spotlight" }
        // AppHost.colourBehind gives the colour under the label; the ratio must reach 4.5, and for
        // example white on black gives 21.
        assertTrue(ColorUtils.calculateContrast(spotlight.currentTextColor, AppHost.colourBehind(spotlight)) >= 4.5)
        AppHost.tap(binding.filterButton)
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog must be the BrowseFilterBottomSheet, otherwise the cast throws.
        val sheet = ShadowDialog.getLatestDialog() as BrowseFilterBottomSheet
        // each gender's word reads on what lies under it: the navy bar, or the selected tab's white
        val genders = sheet.findViewById<TabLayout>(R.id.genderTablayout)!!
        for (tab in (0 until genders.tabCount).map { genders.getTabAt(it)!! }) {
            // Takes the drawable of the tab background's current state, so a selected tab gives
            // its selected look, and falls back to the TabLayout's background when that state has
            // none; either must be a GradientDrawable with a colour, or the cast and !! throw.
            val under = ((tab.view.background.current ?: genders.background) as GradientDrawable).color!!.defaultColor
            val word = allViews(tab.view).filterIsInstance<TextView>().first().currentTextColor
            // The word's colour is first composited over what lies under it, so translucent text
            // is judged as it appears; for example, half-transparent white over navy counts as a
            // lighter navy.
            assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(word, under), under) >= 4.5)
        }
        AppHost.tap(sheet.findViewById(switch)!!)
        // The switch is turned on first; the filter applies only when Apply is tapped.
        AppHost.tap(sheet.findViewById(R.id.applyFilter)!!)
    }

    // a filter nobody matches
    @Test
    fun aFilterNobodyMatchesSaysSoAndResets() {
        account("nia", "female")
        signIn(account("me", "male"))
        val binding = openDiscover(0).page<BrowseFragment>().getBinding<FragmentBrowseBinding>()
        await("nia in the grid") { binding.recyclerView.browsed().contains("nia") }
        // Kept so that the finally block can put the threshold back.
        val popularFollowers = DiscoverApi.discover(backend.state).popularFollowers
        synchronized(backend.state) { DiscoverApi.discover(backend.state).popularFollowers = Int.MAX_VALUE } // nobody is popular
        try {
            filter(binding, R.id.onlyPopularSwitch)

            // With nobody matching, the no-data view must show instead of the grid.
            await("the no-data view") { binding.noDataView.isShown }
            // The no-data view must explain itself with both a title and a message.
            assertTrue(binding.title.text.isNotEmpty() && binding.message.text.isNotEmpty())
            // Reset must bring back the unfiltered results.
            AppHost.tap(binding.resetFilterButton)
            await("nia again") { binding.recyclerView.browsed().contains("nia") }
        } finally {
            synchronized(backend.state) { DiscoverApi.discover(backend.state).popularFollowers = popularFollowers }
        }
    }

    @Test
    fun boostingTheProfilePutsItIntoTheSpotlightForCredits() {
        val me = signIn(account("me", "male"))
        // 150 credits, and the boost must leave 50, so it costs 100.
        backend.state.user(me.id).credits = 150
        val browse = openDiscover(0).page<BrowseFragment>()
        val grid = browse.getBinding<FragmentBrowseBinding>().recyclerView
        // A lambda, so every read finds the strip in the current first row after the grid has been
        // laid out again.
        val strip = { grid.rows().first().findViewById<RecyclerView>(R.id.spotlightRecyclerView) }
        // The strip's first item is the boost tile that boostTile taps.
        await("the boost tile") { strip().rows().isNotEmpty() }

        AppHost.tap(grid.boostTile())

        // The viewer's own name must appear among the spotlight users.
        await("me in the spotlight") { strip().texts(R.id.userName).contains("me") }
        assertEquals(50, backend.state.user(me.id).credits)
    }

    // a boost without enough credits
    @Test
    fun boostingWithoutCreditsOffersTheStore() {
        val me = signIn(account("me", "male"))
        // 10 credits, fewer than the 100 a boost costs in the previous test, so the store sheet
        // must open instead.
        backend.state.user(me.id).credits = 10
        val browse = openDiscover(0).page<BrowseFragment>()
        val grid = browse.getBinding<FragmentBrowseBinding>().recyclerView
        val strip = { grid.rows().first().findViewById<RecyclerView>(R.id.spotlightRecyclerView) }
        await("the boost tile") { strip().rows().isNotEmpty() }

        AppHost.tap(grid.boostTile())

        await("the store") { ShadowDialog.getLatestDialog() is StoreBottomSheet }
        // Credits are unchanged, so nothing is charged when the store opens.
        assertEquals(10, backend.state.user(me.id).credits)
        (ShadowDialog.getLatestDialog() as StoreBottomSheet).dismiss() // closed, as a sheet left open binds its products into the next test
    }

    @Test
    fun theDiscoverFeedShowsOthersNewPhotosAndOpensThePhoto() {
        val ann = account("ann", "female")
        // The id is kept so it can be checked against the PHOTO_ID extra below.
        val photoId = addPhoto(ann, "ann1")
        signIn(account("me", "male"))

        val feed = openDiscover(1).page<DiscoverFragment>().getBinding<FragmentDiscoverBinding>().discoverRecyclerView

        await("ann's photo") { feed.texts(R.id.username).contains("ann") }
        // Tapping the photo, and not the name, must open ann's profile at that photo.
        AppHost.tap(feed.rowWith(R.id.username, "ann").findViewById(R.id.photo_view))
        val intent = awaitStarted(ProfileActivity::class.java)
        assertEquals(ann.id, intent.getStringExtra(ProfileArgs.WITH_ID))
        // The profile must be opened at this very photo, given by its id.
        assertEquals(photoId, intent.getStringExtra(ProfileArgs.PHOTO_ID))
    }

    @Test
    fun aReactionReachesThePhotosOwnerAndItsReactionList() {
        val ann = account("ann", "female")
        addPhoto(ann, "ann1")
        val me = signIn(account("me", "male"))
        val feed = openDiscover(1).page<DiscoverFragment>().getBinding<FragmentDiscoverBinding>().discoverRecyclerView
        await("ann's photo") { feed.texts(R.id.username).contains("ann") }

        AppHost.tap(feed.rowWith(R.id.username, "ann").findViewById(R.id.reaction_love))

        // Waits on the backend: the reaction must be stored as exactly one "love" message from me
        // to ann.
        await("the reaction") { DiscoverFixture.photoReactionMessages(backend, me.id, ann.id) == listOf("love") }

        // ann opens her photo and its reaction count: who reacted
        val controller = openWhoReacted(ann)
        val slider = controller.get()

        // Walks the ReactionsFragment's child ReactionsListingFragments and returns the list whose
        // usernames are exactly [me]; it is null while any step is missing, so it can be polled.
        fun whoReacted(): RecyclerView? = controller.get().supportFragmentManager.fragments.filterIsInstance<ReactionsFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<ReactionsListingFragment>()
            ?.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.reaction_listing_recycler_view) }
            ?.firstOrNull { it.texts(R.id.tv_username) == listOf("me") }
        var list: RecyclerView? = null
        await("who reacted") { list = whoReacted(); list != null }
        // the reactions cover the photo, each row as wide as the screen
        val reactions = slider.supportFragmentManager.fragments.filterIsInstance<ReactionsFragment>().single().requireView()
        val row = AppHost.shownRow(list!!, 0)
        // The reaction panel must have a background of its own and span the whole width of the
        // window's decor view.
        assertTrue(reactions.background != null && reactions.width == slider.window.decorView.width)
        // Each row must be as wide as the panel it sits in.
        assertEquals(reactions.width, row.width)

        // the screen turned, the list is built anew and still shows who reacted
        controller.recreate()
        // After recreate the fragments are new instances, so whoReacted looks the list up again.
        await("who reacted, after a rotation") { whoReacted() != null }
    }

    // who reacted to a photo, more than the screen holds: one the owner follows there still shows as followed when the row comes back after a scroll
    @Test
    fun aFollowFromTheReactionListStaysAfterAScroll() {
        val ann = account("ann", "female")
        val photoId = addPhoto(ann, "ann1")
        // Twenty new accounts each react to the photo with love, sending as themselves.
        repeat(20) { api(account("fan$it", "male"), "POST", "v1/photos/$photoId/react", """{"type":"love","withId":"${ann.id}"}""") }
        val slider = openWhoReacted(ann).get()
        var list: RecyclerView? = null
        await("who reacted") {
            // Takes the listing with a null reactionType, once its adapter holds all 20 reactions.
            list = slider.supportFragmentManager.fragments.filterIsInstance<ReactionsFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ReactionsListingFragment>()?.firstOrNull { it.reactionType == null && it.reactionsListingAdapter.itemCount == 20 }
                ?.view?.findViewById(R.id.reaction_listing_recycler_view)
            list != null
        }
        val rows = list!!
        // Follows the first reacting user, from row 0.
        AppHost.tap(AppHost.shownRow(rows, 0).findViewById(R.id.iv_follow))

        // Scrolling to the end and back in 20-px steps moves row 0 off the screen, where
        // RecyclerView may recycle it, and then binds it again.
        while (rows.canScrollVertically(1)) rows.scrollBy(0, 20)
        while (rows.canScrollVertically(-1)) rows.scrollBy(0, -20)

        val follow = AppHost.shownRow(rows, 0).findViewById<ImageView>(R.id.iv_follow)
        // createdFromResId tells which drawable resource the follow icon was loaded from.
        assertEquals(R.drawable.ic_followed_small, shadowOf(follow.drawable).createdFromResId)
    }

    /** Signed in as [owner], their first photo open and its reaction count tapped: who reacted. */
    private fun openWhoReacted(owner: Account): ActivityController<ProfilePhotoSliderActivity> {
        signIn(owner)
        // Reads the owner's photos from the profile detail and turns the first one into a
        // PhotoResponse with Gson, the type the slider takes as its extra.
        val photos = api(owner, "GET", "v1/users/${owner.id}/profile/detail").getAsJsonObject("user").getAsJsonArray("photos")
        val photo = com.google.gson.Gson().fromJson(photos[0], com.evviren.hola.app.data.network.response.PhotoResponse::class.java)
        // Starts the slider directly, with the one photo, the owner's id and position 0.
        val controller = Robolectric.buildActivity(ProfilePhotoSliderActivity::class.java,
            android.content.Intent(app, ProfilePhotoSliderActivity::class.java)
                .putParcelableArrayListExtra(ProfilePhotoSliderActivity.PHOTO_EXTRAS, arrayListOf(photo))
                .putExtra("withId", owner.id).putExtra(ProfilePhotoSliderActivity.CURRENT_ITEM_POSITION, 0)
        ).setup()
        // The counts view is read by reflection from the binding's field mboundView2; if that
        // field is renamed, getField fails.
        val counts = ReflectionHelpers.getField<View>(controller.get().getBinding<ActivityProfilePhotoSliderBinding>(), "mboundView2")
        await("the counts") { counts.isShown }
        AppHost.tap(counts)
        return controller
    }

    // the Discover feed with a story: after a failed upload's notice offered a retry, the next upload's success notice offers none
    @Test
    fun aStorysSuccessNoticeOffersNoRetryAfterAFailedUpload() {
        signIn(account("me", "male"))
        val discover = openDiscover(1).page<DiscoverFragment>()
        // The notice views belong to the activity, so they are looked up on it and not on the
        // fragment.
        val main = discover.requireActivity()
        // Taps share, takes the activity the app started for a result, answers it with resultCode
        // and no data, waits for a notice with the given title, and returns the notice's button.
        fun share(resultCode: Int, title: Int): View {
            AppHost.tap(discover.requireView().findViewById(R.id.share_story_button))
            var dialog: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            // The also keeps the intent, because nextStartedActivityForResult removes it from the
            // queue.
            await("the share dialog") { shadowOf(main).nextStartedActivityForResult?.also { dialog = it } != null }
            shadowOf(main).receiveResult(dialog!!.intent, resultCode, null)
            await("the notice") { main.findViewById<TextView>(R.id.notification_title)?.text?.toString() == app.getString(title) }
            return main.findViewById(R.id.notification_button)
        }

        assertTrue("the failure notice offers no retry", share(902, R.string.story_upload_failed_title).isShown)
        // The button is looked up by the same id both times, so it must have become hidden after
        // the failure notice had shown it.
        assertFalse("the success notice offers a retry", share(903, R.string.story_upload_successful_title).isShown)
    }

    @Test
    fun reportingAPhotoFromItsMenu() {
        val ann = account("ann", "female")
        val photoId = addPhoto(ann, "ann1")
        val me = signIn(account("me", "male"))
        val discover = openDiscover(1).page<DiscoverFragment>()
        val feed = discover.getBinding<FragmentDiscoverBinding>().discoverRecyclerView
        await("ann's photo") { feed.texts(R.id.username).contains("ann") }

        AppHost.tap(feed.rowWith(R.id.username, "ann").findViewById(R.id.photo_more_button))
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is a child of DiscoverFragment's own manager; first throws if it is not there
        // after the looper has been drained.
        val menu = discover.childFragmentManager.fragments.filterIsInstance<BlockAndReportDialogFragment>().first()
        // The report entry is found by its text, compared with the string resource.
        val report = allViews(menu.requireView()).first {
            (it as? TextView)?.text?.toString() == app.getString(R.string.discover_report_photo_title)
        }
        AppHost.tap(report)

        // The backend must list exactly me as a reporter of this photo.
        await("the report") { DiscoverFixture.photoReporters(backend, photoId) == setOf(me.id) }
    }

    @Test
    fun trendingListsTheMostFollowedAndFollowsFromThere() {
        val tessa = account("tessa", "female")
        for (name in listOf("theo", "tim", "tom")) {
            // Three users follow tessa, which is meant to put her among the most followed in
            // Trending.
            api(account(name, "male"), "POST", "v1/follow/${tessa.id}", "{}")
        }
        val me = signIn(account("me", "male"))
        val trending = openDiscover(2).page<TrendingFragment>()
        val users = trending.getBinding<FragmentTrendingBinding>().rvUsers

        await("tessa trending") { users.texts(R.id.tv_name).contains("tessa") }
        AppHost.tap(users.rowWith(R.id.tv_name, "tessa").findViewById(R.id.iv_follow))

        await("following tessa") {
            // Asks the backend, as me, whether me now follows tessa.
            api(me, "GET", "v1/follow/following/${tessa.id}").get("following").asBoolean
        }
    }

    @Test
    fun theNativeAdPlaysTheVideoTheBackendGives() {
        // A synchronized list, because the server's handler adds to it on the server's own thread
        // while the test thread reads it.
        val requested = Collections.synchronizedList(mutableListOf<String>())
        // A local HTTP server on the backend's host with port 0, so it gets a free port; it
        // answers every path with 1024 bytes and records the path.
        val adHost = HttpServer.create(InetSocketAddress(StubBackend.HOST, 0), 0).apply {
            createContext("/") { exchange ->
                requested.add(exchange.requestURI.path)
                val bytes = ByteArray(1024)
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            // Built from the port the server actually got.
            val video = "http://${StubBackend.HOST}:${adHost.address.port}/ads/spring.mp4"
            synchronized(backend.state) {
                // One ad with a video and no photo, weight 1 and no languages.
                DiscoverApi.discover(backend.state).nativeAds.add(Rest.obj("Id", "ad1", "name", "Spring",
                    "videoURL", video, "photoURL", null, "weight", 1, "callToActionURL", "https://spring.example",
                    "buttonTitle", "Try it", "languages", listOf<String>()))
                // A frequency of 1 makes the ad due on the first pull.
                backend.state.general["nativeAdFrequency"] = 1
            }
            signIn(account("me", "male"))
            val discover = openDiscover(1).page<DiscoverFragment>()
            val swipe = discover.requireView().findViewById<SwipeRefreshLayout>(R.id.discover_swipe)

            // a pull on the feed when the ad is due
            var intent: android.content.Intent? = null
            await("the ad") {
                // The refresh listener is read from the SwipeRefreshLayout's mListener field by
                // reflection and called as a pull would call it, once on every poll until an ad
                // screen starts.
                ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
                started(NativeAdActivity::class.java)?.also { intent = it } != null
            }
            // Robolectric only records the start, so the captured intent is used to build the ad
            // activity itself.
            val ad = Robolectric.buildActivity(NativeAdActivity::class.java, intent).setup().get()

            await("the button") { ad.findViewById<TextView>(R.id.button).text.toString() == "Try it" }
            // The video must be fetched from the local server, so its path appears in requested.
            await("the video fetched from its address") { requested.contains("/ads/spring.mp4") }
        } finally {
            // Written back as 8 whatever the outcome, because the backend outlives this test.
            synchronized(backend.state) { backend.state.general["nativeAdFrequency"] = 8 }
            // stop(0) shuts the server down without waiting for open exchanges.
            adHost.stop(0)
        }
    }

    // the ad comes only on every n-th pull, the pulls before it refresh the feed
    @Test
    fun theNativeAdWaitsForItsFrequency() {
        // Frequency 3: the first two pulls only refresh, and the third brings the ad.
        synchronized(backend.state) { backend.state.general["nativeAdFrequency"] = 3 }
        try {
            signIn(account("me", "male"))
            val discover = openDiscover(1).page<DiscoverFragment>()
            val swipe = discover.requireView().findViewById<SwipeRefreshLayout>(R.id.discover_swipe)
            // a pull shows the spinner, then calls the listener
            val pull = { swipe.isRefreshing = true; ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh() }
            // ViewModelProvider returns the same NativeAdFrequencyViewModel for the same owner, so
            // this is the instance that the page scoped to its parent fragment uses.
            val frequency = androidx.lifecycle.ViewModelProvider(discover.requireParentFragment())[
                com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel::class.java]
            // Waits until the app has read the frequency of 3 from the backend.
            await("the ad frequency") { frequency.nativeAdFrequencyLiveData.value == 3 }
            // Drains any earlier ad starts, so the check after two pulls sees only starts caused
            // by those pulls.
            started(NativeAdActivity::class.java)

            pull()
            AppHost.settle(300)
            pull()
            AppHost.settle(300)
            // No ad screen may start after the first two pulls.
            assertEquals(null, started(NativeAdActivity::class.java))
            pull()
            // The third pull must start the ad screen.
            awaitStarted(NativeAdActivity::class.java)
            // The spinner that the pull turned on must be off again.
            assertFalse(swipe.isRefreshing)
        } finally {
            synchronized(backend.state) { backend.state.general["nativeAdFrequency"] = 8 }
        }
    }

    // no native ad to show
    @Test
    fun withNoAdTheAdScreenCloses() {
        signIn(account("me", "male"))
        // Cleared under the state's lock, so the ad screen finds no ad to show.
        synchronized(backend.state) { DiscoverApi.discover(backend.state).nativeAds.clear() }

        // Started with no extras, straight from Robolectric.
        val ad = Robolectric.buildActivity(NativeAdActivity::class.java).setup().get()

        // With no ad to show, the screen must finish on its own.
        await("the screen closes") { ad.isFinishing }
    }

    companion object {
        /**
         * Shared by every test in the class; tests that change its state put it back in finally.
         */
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Created once, before the first test; each openDiscover then talks to this same
            // backend.
            backend = AppHost.backend()
        }
    }
}
