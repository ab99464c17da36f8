/*
 * Runs the Games tab and a MatchPairs game end to end under Robolectric, with a signed-in account
 * on screen and a second account acting through `api` calls. Each test sets up server state first,
 * through REST requests and `GamesFixture` calls that change the backend directly. It then opens
 * the screen with `openGames` (tab 0 Match & Play, 1 Recent, 2 Challenge, as the `child` lookups
 * show) or with `openGame`. From there it taps real views and waits with `await` or
 * `AppHost.runUntil` until the UI or the backend reaches the expected state. Every tap waits for
 * its result before the next step, because loads, socket events and sheets arrive asynchronously.
 */
package com.evviren.hola.app.mvvm.games

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.GameReportOtherDialog
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.challenge.ChallengeFragment
import com.evviren.hola.app.mvvm.games.challenge.ChallengeListActivity
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayFragment
import com.evviren.hola.app.mvvm.games.matchandplay.MatchingBottomSheet
import com.evviren.hola.app.mvvm.games.recent.RecentGamesFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.stub.backend.GamesFixture
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.Font
import java.awt.font.FontRenderContext

/**
 * The Games tab (Match & Play, Recent, Challenge) and a MatchPairs
 * game in GameHolderActivity, played against a second account that acts through the stand-in's REST
 * API.
 */
@RunWith(RobolectricTestRunner::class)
class GamesJobsTest : GamesTestBase() {

    @Test
    fun matchAndPlayTileMatchesAWaitingPlayerAndOpensTheirGame() {
        val rival = account("mira")
        // The rival joins the Boxes queue before the screen opens, so a later tap on the Boxes
        // tile can be matched with them straight away.
        api(rival, "POST", "v1/matchAndPlay/queue/up", """{"gameType":"Boxes","genderPreference":"both"}""")
        val me = signIn(account("ken", "male"))
        val (main, games) = openGames(0)
        val page = games.child<MatchAndPlayFragment>()
        val tiles = page.requireView().findViewById<RecyclerView>(R.id.map_available_games_recycler_view)
        // The tiles count as loaded once there is one per game type the backend knows.
        await("game tiles") { tiles.adapter!!.itemCount == GamesFixture.types.size }
        // another game, which nobody waits for: the matching sheet's words read on its ground; when the wait runs out,
        // the "No match" title retries: a matching sheet again, whose Cancel leaves the queue
        AppHost.tap(AppHost.shownRow(tiles, if (GamesFixture.types.indexOf("Boxes") == 0) 1 else 0))
        // The tag is looked up as it stands; the lambda returns null once the sheet is dismissed,
        // which the wait at the end of this block relies on.
        val matching = { page.parentFragmentManager.findFragmentByTag("matchingg") as MatchingBottomSheet? }
        val title = { matching()?.view?.findViewById<TextView>(R.id.map_matching_main_title)?.text?.toString() }
        await("the matching sheet") { title()?.isNotEmpty() == true }
        assertWordsRead(matching()!!.requireView(), R.id.map_matching_main_title, R.id.map_matching_main_description, R.id.map_matching_cancel)
        // Expires the queue wait on the server side, so the timeout title appears without a real
        // timer running out.
        GamesFixture.queueTimeOut(backend, me.id)
        await("no match") { title() == app.getString(R.string.map_matching_timeout_title) }
        AppHost.tap(matching()!!.requireView().findViewById(R.id.map_matching_title_container))
        await("the matching sheet again") { title() == app.getString(R.string.map_matching_in_progress_title) }
        AppHost.tap(matching()!!.requireView().findViewById(R.id.map_matching_cancel))
        // Both sides are checked: the sheet must be gone from the fragment manager and the backend
        // must no longer hold this account in a queue.
        await("the sheet gone, out of the queue") { matching() == null && !GamesFixture.queued(backend, me.id) }

        AppHost.tap(AppHost.shownRow(tiles, GamesFixture.types.indexOf("Boxes")))

        // `peekNextStartedActivity` leaves the intent in place, so polling does not consume it;
        // `nextStartedActivity` on the next line removes and returns it.
        await("the game screen") { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GameHolderActivity::class.java.name, started.component!!.className)
        assertEquals("matchAndPlay", started.getStringExtra("game_mode"))
        assertEquals(rival.id, started.getStringExtra("withId"))
        assertTrue(GamesFixture.games(backend, me.id).any { it.first == "Boxes" && it.second == "active" })
        // Continue on the matched game's tile, Play on another's and Random game read on their grounds (4.5:1 at least)
        val boxes = GamesFixture.types.indexOf("Boxes")
        // The order is Boxes' tile (now a matched game, so it reads Continue), another tile
        // (Play), then the random-game label, matching the string list checked on the next line.
        val words = listOf(boxes, if (boxes == 0) 1 else 0).map { AppHost.shownRow(tiles, it).findViewById<TextView>(R.id.map_item_play_text) } +
            page.requireView().findViewById<ViewGroup>(R.id.map_available_games_random_game).getChildAt(0) as TextView
        assertEquals(listOf(R.string.map_available_game_continue, R.string.map_available_game_play, R.string.game_label_random_game).map(app::getString), words.map { it.text.toString() })
        // `calculateContrast` gives a ratio from 1 to 21; 4.5 is the WCAG AA minimum for normal
        // text.
        for (word in words) assertTrue("${word.text}", ColorUtils.calculateContrast(word.currentTextColor, AppHost.colourBehind(word)) >= 4.5)
        // and so do the games tabs' names, the unselected ones too, on their bar (which TabLayout fills as a shape)
        val tabs = games.requireView().findViewById<TabLayout>(R.id.games_tab_layout)
        // TabLayout's background is a `MaterialShapeDrawable`, so the bar colour is read from its
        // fill `ColorStateList` default rather than from a plain colour drawable.
        val bar = (tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor
        for (tab in (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewWithTag<TextView>(GamesFragment.TAG_TITLE) })
            assertTrue("${tab.text}", ColorUtils.calculateContrast(tab.currentTextColor, bar) >= 4.5)
        // back on the tab later, the tiles as the server lists them: Continue on the game the rival started opens it with the rival, not with me
        val (again, gamesAgain) = openGames(0)
        val tilesAgain = gamesAgain.child<MatchAndPlayFragment>().requireView().findViewById<RecyclerView>(R.id.map_available_games_recycler_view)
        // Waits for the Continue text as well as the count, since the tiles can be in place before
        // the ongoing game is applied to them.
        await("the ongoing game's tile") { tilesAgain.adapter!!.itemCount == GamesFixture.types.size &&
            AppHost.shownRow(tilesAgain, boxes).findViewById<TextView>(R.id.map_item_play_text).text == app.getString(R.string.map_available_game_continue) }
        AppHost.tap(AppHost.shownRow(tilesAgain, boxes))
        await("the game screen again") { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(rival.id, shadowOf(again).nextStartedActivity.getStringExtra("withId"))
    }

    @Test
    fun recentGamesShowARequestOnMyTurnAndHideIt() {
        val rival = account("ona")
        val me = signIn(account("luk", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        val (_, games) = openGames(1)
        val recent = games.child<RecentGamesFragment>()
        val list = recent.viewPagerFragments[0].requireView().findViewById<RecyclerView>(R.id.frgt_recycler_view)
        // The rival's single MatchPairs request is the only row on the first page.
        await("the request") { list.adapter!!.itemCount == 1 }
        val row = list.rows().first()
        assertEquals(app.getString(R.string.game_message_request_come), row.findViewById<TextView>(R.id.rgi_description).text.toString())
        // the tabs' names as their font draws them: "Challenges" whole on its line, the Recent badge beside "Recent"
        val tabs = games.requireView().findViewById<TabLayout>(R.id.games_tab_layout)
        val title = { tab: Int -> tabs.getTabAt(tab)!!.customView!!.findViewWithTag<TextView>(GamesFragment.TAG_TITLE) }
        val badge = tabs.getTabAt(1)!!.customView!!.findViewWithTag<View>(GamesFragment.TAG_BADGE)
        // `isShown` holds only once the badge and all its ancestors are visible and attached, so
        // the positions compared below belong to the shown badge.
        AppHost.runUntil { badge.isShown }
        // The text must fit the content width, which is the view width minus its total paddings,
        // so "Challenges" is neither wrapped nor cut.
        assertTrue(drawnWidth(title(2), "Challenges") <= title(2).width - title(2).totalPaddingLeft - title(2).totalPaddingRight)
        // The text ends before the badge starts: for example, a title box at left 100 with padding
        // 8 and text 60 wide ends at 168, so the badge's left must be 168 or more.
        assertTrue(AppHost.box(title(1)).left + title(1).totalPaddingLeft + drawnWidth(title(1), "Recent") <= AppHost.box(badge).left)

        val shown = AppHost.shownRow(list, 0) as SwipeRevealLayout
        // Opening without animation exposes the hide button at once, so the tap lands on it
        // without waiting for frames.
        shown.open(false) // the user swipes the row open
        AppHost.tap(shown.findViewById(R.id.rgi_hide_holder))

        // The game is hidden only for this account: it leaves the list, and the server's single
        // record for it carries this account's id in its third field.
        await("hidden") { list.adapter!!.itemCount == 0 && GamesFixture.games(backend, me.id).single().third.contains(me.id) }
    }

    /** [text]'s width in px in the tabs' font (nunito_black) at [view]'s size, from the font file (the host's default graphics measure no font). */
    private fun drawnWidth(view: TextView, text: String): Float =
        app.resources.openRawResource(R.font.nunito_black).use { Font.createFont(Font.TRUETYPE_FONT, it) }.deriveFont(view.textSize)
            .getStringBounds(text, FontRenderContext(null, true, true)).width.toFloat()

    @Test
    fun recentGamesEndAGameWhoseMoveTimeRanOutAndResumeAnother() {
        val rival = account("una")
        val me = signIn(account("ben", "male"))
        api(me, "POST", "v1/game/request", """{"withId":"${rival.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        GamesFixture.moveTimeRunOut(backend, me.id, rival.id, "MatchPairs")
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Boxes","gameMode":"regular"}""")
        val (main, games) = openGames(1)
        val recent = games.child<RecentGamesFragment>()
        // The "all" filter shows both the game this account asked for and the one it was asked to
        // play, on the second page.
        AppHost.tap(recent.requireView().findViewById(R.id.rg_filter_all))
        val list = recent.viewPagerFragments[1].requireView().findViewById<RecyclerView>(R.id.frgt_recycler_view)
        await("both games") { list.adapter!!.itemCount == 2 }
        // Only the game whose move time ran out shows the force-end button; each side of the
        // partition is expected to hold exactly one row.
        val (waiting, asked) = list.rows().partition { it.findViewById<View>(R.id.rgi_force_end_holder).visibility == View.VISIBLE }

        // `getChildAdapterPosition` turns the row view back into its adapter index for `shownRow`.
        val waitingRow = AppHost.shownRow(list, list.getChildAdapterPosition(waiting.single())) as SwipeRevealLayout
        waitingRow.open(false) // the user swipes the row open
        AppHost.tap(waitingRow.findViewById(R.id.rgi_force_end_holder))
        await("the end") { GamesFixture.games(backend, me.id).any { it.first == "MatchPairs" && it.second == "ended" } }
        // Ending the timed-out game makes this account the winner on the server.
        assertEquals(me.id, GamesFixture.winner(backend, me.id, rival.id, "MatchPairs"))
        await("the row") { list.rows().any { it.findViewById<TextView>(R.id.rgi_description).text == app.getString(R.string.end_screen_win) } }

        // A plain tap on the other row's main layout resumes that game.
        AppHost.tap(AppHost.shownRow(list, list.getChildAdapterPosition(asked.single())).findViewById(R.id.rgi_main_layout))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GameHolderActivity::class.java.name, started.component!!.className)
        assertEquals("Boxes", started.getStringExtra("game_type"))
        assertEquals(rival.id, started.getStringExtra("withId"))
        // The intent carries the existing game's id, so the holder resumes that game instead of
        // requesting a new one.
        assertTrue(started.getStringExtra("game_id")!!.isNotEmpty())
    }

    @Test
    fun challengeWithoutCreditsOpensTheStore() {
        val a = account("ada")
        val b = account("bob", "male", photo = false)
        // The other two accounts play and finish a game, so the Challenge tab has rankings to
        // list.
        api(a, "POST", "v1/game/request", """{"withId":"${b.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        GamesFixture.finish(backend, a.id, b.id, "MatchPairs")
        signIn(account("cem", "male"))
        val (main, games) = openGames(2)
        val challenges = games.child<ChallengeFragment>().requireView().findViewById<RecyclerView>(R.id.fchallenge_recycler)
        // One ranking section per game type, each with its own inner list of players.
        await("rankings") { challenges.adapter!!.itemCount == GamesFixture.types.size }
        AppHost.tap(AppHost.shownRow(AppHost.shownRow(challenges, 0).findViewById(R.id.cmic_recycler), 0).findViewById(R.id.cpi_challenge_button))

        await("the store") { ShadowDialog.getLatestDialog() is StoreBottomSheet }
        // No activity may start: without credits, the challenge ends at the store sheet.
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)

        // the same from the game's "see all" list
        val tabSheet = ShadowDialog.getLatestDialog().also { it.dismiss() }
        AppHost.tap(AppHost.shownRow(challenges, 0).findViewById(R.id.cmic_title_container))
        // Robolectric records started activities without launching them, so the list screen is
        // built from the recorded intent.
        val list = Robolectric.buildActivity(ChallengeListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val all = list.findViewById<RecyclerView>(R.id.fcl_recycler)
        await("the list") { (all.adapter?.itemCount ?: 0) > 0 }
        AppHost.tap(AppHost.shownRow(all, 0).findViewById(R.id.cpi_challenge_button))
        // `!==` requires a new dialog instance, showing over the list.
        await("the store over the list") { ShadowDialog.getLatestDialog().let { it !== tabSheet && it is StoreBottomSheet && it.isShowing } }
    }

    @Test
    fun matchPairsMovesGoBothWaysAndAMatchScores() {
        val rival = account("ivy")
        val me = signIn(account("tom", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"MatchPairs","gameMode":"regular"}""")
        val holder = openGame("MatchPairs", "regular", rival, me)
        val pairs = holder.game() as MatchPairsFragment
        // The board is ready once all 24 card views exist, which is 12 pairs.
        await("the board") { pairs.imageViewsArray.size == 24 }
        val board = pairs.board
        // The first later card with card 0's picture: if board[0] and board[7] are both 5, twin is
        // 7.
        val twin = (1 until 24).first { board[it] == board[0] }

        AppHost.tap(pairs.imageViewsArray[0])
        val lastRow = AppHost.box(pairs.imageViewsArray[23])
        // A value of 1 in `clientBoard` marks a card as turned face up.
        await("first card") { pairs.clientBoard[0] == 1 }
        AppHost.tap(pairs.imageViewsArray[twin])
        // The last card's box after the first tap must equal its box during the second move, so
        // the progress indicator does not shift the grid.
        assertEquals(lastRow, AppHost.box(pairs.imageViewsArray[23])) // the grid holds still when the move's progress goes
        await("a pair") { pairs.score[me.id] == 1 }

        // The first card that is not twin: with twin 7 it is 1; with twin 1 it is 2.
        val next = (1 until 24).first { it != twin }
        // This card differs in picture from next, so the second move misses and the turn passes to
        // the rival.
        val odd = (1 until 24).first { it != twin && it != next && board[it] != board[next] }
        AppHost.runUntil { pairs.imageViewsArray[next].isClickable } // a pair leaves the board locked for a second
        AppHost.tap(pairs.imageViewsArray[next])
        await("second first card") { pairs.clientBoard[next] == 1 }
        AppHost.tap(pairs.imageViewsArray[odd])
        await("the rival's turn") { pairs.turn == rival.id }
        assertPlayerbar(pairs, mine = false)

        val move = { card: Int -> api(rival, "POST", "v1/matchPairs/move", """{"move":$card,"withId":"${me.id}","gameMode":"regular"}""") }
        move(odd)
        // The rival's card shows up as the first card of their move, carried by the socket event.
        await("the rival's card") { pairs.firstMove == odd }

        // the rival knows the board by now and turns every pair left, the last one ending the game
        move((0 until 24).first { it != odd && board[it] == board[odd] })
        // The cards whose pictures are neither the pair already taken nor odd's pair, grouped by
        // picture so that each group is one pair: 12 pairs minus 2 leaves 10.
        val left = (0 until 24).filter { board[it] != board[0] && board[it] != board[odd] }.groupBy { board[it] }.values
        left.forEach { pair -> pair.forEach { move(it) } }
        await("the end") { pairs.state == "ended" }
        assertEquals(rival.id, pairs.winner)
        // 11 is odd's pair plus the 10 left; the single pair taken by this account does not count
        // for the rival.
        assertEquals(11, pairs.score[rival.id])
        assertTrue(pairs.clientBoard.all { it == 1 })
    }

    @Test
    fun reportingAGameIssueWithAMessageReachesTheServer() {
        val rival = account("zoe")
        val me = signIn(account("max", "male"))
        // No request comes first: the report only needs an open game screen.
        val holder = openGame("MatchPairs", "regular", rival, me)
        val game = holder.game()
        await("the game") { (game as MatchPairsFragment).imageViewsArray.isNotEmpty() }

        val toolbar = holder.findViewById<Toolbar>(R.id.game_toolbar)
        val actions = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        AppHost.tap((0 until actions.childCount).map { actions.getChildAt(it) }.first { (it as? ActionMenuItemView)?.itemData?.itemId == 1000 })
        // Idling the main looper commits the sheet's fragment transaction, so `fragments.last()`
        // on the next line is the sheet just shown.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = game.childFragmentManager.fragments.last()
        AppHost.tap(sheet.requireView().findViewById(R.id.ll_report_game_issue))
        shadowOf(Looper.getMainLooper()).idle()
        AppHost.tap(game.childFragmentManager.fragments.last().requireView().findViewById(R.id.report_game_other))
        shadowOf(Looper.getMainLooper()).idle()
        val other = game.parentFragmentManager.fragments.filterIsInstance<GameReportOtherDialog>().first()
        // The message is padded with spaces; the server is expected to record it trimmed, under
        // the "other" category.
        other.requireView().findViewById<EditText>(R.id.report_game_reason_message).setText("  frozen board  ")
        AppHost.tap(other.requireView().findViewById(R.id.report_game_submit))

        await("the report") { GamesFixture.reports(backend).contains("other" to "frozen board") }
    }
}
