package com.evviren.hola.app.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R
import kotlin.math.roundToInt

object UIHelper {

    fun dpToPx(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * Tells the user the picked video is longer than a story may be; it is not uploaded.
     */
    fun showStoryTooLongDialog(activity: Activity) {
        AlertDialog.Builder(activity, R.style.DialogTheme)
            .setTitle(R.string.story_upload_failed_title)
            .setMessage(R.string.story_too_long)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
