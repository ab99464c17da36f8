/*
 * Queues popovers that arrive from two socket subjects and from a fetch through the API service,
 * and shows them one at a time as dialogs over the app's current activity. The queue holds at most
 * one entry per type. showPopover runs on the main thread and acts only on the head. A shown
 * warning or promotion sets popoverActivity, which blocks the queue until the agree button or
 * onSubPromotionDismissed removes it, deletes it on the server, clears the activity and shows the
 * next one. startManager begins the listening and fetching.
 */
package com.evviren.hola.app.managers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.Button
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.provider.model.data.Popover
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopoverManager @Inject constructor(private val apiService: ApiService) {

    /**
     * Pending popovers in arrival order; index 0 is the only one showPopover acts on.
     */
    private var popoversList = ArrayList<Popover>()

    // The activity showing the head popover's dialog until its dismissal callback; once that
    // activity is destroyed (the dialog gone with it) the head popover can be shown again.
    private var popoverActivity: Activity? = null

    companion object {
        const val POPOVER_TYPE_APP_REVIEW = "inappReview"
        const val POPOVER_TYPE_SEXUAL_CONTENT_WARNING = "sexualContentWarning"
        const val POPOVER_TYPE_SUB_PROMOTION= "promotionalSubscription"
    }

    fun startManager() {

        // Each socket batch is merged through addPopovers, which also tries to show the head.
        SocketSubjects.popoverRequestPublishSubject.subscribe {
            addPopovers(it.popovers)
        }

        SocketSubjects.appReviewPublishSubject.subscribe {
            // Built locally with an empty id and no expiry, because the review path never deletes
            // it on the server.
            addPopovers(arrayListOf(Popover(POPOVER_TYPE_APP_REVIEW, "", null)))
        }

        getPopovers()

    }

    private fun addPopovers(popovers: List<Popover>) {
        // Duplicates are matched by type only. For example, if a sexualContentWarning is already
        // queued, another one in a later fetch is ignored even if its id differs.
        popovers.forEach { currentPopover ->
            if (!isPopoverAlreadyAdded(currentPopover)) {
                popoversList.add(currentPopover)
            }
        }
        showPopover()
    }

    private fun isPopoverAlreadyAdded(currentPopover: Popover): Boolean {
        popoversList.forEach { popover ->
            if (popover.type == currentPopover.type) {
                return true
            }
        }
        return false
    }

    // Shows the first queued popover on the current activity, on the main thread
    private fun showPopover() {
        Handler(Looper.getMainLooper()).post {
            // Waits while a dialog is up on a live activity. A destroyed activity counts as free,
            // so the head is shown again on whatever activity is current.
            if (popoversList.isEmpty() || popoverActivity?.isDestroyed == false) {
                return@post
            }
            HolaApp.currentActivity?.let {
                val popover = popoversList[0]
                when (popover.type) {
                    POPOVER_TYPE_APP_REVIEW -> {
                        AppReviewDialogFragment.newInstance().show(it.supportFragmentManager,
                            "APP_REVIEW_DIALOG_FRAGMENT")
                        // The review is removed as soon as it is shown and the next popover is
                        // tried. popoverActivity stays unset, so a review never holds the queue.
                        removePopover(POPOVER_TYPE_APP_REVIEW)
                        showPopover()
                    }
                    POPOVER_TYPE_SEXUAL_CONTENT_WARNING -> {
                        popoverActivity = it
                        PopoverDialog(it, popover).get().show()
                    }
                    POPOVER_TYPE_SUB_PROMOTION -> {
                        // A promotion without expiresAt cannot be shown. It is dropped locally,
                        // without a server delete, and the next popover is tried.
                        popover.expiresAt?.let { expiresAt ->
                            popoverActivity = it
                            SubPromotionDialogFragment.newInstance(popover.id, expiresAt)
                                .show(it.supportFragmentManager, "")
                        } ?: run {
                            removePopover(POPOVER_TYPE_SUB_PROMOTION)
                            showPopover()
                        }
                    }
                }
            }
        }
    }

    private fun userAgreeHarassmentPopover(popover: Popover) {
        // popoverActivity must be cleared before showPopover, otherwise the posted check would
        // still see the live activity and skip.
        removePopover(POPOVER_TYPE_SEXUAL_CONTENT_WARNING)
        deletePopover(popover.id)
        popoverActivity = null
        showPopover()
    }

    /**
     * Called when the promotion dialog closes; it follows the same steps as the agree path.
     */
    fun onSubPromotionDismissed(popoverId: String) {
        removePopover(POPOVER_TYPE_SUB_PROMOTION)
        deletePopover(popoverId)
        popoverActivity = null
        showPopover()
    }

    private fun removePopover(type: String) {
        popoversList.forEach { popover ->
            if (popover.type == type) {
                // Returning right after the removal stops the scan over the changed list, and only
                // the first entry of that type is removed.
                popoversList.remove(popover)
                return
            }
        }
    }

    private fun deletePopover(popoverId: String) {
        // Failures are only logged, because the entry is already gone from the local queue.
        apiService.deletePopover(popoverId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { Timber.e("delete popovers: ${it.message}") }
            )
    }

    fun getPopovers() {
        apiService.getPopovers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A response without data leaves the queue unchanged.
                    if (it.data != null) {
                        addPopovers(it.data.popovers)
                    }
                },
                { Timber.e("get popovers: ${it.message}") }
            )
    }

    /**
     * Declared inner so the agree button can call back into the manager.
     */
    private inner class PopoverDialog(context: Context, val popover: Popover) :
        Dialog(context) {

        fun get(): PopoverDialog {

            val dialog = this

            setContentView(R.layout.dialog_popover_harassment)

            // Back press cannot close it, so agreeing is the only way to release popoverActivity.
            setCancelable(false)

            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.GenderDialogAnimation


            findViewById<Button>(R.id.btn_agree).setOnClickListener {
                dialog.dismiss()
                userAgreeHarassmentPopover(dialog.popover)
            }

            return this
        }
    }
}
