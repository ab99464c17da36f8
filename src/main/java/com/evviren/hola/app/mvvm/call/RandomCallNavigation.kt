/*
 * Produces navigation descriptors for the fragments shown during a random call. Each one targets
 * either the main call frame or the translation frame of the random call activity. Every function
 * returns a new SiblingFragmentNavigation. The game entries also choose the fragment class and
 * fill an argument Bundle.
 */
package com.evviren.hola.app.mvvm.call

import android.os.Bundle
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.call.random.CallProfileFragment
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.navigation.FragmentNavigation
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import java.util.ArrayList

object RandomCallNavigation {

    fun getCallProfileNavigation(): FragmentNavigation {
        return SiblingFragmentNavigation(
            CallProfileFragment::class.java,
            null,
            R.id.activity_random_call_frame
        )
    }

    fun getChatNavigation(): FragmentNavigation {
        // Unlike the profile entry, this passes a fourth argument of true, as do the game and
        // game-list entries.
        return SiblingFragmentNavigation(
            ChatFragment::class.java,
            null,
            R.id.activity_random_call_frame,
            true
        )
    }

    fun getTranslationOptionNavigation(): FragmentNavigation {
        // Targets the translation frame rather than the main call frame, and passes false and 0 as
        // the trailing arguments.
        return SiblingFragmentNavigation(
            TranslationsFragment::class.java,
            null,
            R.id.activity_random_call_translation_frame,
            false,
            0
        )
    }

    fun getGameNavigation(
        gameType: String,
        remoteUserId: String,
        gameMode: String
    ): FragmentNavigation {
        // Matches "Remix" exactly and is case-sensitive. Any other value, including an unknown
        // one, opens GameHolderFragment.
        val fragmentClass = when (gameType) {
            "Remix" -> RemixFragment::class.java
            else -> GameHolderFragment::class.java
        }

        val bundle = Bundle()
        // The receiving fragment must read these exact keys, including "withId", which follows a
        // different naming style from the other two.
        bundle.putString("game_type", gameType)
        bundle.putString("game_mode", gameMode)
        bundle.putString("withId", remoteUserId)

        return SiblingFragmentNavigation(
            fragmentClass,
            bundle,
            R.id.activity_random_call_frame,
            true,
            0
        )
    }

    /**
     * Returns the concrete SiblingFragmentNavigation type rather than FragmentNavigation.
     */
    fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation {
        val fragmentClass = ChatGamesFragment::class.java
        // Uses the fragment's own argument builder so the bundle keys match what ChatGamesFragment
        // reads.
        val bundle = ChatGamesFragment.createArguments(photoUrl, remoteUserName, gameInfos)

        return SiblingFragmentNavigation(
            fragmentClass,
            bundle,
            R.id.activity_random_call_translation_frame,
            true,
            0
        )
    }
}
