/*
 * Acts as a callback that takes a BaseResponse, ignores its contents, and shows a one-button alert
 * whose dismissal closes the viewer activity.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.AlertDialog

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BaseResponse

internal class FeedbackNotificationHandler(private val activity: ViewerLiveStreamActivity) :
    (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        AlertDialog.Builder(activity).apply {
            setMessage(activity.getString(R.string.rate_dialog_feedback_notification))
            setPositiveButton(activity.getString(R.string.call_feature_ok_button), null)
            // Any dismissal finishes the activity, whether from the OK button (its null listener
            // only closes the dialog) or from cancelling.
            setOnDismissListener { activity.finish() }
            create().show()
        }
    }

}
