/*
 * Drives profiles, profile edit, profile views and follow lists under Robolectric against one
 * StubBackend, which the companion's @BeforeClass starts once for the class. The helpers create
 * accounts through the backend's API (account, api, addPhoto) and sign one of them in on the app
 * (signIn). Screens are started by calling their own start methods on a bare caller activity and
 * then building whatever intent that caller recorded (launchStarted). Each test acts through
 * AppHost.tap and then polls with await, which turns a timeout into a named failure. Outcomes are
 * checked both on screen and by querying the backend.
 */
package com.evviren.hola.app.mvvm.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.Account
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBinding
import com.evviren.hola.app.mvvm.follow.FollowListActivity
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditActivity
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderActivity
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.stub.backend.ProfileFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.gson.JsonObject
import java.io.File
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Profiles, follows, reports, photo boost, profile edit, Instagram, profile views and
 * follow lists, each reached the way its callers start it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule val screens = AppHost.Screens()

    private val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp

    /** A new account on the stand-in, as a sign-in makes it, with the given username. */
    private fun account(name: String): Account {
        // The access token carries System.nanoTime(), so each call makes a new account even when
        // the name repeats. The name is also used as deviceId.
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        // The Account is built from the user id, token and firebaseToken in the sign-in answer.
        // The username is then set with a PATCH made as that account.
        val account = Account(data.get("user").asJsonObject.get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        api(account, "PATCH", "v1/user/self", """{"username":"$name"}""")
        return account
    }

    private fun signIn(account: Account): Account = BackendUser.signIn(app, backend, account)

    private fun api(account: Account?, method: String, path: String, body: String? = null): JsonObject =
        BackendUser.api(backend, account, method, path, body)

    /**
     * The image file is stored for the user through ProfileFixture first. Then a 600x800 JPEG
     * photo with the same filename is recorded, and the new photo id is returned from the answer's
     * photo object.
     */
    private fun addPhoto(account: Account, name: String): String =
        ProfileFixture.storePhoto(backend, account.id, "$name.jpg").let { api(account, "POST", "v1/photos",
            """{"photo":{"size":{"width":600,"height":800},"mimeType":"image/jpeg","filename":"$name.jpg"}}""")
            .getAsJsonObject("photo").get("id").asString }

    private fun await(what: String, check: () -> Boolean) {
        try {
            // runUntil gets a limit of 10000. An IllegalStateException from it becomes a fail
            // naming what was awaited, for example "timed out waiting for bob's profile".
            AppHost.runUntil(10_000, check)
        } catch (e: IllegalStateException) {
            fail("timed out waiting for $what")
        }
    }

    @Before
    fun setUp() {
        // Only the providers are set up per test. The backend comes from the companion's
        // startBackend, which runs once for the class.
        AppHost.providers(app)
    }

    /** The screen a user was on, which starts the next one. */
    private val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Starts what the last start call asked for. */
    private inline fun <reified A : Activity> launchStarted(): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, shadowOf(caller).nextStartedActivity).setup()

    /**
     * ProfileActivity.start records its intent on caller. launchStarted then builds
     * ProfileActivity from that recorded intent, so the screen gets the extras its real callers
     * put there.
     */
    private fun openProfile(userId: String): ActivityController<ProfileActivity> {
        ProfileActivity.start(caller, userId)
        return launchStarted()
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun profileRows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView has no child views until it is measured and laid out, so the list is laid
        // out at 1080x2000 before its rows are read. Rows without profile_item_text are skipped.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView?>(R.id.profile_item_text)?.text?.toString()
        }
    }

    @Test
    fun anotherUsersProfileShowsTheUserAndCountsTheView() {
        val bob = account("bob")
        api(bob, "PATCH", "v1/user/self", """{"about":"likes tea"}""")
        addPhoto(bob, "bob1")
        val me = signIn(account("me"))

        val activity = openProfile(bob.id).get()

        await("bob's profile") { activity.text(R.id.username) == "bob" }
        await("about row") { profileRows(activity).contains("likes tea") }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_follow).visibility)
        // Opening bob's profile while signed in as me must record a view. The most recent view in
        // bob's list must come from me.
        val views = api(bob, "GET", "v1/profileViews?page=0&limit=20&sortType=recent").getAsJsonArray("views")
        assertEquals(me.id, views[0].asJsonObject.getAsJsonObject("with").get("id").asString)
    }

    @Test
    fun followingFromTheProfileCountsOneMoreFollower() {
        val bob = account("bob")
        val me = signIn(account("me"))
        val activity = openProfile(bob.id).get()
        await("profile") { activity.text(R.id.username) == "bob" }

        AppHost.tap(activity.findViewById(R.id.iv_follow))

        // The follow is confirmed on the backend as me first. Then the row must read
        // followers_with_count formatted with 1.
        await("followed") { api(me, "GET", "v1/follow/following/${bob.id}").get("following").asBoolean }
        await("follower row") { profileRows(activity).contains(activity.getString(R.string.followers_with_count, 1)) }
    }

    // a second tap while the follow is on its way sends no second follow (which unfollows).
    @Test
    fun aQuickSecondTapOnFollowStillFollowsOnce() {
        val bob = account("bob")
        val me = signIn(account("me"))
        val activity = openProfile(bob.id).get()
        await("profile") { activity.text(R.id.username) == "bob" }

        // the io thread held back while the user taps twice, as a slow network would
        val io = TestScheduler()
        // From here on, RxJava's io scheduler is the TestScheduler. Work that either tap puts on
        // io waits until triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler { io }
        AppHost.tap(activity.findViewById(R.id.iv_follow))
        AppHost.tap(activity.findViewById(R.id.iv_follow))
        // The handler is reset before triggering, so only work queued during the two taps sits on
        // the TestScheduler. Io work started after this uses the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null)
        io.triggerActions()

        AppHost.settle(1000)
        // Following is true and the row counts 1 follower, so the two taps together left exactly
        // one follow on the backend.
        assertTrue(api(me, "GET", "v1/follow/following/${bob.id}").get("following").asBoolean)
        assertTrue(profileRows(activity).contains(activity.getString(R.string.followers_with_count, 1)))
    }

    @Test
    fun blockAndReportFromTheProfileBlocksTheUserAndClosesIt() {
        val bob = account("bob")
        val me = signIn(account("me"))
        val activity = openProfile(bob.id).get()
        await("profile") { activity.text(R.id.username) == "bob" }

        AppHost.tap(activity.findViewById(R.id.details_button))
        // Idling the main looper runs the pending fragment transaction, so the sheet exists before
        // it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child fragment of one of the activity's fragments, so the search goes one
        // level down through childFragmentManager. single() fails if no sheet, or more than one,
        // is open.
        val sheet = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BlockAndReportDialogFragment>().single()
        val rows = sheet.requireView() as RecyclerView
        await("menu rows") { rows.childCount > 1 }
        // The second menu row blocks the user. The profile must then finish with result code 301,
        // and fetching the blocked user's detail must fail.
        AppHost.tap(rows.getChildAt(1).findViewById(R.id.text_view))

        assertTrue(activity.isFinishing)
        assertEquals(301, shadowOf(activity).resultCode)
        // runCatching turns the failing GET into isFailure, so the wait ends once the backend
        // refuses the detail.
        await("blocked") { runCatching { api(me, "GET", "v1/users/${bob.id}/profile/detail") }.isFailure }
    }

    @Test
    fun aPhotoOpensFullScreenAndIsReportedFromThere() {
        val bob = account("bob")
        val photoId = addPhoto(bob, "bob1")
        val me = signIn(account("me"))
        val profile = openProfile(bob.id).get()
        await("profile") { profile.text(R.id.username) == "bob" }
        val pager = profile.findViewById<HolaSliderView>(R.id.image_slider).sliderPager
        await("photo page") { pager.childCount > 0 }

        // Tapping the first page starts ProfilePhotoSliderActivity for a result, and the test
        // builds that activity from the recorded intent.
        AppHost.tap(pager.getChildAt(0))
        val slider = Robolectric.buildActivity(ProfilePhotoSliderActivity::class.java,
            shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        AppHost.tap(slider.getBinding<ActivityProfilePhotoSliderBinding>().ppsaMoreButton)
        shadowOf(Looper.getMainLooper()).idle()
        // Here the sheet sits directly in the slider's own fragment manager, unlike on the profile
        // screen.
        val sheet = slider.supportFragmentManager.fragments
            .filterIsInstance<BlockAndReportDialogFragment>().single()
        val rows = sheet.requireView() as RecyclerView
        await("menu rows") { rows.childCount > 0 }
        // The first menu row reports the photo. A second report sent as me then fails with
        // ALREADY_REPORTED, which is how the test sees that the first report arrived.
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.text_view))

        await("reported") {
            runCatching { api(me, "POST", "v1/photos/$photoId/report") }.exceptionOrNull()?.message == "ALREADY_REPORTED"
        }
    }

    @Test
    fun ownProfileBoostsItsPhotoForCredits() {
        val me = signIn(account("me"))
        addPhoto(me, "me1")
        // The user starts with 80 credits and has 30 after the boost, so the boost costs 50. Me's
        // profile views stay empty, so opening your own profile records no view.
        backend.state.user(me.id).credits = 80
        val activity = openProfile(me.id).get()
        await("own profile") { activity.text(R.id.username) == "me" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.edit_profile_fab).visibility)
        await("boost button") { activity.findViewById<View>(R.id.boost_button).visibility == View.VISIBLE }

        AppHost.tap(activity.findViewById(R.id.boost_button))

        await("boosted") { activity.findViewById<View>(R.id.boosted_icon).visibility == View.VISIBLE }
        assertEquals(30, backend.state.user(me.id).credits)
        assertTrue(api(me, "GET", "v1/profileViews?page=0&limit=20").getAsJsonArray("views").isEmpty)
    }

    @Test
    fun boostWithoutEnoughCreditsOpensTheStore() {
        val me = signIn(account("me"))
        addPhoto(me, "me1")
        val activity = openProfile(me.id).get()
        await("boost button") { activity.findViewById<View>(R.id.boost_button).visibility == View.VISIBLE }

        // No credits are set here. The tap must open StoreBottomSheet, and the boost button must
        // stay visible.
        AppHost.tap(activity.findViewById(R.id.boost_button))

        await("store") { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.boost_button).visibility)
    }

    @Test
    fun boostWithoutEnoughCreditsFromTheSecondFullScreenPhotoOpensOneStore() {
        val me = signIn(account("me"))
        addPhoto(me, "me1")
        addPhoto(me, "me2")
        val profile = openProfile(me.id).get()
        val pager = profile.findViewById<HolaSliderView>(R.id.image_slider).sliderPager
        await("photo page") { pager.childCount > 0 }
        AppHost.tap(pager.getChildAt(0))
        val slider = Robolectric.buildActivity(ProfilePhotoSliderActivity::class.java,
            shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        val binding = slider.getBinding<ActivityProfilePhotoSliderBinding>()
        // The second photo is selected before the tap. After the store opens, the test settles 500
        // ms, so a late second sheet would still be counted by the exact check for one.
        binding.ppsaSliderView.sliderPager.currentItem = 1
        await("boost button") { binding.boostButton.isShown }

        AppHost.tap(binding.boostButton)

        await("store") { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        AppHost.settle(500)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is StoreBottomSheet && it.isShowing })
    }

    @Test
    fun aSecondBoostWhileOneRunsTellsHowLongToWait() {
        val me = signIn(account("me"))
        val photoId = addPhoto(me, "me1")
        backend.state.user(me.id).credits = 200
        // The photo is boosted through the API first, spending 50 of the 200 credits. Tapping the
        // boosted icon then shows minutes_after for 30 and spends nothing more, so 150 credits
        // remain.
        api(me, "POST", "v1/photos/$photoId/boost")
        val activity = openProfile(me.id).get()
        await("boosted") { activity.findViewById<View>(R.id.boosted_icon).visibility == View.VISIBLE }

        AppHost.tap(activity.findViewById(R.id.boosted_icon))

        val wait = activity.getString(R.string.minutes_after, 30)
        await("notice") { texts(activity.window.decorView).contains(wait) }
        assertEquals(150, backend.state.user(me.id).credits)
    }

    /**
     * Collects the text of every TextView under view, depth first. Other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aProfileThatCannotBeSeenClosesAfterItsNotice() {
        val bob = account("bob")
        val me = signIn(account("me"))
        // bob reports me before the profile opens. The profile must then show an AlertDialog and
        // finish once that dialog is dismissed.
        api(bob, "POST", "v1/users/${me.id}/report", """{"reason":"SPAM"}""")
        val activity = openProfile(bob.id).get()

        await("notice") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        await("closed") { activity.isFinishing }
    }

    @Test
    fun editedAboutIsSavedOnBack() {
        val me = signIn(account("me"))
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)
        await("info row") {
            // The list is measured and laid out inside each check, so the rows are created again
            // on every poll and about_input appears once the data has arrived.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            activity.findViewById<TextView?>(R.id.about_input) != null
        }

        activity.findViewById<TextView>(R.id.about_input).text = "climbs rocks"
        // The back press is what saves the edit. The about text is then read back from the
        // backend's profile detail.
        activity.onBackPressed()

        await("saved") { api(me, "GET", "v1/users/${me.id}/profile/detail").getAsJsonObject("user").get("about").asString == "climbs rocks" }
        await("closed") { activity.isFinishing }
    }

    @Test
    fun aPhotoFromTheLibraryIsUploadedAndRecorded() {
        val me = signIn(account("me"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The picked file is a real 40x30 JPEG in the cache directory, and the library path runs
        // with READ_MEDIA_IMAGES already granted.
        val picked = File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)
        val add = activity.getString(R.string.add_photo)
        await("add photo button") { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(add) } }
        val button = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(add) }
        GamesTestBase.assertWordsRead(button, R.id.button_text, R.id.button_description)

        AppHost.tap(button)
        await("add photo dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_add_from_library))
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker's result comes back with the file's Uri as its data. The upload is confirmed
        // once the backend lists exactly one photo.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        await("recorded") { api(me, "GET", "v1/photos?limit=20").getAsJsonArray("photos").size() == 1 }
    }

    @Test
    fun instagramConnectsThroughTheSignInRedirect() {
        val me = signIn(account("me"))
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)
        val connect = activity.getString(R.string.connect_instagram_button)
        await("connect button") {
            // Scrolling to the last item inside the check brings the connect row in among the
            // laid-out children. Rows off screen are not children and would not be found.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            (0 until list.childCount).any { texts(list.getChildAt(it)).contains(connect) }
        }
        val web = activity.findViewById<android.webkit.WebView>(R.id.ig_web_view)
        assertFalse(web.isShown)

        AppHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(connect) })
        await("sign-in page") { web.visibility == View.VISIBLE }
        // lastLoadedUrl is the sign-in URL the WebView opened. Its redirect_uri is passed to the
        // backend's authorize endpoint, and the location in the answer is the redirect the app
        // must handle.
        val authorize = shadowOf(web).lastLoadedUrl
        // The sign-in page, answered by the stand-in as Instagram would after the user signs in there.
        val redirect = api(null, "GET", "v1/instagram/authorize?username=me.ig&response_type=code&redirect_uri=" +
            android.net.Uri.parse(authorize).getQueryParameter("redirect_uri")).get("location").asString

        // Calling doUpdateVisitedHistory on the WebView's client gives the client the redirect URL
        // directly, without the WebView loading it.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, redirect, false)

        await("connected") { SharedPrefRepository().getInstagramConnected() }
        assertEquals("me.ig", SharedPrefRepository().getInstagramUsername())
        assertTrue(api(me, "GET", "v1/users/${me.id}/profile/detail").getAsJsonObject("user").get("instagramConnection").asBoolean)
        // The row then names the account, and its "@me.ig" can be read on the row.
        await("connected row") { activity.findViewById<TextView?>(R.id.ig_connection_message)?.text?.contains("@me.ig") == true }
        val message = activity.findViewById<TextView>(R.id.ig_connection_message)
        val at = message.text.indexOf("@me.ig")
        // last() takes the last ForegroundColorSpan covering the "@" character. That colour must
        // reach a contrast of at least 3.0 against the colour AppHost.colourBehind reports for the
        // message.
        val colour = (message.text as Spanned).getSpans(at, at + 1, ForegroundColorSpan::class.java).last().foregroundColor
        assertTrue(ColorUtils.calculateContrast(colour, AppHost.colourBehind(message)) >= 3.0)
    }

    @Test
    fun aHiddenViewerIsRevealedForCredits() {
        val me = signIn(account("me"))
        val bob = account("bob")
        api(bob, "POST", "v1/users/${me.id}/view")
        // The user has 25 credits and 5 after the reveal, so revealing a viewer costs 20.
        backend.state.user(me.id).credits = 25
        ProfileViewsActivity.start(caller)
        val activity = launchStarted<ProfileViewsActivity>().get()
        // The toolbar's back button must have a non-blank content description, so screen readers
        // can name it.
        assertFalse(activity.findViewById<Toolbar>(R.id.profile_views_toolbar).navigationContentDescription.isNullOrBlank())
        val list = activity.findViewById<RecyclerView>(R.id.profile_views_recycler_view)
        await("hidden viewer") {
            list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.profile_view_username).text ==
                activity.getString(R.string.profile_view_tap_to_reveal)
        }

        AppHost.tap(list.getChildAt(0))

        await("revealed") { list.getChildAt(0).findViewById<TextView>(R.id.profile_view_username).text == "bob" }
        assertEquals(5, backend.state.user(me.id).credits)
    }

    @Test
    fun revealWithoutEnoughCreditsOpensTheStore() {
        val me = signIn(account("me"))
        api(account("bob"), "POST", "v1/users/${me.id}/view")
        ProfileViewsActivity.start(caller)
        val activity = launchStarted<ProfileViewsActivity>().get()
        val list = activity.findViewById<RecyclerView>(R.id.profile_views_recycler_view)
        await("hidden viewer") { list.childCount == 1 }

        // No credits are set here. The tap must open the store, and the row must keep its
        // tap-to-reveal text.
        AppHost.tap(list.getChildAt(0))

        await("store") { (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.isShowing == true }
        assertEquals(activity.getString(R.string.profile_view_tap_to_reveal),
            list.getChildAt(0).findViewById<TextView>(R.id.profile_view_username).text.toString())
    }

    @Test
    fun followerListShowsFollowersAndOpensTheirProfile() {
        val me = signIn(account("me"))
        val bob = account("bob")
        api(bob, "POST", "v1/follow/${me.id}")
        val activity = Robolectric.buildActivity(FollowListActivity::class.java,
            FollowListActivity.getIntent(app, FollowListActivity.TYPE_FOLLOWER, 1)).setup().get()
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar_follow_list).navigationContentDescription.isNullOrBlank())
        val list = activity.findViewById<RecyclerView>(R.id.rv_follow_list)
        await("bob listed") { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_username).text == "bob" }

        AppHost.tap(list.getChildAt(0))

        // Tapping bob's row must start ProfileActivity with bob's id in WITH_ID. NAVIGATE_TO_STORY
        // must be false or absent, because getBooleanExtra returns the default false when the
        // extra is missing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component!!.className)
        assertEquals(bob.id, started.getStringExtra(ProfileArgs.WITH_ID))
        assertFalse(started.getBooleanExtra(ProfileArgs.NAVIGATE_TO_STORY, false))
    }

    companion object {
        /**
         * Set once by startBackend before any test runs, and used by every helper that calls the
         * API or reads backend.state.
         */
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = AppHost.backend()
        }
    }
}
