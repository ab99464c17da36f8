/*
 * Shows preset warning or success banners through RichNotification after a short delay, and can
 * finish the activity once the banner has been up for a while. Each method posts the show 300 ms
 * later and, when finishAfter is set, posts activity.finish at 2300 ms on the same handler.
 */
package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.os.Handler
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.enums.NotificationType

object RichNotificationHelper {

    private const val NOTIFICATION_SHOW_DELAY_TIME = 300L
    /**
     * 300 + 2000 = 2300 ms, so the activity finishes 2000 ms after the banner appears, 500 ms
     * before its 2500 ms auto-dismiss would fire.
     */
    private const val ACTIVITY_FINISH_DELAY_TIME = NOTIFICATION_SHOW_DELAY_TIME + 2000L

    fun showViolationRichNotification(activity: Activity, reason: String, finishAfter: Boolean = false) {
        // Handler() binds to the calling thread's Looper, so callers must be on a Looper thread
        // such as the main thread.
        Handler().apply {
            postDelayed({
                // A reason of 'SUCCESS' gives a SUCCESS notice with the success title and text.
                // 'DISALLOWED_ACTION' and every other reason give a WARNING with the failed title
                // and differ only in text. The title is set explicitly, so no '!' default is
                // added.
                RichNotification
                    .setType(if (reason == "SUCCESS") NotificationType.SUCCESS else NotificationType.WARNING)
                    .setTitle(
                        if (reason == "SUCCESS") {
                            activity.getString(R.string.rich_notification_default_success)
                        } else {
                            activity.getString(R.string.story_upload_failed_title)
                        }
                    )
                    .setText(
                        if (reason == "SUCCESS") {
                            activity.getString(R.string.violation_remove_success)
                        } else if (reason == "DISALLOWED_ACTION") {
                            activity.getString(R.string.violation_remove_disallowed)
                        } else {
                            activity.getString(R.string.violation_remove_failed)
                        }
                    )
                    .setIcon("\uD83C\uDFC3\u200D")
                    .show(activity)
            }, NOTIFICATION_SHOW_DELAY_TIME)

            if (finishAfter) {
                postDelayed({ activity.finish() }, ACTIVITY_FINISH_DELAY_TIME)
            }
        }
    }

    fun showInstagramFailedConnection(activity: Activity, finishAfter: Boolean = false) {
        Handler().apply {
            postDelayed({
                RichNotification
                    .setType(NotificationType.WARNING)
                    .setTitle(activity.getString(R.string.story_upload_failed_title))
                    .setText(activity.getString(R.string.common_error_description))
                    .setIcon("\uD83C\uDFC3\u200D")
                    .show(activity)
            }, NOTIFICATION_SHOW_DELAY_TIME)

            if (finishAfter) {
                postDelayed({ activity.finish() }, ACTIVITY_FINISH_DELAY_TIME)
            }
        }
    }
}
