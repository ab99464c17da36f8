/*
 * Maps a story reaction name to the drawable resource ID for its icon by first resolving the name
 * to a StoryReactionType.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.R
import java.util.Locale

class StoryReactionUtils {

    companion object
    {
        fun getReactionImageSource(type: String) : Int {
            // Matching ignores case, so "Laugh" or "laugh" both give R.drawable.ic_laugh. A name
            // that matches no constant makes valueOf throw IllegalArgumentException.
            val reaction = StoryReactionType.valueOf(type.uppercase(Locale.ROOT))

            // The when has no else branch, so a new StoryReactionType constant will not compile
            // until it gets a branch here.
            return when (reaction) {
                StoryReactionType.LAUGH -> R.drawable.ic_laugh
                StoryReactionType.SHOCK -> R.drawable.ic_shock
                StoryReactionType.LOVE -> R.drawable.ic_love
                StoryReactionType.HOT -> R.drawable.ic_hot
                StoryReactionType.CLAP -> R.drawable.ic_clap
                StoryReactionType.CRY -> R.drawable.ic_cry
                StoryReactionType.TADA -> R.drawable.ic_tada
                StoryReactionType.HUNDRED -> R.drawable.ic_hundred
            }
        }
    }
}
