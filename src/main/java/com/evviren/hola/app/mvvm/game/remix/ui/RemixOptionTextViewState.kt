/*
 * Background drawables for RemixOptionTextView, one per side and state. DEFAULT is used when the
 * side matches neither LEFT nor RIGHT. The drawable field holds a resource id that is passed to
 * setBackgroundResource.
 */
package com.evviren.hola.app.mvvm.game.remix.ui

import com.evviren.hola.app.R

enum class RemixOptionTextViewState(val drawable: Int) {
    LEFT_UNCHECKED(R.drawable.bg_remix_option_left_white),
    LEFT_REMOTE_CHECKED(R.drawable.bg_remix_option_left_red),
    LEFT_LOCAL_CHECKED(R.drawable.bg_remix_option_left_blue),
    LEFT_CORRECT(R.drawable.bg_remix_option_left_correct),
    LEFT_INCORRECT(R.drawable.bg_remix_option_left_incorrect),
    RIGHT_UNCHECKED(R.drawable.bg_remix_option_right_white),
    RIGHT_REMOTE_CHECKED(R.drawable.bg_remix_option_right_red),
    RIGHT_LOCAL_CHECKED(R.drawable.bg_remix_option_right_blue),
    RIGHT_CORRECT(R.drawable.bg_remix_option_right_correct),
    RIGHT_INCORRECT(R.drawable.bg_remix_option_right_incorrect),
    DEFAULT(R.drawable.bg_white_15_radius),
}
