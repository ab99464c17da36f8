/*
 * Maps a reaction type name to the drawable resource id shown for it.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.R

class ReactionUtils {
    companion object {
        fun getReactionImageSource(type: String): Int {
            // Upper-cases the input and resolves it by enum name, so "like" and "Like" both match;
            // an unknown name makes valueOf throw IllegalArgumentException.
            return when (ReactionType.valueOf(type.uppercase())) {
                ReactionType.LIKE -> R.drawable.ic_like
                ReactionType.SHOCK -> R.drawable.ic_shock
                ReactionType.LAUGH -> R.drawable.ic_laugh
                ReactionType.CLAP -> R.drawable.ic_clap
                ReactionType.LOVE -> R.drawable.ic_love
                ReactionType.COOL -> R.drawable.ic_cool
                ReactionType.HOT -> R.drawable.ic_hot
                ReactionType.TADA -> R.drawable.ic_tada
                ReactionType.HUNDRED -> R.drawable.ic_hundred
                ReactionType.CRY -> R.drawable.ic_cry
            }
        }
    }
}
