package com.evviren.hola.app.mvvm.games

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LocalLoginData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameReportOtherDialog
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.games.challenge.ChallengeFragment
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayFragment
import com.evviren.hola.app.mvvm.games.recent.RecentGamesFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.stub.backend.GamesFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs K1, K2, K3, K8, K9 and K11: the Games tab (Match & Play, Recent, Challenge) and a MatchPairs
 * game in GameHolderActivity, played against a second account that acts through the stand-in's REST
 * API. Waits in src/test/pending until the games parts are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest {

    private class Account(val id: String, val token: String, val firebaseToken: String)

    private val backend: StubBackend = StubBackend.shared()
    private val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp
    private val http = OkHttpClient()

    @Before
    fun setUp() = AppHost.providers(app)

    private fun account(name: String, gender: String = "female"): Account {
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        val account = Account(data.getAsJsonObject("user").get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        api(account, "PATCH", "v1/user/self", """{"username":"$name","gender":"$gender"}""")
        // Setup leaves every user with a profile photo, which game lists show
        api(account, "POST", "v1/photos", """{"photo":{"filename":"${GamesFixture.storedPhoto(backend, account.id)}",""" +
            """"mimeType":"image/jpeg","size":{"width":4,"height":4}}}""")
        return account
    }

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
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { account?.let { header("Authorization", "Bearer ${it.token}") } }
            .build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val status = envelope.getAsJsonObject("status")
        if (!status.get("success").asBoolean) throw IllegalStateException(status.get("reason").asString)
        val data = envelope.get("data")
        return if (data.isJsonObject) data.asJsonObject else JsonObject()
    }

    private fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The main screen on the Games tab, on the given page (0 Match & Play, 1 Recent, 2 Challenge). */
    private fun openGames(page: Int): Pair<MainActivity, GamesFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_hola).selectedItemId = R.id.action_games
        shadowOf(Looper.getMainLooper()).idle()
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val games = mainFragment.childFragmentManager.fragments.filterIsInstance<GamesFragment>().first()
        games.requireView().findViewById<ViewPager>(R.id.games_view_pager).currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return main to games
    }

    private inline fun <reified F : Fragment> Fragment.child(): F {
        await(F::class.java.simpleName) { childFragmentManager.fragments.any { it is F && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<F>().first()
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20_000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * GameHolderActivity for a game with the rival, opened from the main screen (which connects the
     * socket the rival's moves come through) as the recent games list or a match opens it.
     */
    private fun openGame(type: String, mode: String, rival: Account, me: Account): GameHolderActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("the socket") { backend.socket.isConnected(me.id) }
        GameHolderActivity.start(main, type, mode, rival.id)
        return Robolectric.buildActivity(GameHolderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun GameHolderActivity.game(): GameFragment {
        lateinit var holder: GameHolderFragment
        await("game holder") { supportFragmentManager.fragments.filterIsInstance<GameHolderFragment>().firstOrNull()?.also { holder = it } != null }
        return holder.child()
    }

    @Test
    fun matchAndPlayTileMatchesAWaitingPlayerAndOpensTheirGame() {
        val rival = account("mira")
        api(rival, "POST", "v1/matchAndPlay/queue/up", """{"gameType":"Boxes","genderPreference":"both"}""")
        val me = signIn(account("ken", "male"))
        val (main, games) = openGames(0)
        val page = games.child<MatchAndPlayFragment>()
        val tiles = page.requireView().findViewById<RecyclerView>(R.id.map_available_games_recycler_view)
        await("game tiles") { tiles.adapter!!.itemCount == GamesFixture.types.size }

        tiles.rows()[GamesFixture.types.indexOf("Boxes")].performClick()

        await("the game screen") { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GameHolderActivity::class.java.name, started.component!!.className)
        assertEquals("matchAndPlay", started.getStringExtra("game_mode"))
        assertEquals(rival.id, started.getStringExtra("withId"))
        assertTrue(GamesFixture.games(backend, me.id).any { it.first == "Boxes" && it.second == "active" })
    }

    @Test
    fun recentGamesShowARequestOnMyTurnAndHideIt() {
        val rival = account("ona")
        val me = signIn(account("luk", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        val (_, games) = openGames(1)
        val recent = games.child<RecentGamesFragment>()
        val list = recent.viewPagerFragments[0].requireView().findViewById<RecyclerView>(R.id.frgt_recycler_view)
        await("the request") { list.adapter!!.itemCount == 1 }
        val row = list.rows().first()
        assertEquals(app.getString(R.string.game_message_request_come), row.findViewById<TextView>(R.id.rgi_description).text.toString())

        row.findViewById<View>(R.id.rgi_hide_holder).performClick()

        await("hidden") { list.adapter!!.itemCount == 0 && GamesFixture.games(backend, me.id).single().third.contains(me.id) }
    }

    @Test
    fun challengeWithoutCreditsOpensTheStore() {
        val a = account("ada")
        val b = account("bob", "male")
        api(a, "POST", "v1/game/request", """{"withId":"${b.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        GamesFixture.finish(backend, a.id, b.id, "MatchPairs")
        signIn(account("cem", "male"))
        val (main, games) = openGames(2)
        val challenges = games.child<ChallengeFragment>().requireView().findViewById<RecyclerView>(R.id.fchallenge_recycler)
        await("rankings") { challenges.adapter!!.itemCount == GamesFixture.types.size }
        val ranks = challenges.rows()[0].findViewById<RecyclerView>(R.id.cmic_recycler)
        ranks.rows().first().findViewById<View>(R.id.cpi_challenge_button).performClick()

        await("the store") { ShadowDialog.getLatestDialog() is StoreBottomSheet }
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)
    }

    @Test
    fun matchPairsMovesGoBothWaysAndAMatchScores() {
        val rival = account("ivy")
        val me = signIn(account("tom", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        val holder = openGame("MatchPairs", "regular", rival, me)
        val pairs = holder.game() as MatchPairsFragment
        await("the board") { pairs.imageViewsArray.size == 24 }
        val board = pairs.board
        val twin = (1 until 24).first { board[it] == board[0] }

        pairs.imageViewsArray[0].performClick()
        await("first card") { pairs.clientBoard[0] == 1 }
        pairs.imageViewsArray[twin].performClick()
        await("a pair") { pairs.score[me.id] == 1 }

        val next = (1 until 24).first { it != twin }
        val odd = (1 until 24).first { it != twin && it != next && board[it] != board[next] }
        pairs.imageViewsArray[next].performClick()
        await("second first card") { pairs.clientBoard[next] == 1 }
        pairs.imageViewsArray[odd].performClick()
        await("the rival's turn") { pairs.turn == rival.id }

        val move = { card: Int -> api(rival, "POST", "v1/matchPairs/move", """{"move":$card,"withId":"${me.id}","gameMode":"regular"}""") }
        move(odd)
        await("the rival's card") { pairs.firstMove == odd }

        // the rival knows the board by now and turns every pair left, the last one ending the game
        move((0 until 24).first { it != odd && board[it] == board[odd] })
        val left = (0 until 24).filter { board[it] != board[0] && board[it] != board[odd] }.groupBy { board[it] }.values
        left.forEach { pair -> pair.forEach { move(it) } }
        await("the end") { pairs.state == "ended" }
        assertEquals(rival.id, pairs.winner)
        assertEquals(11, pairs.score[rival.id])
        assertTrue(pairs.clientBoard.all { it == 1 })
    }

    @Test
    fun reportingAGameIssueWithAMessageReachesTheServer() {
        val rival = account("zoe")
        val me = signIn(account("max", "male"))
        val holder = openGame("MatchPairs", "regular", rival, me)
        val game = holder.game()
        await("the game") { (game as MatchPairsFragment).imageViewsArray.isNotEmpty() }

        game.displayGameReportBottomDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = game.childFragmentManager.fragments.last()
        sheet.requireView().findViewById<View>(R.id.ll_report_game_issue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        game.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.report_game_other).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val other = game.parentFragmentManager.fragments.filterIsInstance<GameReportOtherDialog>().first()
        other.requireView().findViewById<EditText>(R.id.report_game_reason_message).setText("  frozen board  ")
        other.requireView().findViewById<View>(R.id.report_game_submit).performClick()

        await("the report") { GamesFixture.reports(backend).contains("other" to "frozen board") }
    }
}
