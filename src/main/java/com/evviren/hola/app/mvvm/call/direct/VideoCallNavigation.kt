/*
 * Builds SiblingFragmentNavigation descriptors for the video call screen. Chat and game fragments
 * go into activity_video_call_frame, while translations and the chat game list go into
 * activity_video_call_translation_frame. Only chat and the game list set addToBackStack to true.
 * Game navigation picks its fragment class from a fixed set of game-type strings.
 */
package com.evviren.hola.app.mvvm.call.direct

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.navigation.FragmentNavigation
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

import java.util.ArrayList

object VideoCallNavigation {
  /**
   * This is the only builder declared to return the general FragmentNavigation type; the others
   * return SiblingFragmentNavigation.
   */
  fun getChatNavigation(): FragmentNavigation =
      SiblingFragmentNavigation(
          clazz = ChatFragment::class.java,
          bundle = null,
          fragmentContainerId = R.id.activity_video_call_frame,
          addToBackStack = true,
          0
      )

  fun getTranslationOptionNavigation() =
      SiblingFragmentNavigation(
          clazz = TranslationsFragment::class.java,
          bundle = null,
          fragmentContainerId = R.id.activity_video_call_translation_frame,
          addToBackStack = false,
          0
      )

  fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String):
      SiblingFragmentNavigation {

    // Matching is exact and case-sensitive, so "diamonds" or any unlisted type throws
    // IllegalStateException through error().
    val clazz = when (gameType) {
      "Diamonds" -> DiamondsFragment::class.java
      "Jellies" -> JelliesFragment::class.java
      "MatchPairs" -> MatchPairsFragment::class.java
      "Boxes" -> BoxesFragment::class.java
      "Remix" -> RemixFragment::class.java
      else -> error("Unexpected game type")
    }

    // Every game class gets the same arguments, built by GameFragment.createArguments from the
    // remote user id and the game mode.
    return SiblingFragmentNavigation(
        clazz = clazz,
        bundle = GameFragment.createArguments(remoteUserId, gameMode),
        fragmentContainerId = R.id.activity_video_call_frame,
        addToBackStack = false,
        0
    )
  }

  /**
   * Unlike games, the game list opens in the translation frame and is added to the back stack.
   */
  fun getChatGameListNavigation(photoUrl: String, remoteUserName: String, gameInfos: ArrayList<GameInfo>):
      SiblingFragmentNavigation {
    return SiblingFragmentNavigation(
        clazz = ChatGamesFragment::class.java,
        bundle = ChatGamesFragment.createArguments(photoUrl, remoteUserName, gameInfos),
        fragmentContainerId = R.id.activity_video_call_translation_frame,
        addToBackStack = true,
        0
    )
  }
}
