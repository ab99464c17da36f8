package com.evviren.hola.app.ui

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R

object UIHelper {

    /**
     * [dp] in whole pixels for the display of [context].
     */
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Tells the user that the chosen video is longer than a story may be; the story is not made.
     */
    fun showStoryTooLongDialog(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity, R.style.DialogTheme)
            .setTitle(R.string.story_too_long_title)
            .setMessage(R.string.story_too_long_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
