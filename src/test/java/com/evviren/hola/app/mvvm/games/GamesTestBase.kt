package com.evviren.hola.app.mvvm.games

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.Account
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.stub.backend.GamesFixture
import com.evviren.hola.stub.backend.StubBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the games job tests share: accounts made through the stand-in backend's REST API (the rival
 * acts through it), a signed-in user on the device, and the games screens as the user reaches them.
 */
abstract class GamesTestBase {

    protected val backend: StubBackend = StubBackend.shared()
    protected val app: HolaApp get() = RuntimeEnvironment.getApplication() as HolaApp

    /** The screens a test opened, closed after it as the user leaves them (their socket listeners go with them). */
    @get:Rule val screens = AppHost.Screens()

    @Before
    fun setUp() = AppHost.providers(app)

    protected fun account(name: String, gender: String = "female", photo: Boolean = true): Account {
        val data = api(null, "POST", "v1/auth/facebookLogin",
            """{"facebookAccessToken":"$name-${System.nanoTime()}","deviceId":"$name","buildNumber":47}""")
        val account = Account(data.getAsJsonObject("user").get("id").asString, data.get("token").asString,
            data.get("firebaseToken").asString)
        api(account, "PATCH", "v1/user/self", """{"username":"$name","gender":"$gender"}""")
        // Setup asks every user for a profile photo, which game lists show; a user may have none yet
        if (photo) api(account, "POST", "v1/photos", """{"photo":{"filename":"${GamesFixture.storedPhoto(backend, account.id)}",""" +
            """"mimeType":"image/jpeg","size":{"width":4,"height":4}}}""")
        return account
    }

    protected fun signIn(account: Account): Account = BackendUser.signIn(app, backend, account)

    protected fun api(account: Account?, method: String, path: String, body: String? = null): JsonObject =
        BackendUser.api(backend, account, method, path, body)

    protected fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000 // as AppHost.runUntil: a loaded machine is slow
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The main screen on the Games tab, on the given page (0 Match & Play, 1 Recent, 2 Challenge). */
    protected fun openGames(page: Int): Pair<MainActivity, GamesFragment> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.tap(main.findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_games))
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val games = mainFragment.childFragmentManager.fragments.filterIsInstance<GamesFragment>().first()
        AppHost.tap(games.requireView().findViewById<TabLayout>(R.id.games_tab_layout).getTabAt(page)!!.view)
        return main to games
    }

    protected inline fun <reified F : Fragment> Fragment.child(): F {
        await(F::class.java.simpleName) { childFragmentManager.fragments.any { it is F && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<F>().first()
    }

    protected fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20_000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * GameHolderActivity for a game with the rival, opened from the main screen (which connects the
     * socket the rival's moves come through) as the recent games list or a match opens it.
     */
    protected fun openGame(type: String, mode: String, rival: Account, me: Account): GameHolderActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("the socket") { backend.socket.isConnected(me.id) }
        GameHolderActivity.start(main, type, mode, rival.id)
        return Robolectric.buildActivity(GameHolderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    protected fun GameHolderActivity.game(): GameFragment {
        lateinit var holder: GameHolderFragment
        await("game holder") { supportFragmentManager.fragments.filterIsInstance<GameHolderFragment>().firstOrNull()?.also { holder = it } != null }
        return holder.child<GameFragment>().also { assertToolbar(holder.requireView()) }
    }

    /** A private member of the app's game screen, which the screen keeps to itself. */
    protected fun Any.field(name: String): Any? {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this) }
            type = type.superclass
        }
        error("no $name")
    }

    /** The player bar on my turn or the rival's ([mine]): the names, scores and whose turn read at 4.5:1 on its ground. */
    protected fun assertPlayerbar(game: GameFragment, mine: Boolean) {
        await("the bar's turn") { game.gamePlayerbar.isMyTurn == mine && game.gamePlayerbar.findViewById<TextView>(R.id.tv_whose_turn).text.isNotEmpty() }
        assertWordsRead(game.gamePlayerbar, R.id.tv_me, R.id.tv_my_score, R.id.tv_rival, R.id.tv_rival_score, R.id.tv_whose_turn)
    }

    /** The first swap of two neighbours that makes a run of three on the board (tile (x, y) at y * 8 + x). */
    protected fun swapOn(tiles: IntArray): Pair<Int, Int> {
        fun run(t: IntArray) = (0 until 64).any { i ->
            (i % 8 <= 5 && t[i] == t[i + 1] && t[i] == t[i + 2]) || (i / 8 <= 5 && t[i] == t[i + 8] && t[i] == t[i + 16])
        }
        for (i in 0 until 64) for (j in listOf(i + 1, i + 8)) {
            if (j >= 64 || (j == i + 1 && i % 8 == 7)) continue
            val t = tiles.clone().also { it[i] = tiles[j]; it[j] = tiles[i] }
            if (run(t)) return i to j
        }
        error("no move on the board")
    }

    /** A finger lifted on the line (row, column) of the board, where the board's calculations put it. */
    protected fun BoxesFragment.draw(row: Int, column: Int, vertical: Boolean) {
        val x = if (vertical) calculations.dotLocationVertical[column] else calculations.lineLocationVertical[column]
        val y = if (vertical) calculations.lineLocationHorizontal[row] else calculations.dotLocationHorizontal[row]
        viewController.onTouch(boxesView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A finger pressed on one tile and lifted on its neighbour. */
    protected fun GameFragment.swipe(from: Int, to: Int, cancelled: Boolean = false) {
        val tile = (field("calculations") as CrushCalculations).tileWidthHeight.toFloat()
        val front = requireView().findViewById<View>(R.id.viewGameDiamonds_Layout_Level_3)
        val at = { i: Int, action: Int -> MotionEvent.obtain(0, 0, action, (i % 8 + 0.5f) * tile, (i / 8 + 0.5f) * tile, 0) }
        front.dispatchTouchEvent(at(from, MotionEvent.ACTION_DOWN))
        front.dispatchTouchEvent(at(to, if (cancelled) MotionEvent.ACTION_CANCEL else MotionEvent.ACTION_UP))
    }

    /**
     * Plays the match-3 game turn by turn, me on the screen and the rival through the API, until it
     * ends or the moves are made; before each move the board the screen worked out by its own rules
     * (swap, explosions, falls, new tiles from the seeds) is the backend's. The last state.
     */
    protected fun playCrush(type: String, me: Account, rival: Account, game: GameFragment, moves: Int, cancelFirst: Boolean = false): GamesFixture.Crush {
        await("the board") { runCatching { game.field("gameController") }.getOrNull() != null }
        assertBoardOnItsGround(game)
        val controller = game.field("gameController")!!
        val local = { (controller.field("board") as CrushBoard).get() }
        var server = GamesFixture.crush(backend, me.id, rival.id, type)
        val turns = mutableSetOf<String>()
        repeat(moves) {
            if (server.state == "ended") return server
            val before = server
            await("the boards to agree") { controller.field("isPerformingAction") == false && local().contentEquals(before.tiles) }
            val (from, to) = swapOn(before.tiles)
            assertPlayerbar(game, before.turn == me.id)
            turns += before.turn
            if (before.turn == me.id) {
                // a press the system cancels (a parent took the gesture) leaves the board to the next one
                if (cancelFirst) game.swipe(to, from, cancelled = true)
                game.swipe(from, to)
            } else {
                api(rival, "POST", "v1/${type.lowercase()}/swap", """{"withId":"${me.id}","gameMode":"regular","from":$from,"to":$to}""")
            }
            await("the move") { GamesFixture.crush(backend, me.id, rival.id, type).also { server = it }.updatedAt != before.updatedAt }
        }
        assertEquals(setOf(me.id, rival.id), turns)
        await("the last board") { controller.field("isPerformingAction") == false && local().contentEquals(server.tiles) }
        return server
    }

    companion object {
        /** The room of [game]'s board lies on the game's own opaque ground (iv_game_bg), not on the chat under the game. */
        fun assertBoardOnItsGround(game: GameFragment) {
            val ground = game.requireView().findViewById<View>(R.id.iv_game_bg)
            assertTrue(AppHost.ground(ground) === ground && AppHost.box(ground).contains(AppHost.box(game.requireView().findViewById(R.id.fl_game))))
        }

        /** The words [ids] in [screen] read at 4.5:1 on the ground behind them. */
        fun assertWordsRead(screen: View, vararg ids: Int) = ids.map { screen.findViewById<TextView>(it) }
            .forEach { assertTrue("${it.text}", ColorUtils.calculateContrast(it.currentTextColor, AppHost.colourBehind(it)) >= 4.5) }

        /** Each word reads at 4.5:1 on a ground of its own drawn over the [picture] (a camera, video or photo), not on what lies under it. */
        fun assertReadOver(picture: View, vararg words: TextView) {
            val under = generateSequence(picture) { it.parent as? View }.toList()
            for (word in words) assertTrue("${word.text}", AppHost.ground(word) !in under &&
                ColorUtils.calculateContrast(word.currentTextColor, AppHost.colourBehind(word)) >= 4.5)
        }

        /** The end screen's result, scores, offer, Play again and Close read at 4.5:1 on its ground. */
        fun assertEndScreenReads(end: View) =
            assertWordsRead(end, R.id.endResult, R.id.myScore, R.id.opponentScore, R.id.tv_play_offer, R.id.tv_play_again, R.id.tv_close)

        /**
         * The game holder's toolbar, in GameHolderActivity and in a call: a back with its word, the title (and a shown
         * subtitle) read at 4.5:1 on the game's toolbar colour, and the game's chat starts below the toolbar.
         */
        fun assertToolbar(holder: View) {
            val toolbar = holder.findViewById<Toolbar>(R.id.game_toolbar)
            assertTrue(toolbar.navigationIcon != null && !toolbar.navigationContentDescription.isNullOrBlank())
            listOf(R.id.tv_game_toolbar_title, R.id.tv_game_toolbar_subtitle).map { holder.findViewById<TextView>(it) }.filter { it.isShown }
                .forEach { assertTrue("${it.text}", ColorUtils.calculateContrast(it.currentTextColor, AppHost.colourBehind(it)) >= 4.5) }
            assertTrue(AppHost.box(holder.findViewById(R.id.game_chat_container)).top >= AppHost.box(toolbar).bottom)
        }
    }
}
