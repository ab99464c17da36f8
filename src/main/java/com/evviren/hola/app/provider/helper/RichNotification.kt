/*
 * Shows a short-lived banner over an activity through a chained builder: the setters fill fields
 * on this single shared object. show passes those fields to a new RichNotificationDialog and then
 * clears them for the next caller. The dialog copies that state, opens an invisible, non-modal
 * window and shows a top CookieBar banner styled by the copied style and type. Banner and dialog
 * close each other: the banner's dismissal closes the dialog, and the dialog's 2500 ms
 * auto-dismiss removes the banner. Ids shown in the last 2000 ms are tracked, so a repeat of the
 * same id is dropped.
 */
package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.model.enums.NotificationType
import kotlin.random.Random
import org.aviran.cookiebar2.CookieBar
import timber.log.Timber

object RichNotification {

    /**
     * Builder state shared by every caller; it lives from the first setter until the next show,
     * which clears it.
     */
    private var type: NotificationType? = null
    private var text: String? = null
    private var title: String? = null
    private var icon: String? = null

    private var style: Style = Style.DEFAULT
    /**
     * Random for each notice unless setId fixes it, so only callers that reuse an id meet the
     * duplicate check in show.
     */
    private var notificationId: Int = Random.nextInt()

    private var retryClickListener: View.OnClickListener? = null

    enum class Style {

        DEFAULT,
        DIAMOND,
    }

    private val notificationIdList: MutableList<Int> = mutableListOf()

    fun setType(type: NotificationType): RichNotification {
        this.type = type
        return this
    }

    fun setText(text: String): RichNotification {
        this.text = text
        return this
    }

    fun setTitle(title: String): RichNotification {
        this.title = title
        return this
    }

    fun setIcon(icon: String): RichNotification {
        this.icon = icon
        return this
    }

    fun setStyle(style: Style): RichNotification {
        this.style = style
        return this
    }

    fun setId(id: Int): RichNotification {
        this.notificationId = id
        return this
    }

    fun setRetryClickListener(clickListener: View.OnClickListener): RichNotification {
        this.retryClickListener = clickListener
        return this
    }

    fun show(activity: Activity) {
        // A notice still shown over the activity gives way to this one: its banner is replaced,
        // which dismisses its dialog.
        if (notificationIdList.contains(notificationId)) {
            // Reached only for an id shown within the last 2000 ms. For example, with setId(7)
            // called twice in one second, the second call shows nothing and its settings are
            // discarded.
            log(message = "Notification is already attached. Activity: ${activity.javaClass.simpleName}")
            clearSettings()
            return
        } else {
            // Fills title and icon before newInstance copies the fields, and clearSettings runs
            // only after that copy, so the shown dialog keeps its content.
            checkSettings(activity)

            log(message = "Ready to show notification for activity: ${activity.javaClass.simpleName}")
            RichNotificationDialog.newInstance(this, activity).show()
            addNotification(notificationId)
            clearSettings()
        }
    }

    /**
     * Restores every builder field, including a fresh random id, so one notice's settings never
     * leak into the next.
     */
    private fun clearSettings() {
        style = Style.DEFAULT
        type = null
        text = null
        title = null
        icon = null
        notificationId = Random.nextInt()
        retryClickListener = null
        log(message = "Notification settings cleared.")
    }

    private fun checkSettings(activity: Activity) {
        // Requires setType before show whenever title or icon is missing, because type!! throws on
        // null.
        if (title == null) {
            title = getDefaultTitle(type!!, activity)
        }
        if (icon == null) {
            icon = activity.getString(this.type!!.iconRes)
        }
    }

    private fun getDefaultTitle(type: NotificationType, activity: Activity): String {
        return when (type) {
            // Default titles are the localized string followed by '!'.
            NotificationType.SUCCESS -> activity.getString(R.string.rich_notification_default_success) + "!"
            NotificationType.WARNING -> activity.getString(R.string.rich_notification_default_warning) + "!"
            NotificationType.CAUTION -> activity.getString(R.string.rich_notification_default_caution) + "!"
        }
    }

    private fun addNotification(id: Int) {
        notificationIdList.add(id)

        // Removes the id on the main thread 2000 ms later, which ends the window in which show
        // rejects it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (notificationIdList.contains(id))
                    notificationIdList.remove(id)
            },
            2000
        )
    }

    /**
     * The default tag is taken from this object, so calls from the nested dialog are tagged
     * RichNotification unless they pass their own tag, as build does.
     */
    private fun log(priority: Int = Log.DEBUG, tag: String = javaClass.simpleName, message: String) {
        LogManager.crashlyticsLog(priority, tag, message)
    }

    /**
     * Keeps its own copy of the notice so clearSettings cannot touch it; its window only ties the
     * banner's lifetime to the dialog's.
     */
    private class RichNotificationDialog(private val activity: Activity) : AppCompatDialog(activity) {
        private var type: NotificationType? = null
        private var text: String? = null
        private var title: String? = null
        private var icon: String? = null
        private var retryClickListener: View.OnClickListener? = null

        private var autoDismissHandler: Handler? = null
        private var autoDismissRunnable: Runnable? = null

        private var notification: CookieBar.Builder? = null

        private var style: Style = Style.DEFAULT
        /**
         * available is false from show until 200 ms after the cookie listener runs. dismissed
         * means the banner went first, so the dialog must not remove it again.
         */
        private var available: Boolean = true
        private var dismissed: Boolean = false

        companion object {
            fun newInstance(notificationBuilder: RichNotification, activity: Activity): RichNotificationDialog {
                val richNotification = RichNotificationDialog(activity)
                richNotification.build(notificationBuilder)
                return richNotification
            }
        }

        private fun build(builder: RichNotification) {
            style = builder.style
            type = builder.type
            text = builder.text
            title = builder.title
            icon = builder.icon
            retryClickListener = builder.retryClickListener

            log(Log.INFO, javaClass.simpleName, "Notification built: {\nstyle: $style type: $type text: $text title: $title}")
        }

        private fun setDialogOptions() {
            // Makes a transparent, undimmed 0x0 window that lets touches outside it reach the
            // activity, so only the banner is visible and the screen stays usable.
            window?.let { window ->
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)

                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                window.setBackgroundDrawableResource(android.R.color.transparent)

                window.setLayout(0, 0)

                window.attributes.dimAmount = 0.0f
            }

            // An outside touch must not close the dialog, because that would also remove the
            // banner.
            setCanceledOnTouchOutside(false)
        }

        override fun show() {
            // Reached on a repeat show of this instance unless the banner's own dismissal has set
            // dismissed; it resets the content and shows nothing.
            if (!available && !dismissed) {
                reset()
                return
            }

            available = false
            dismissed = false
            setDialogOptions()

            notification = CookieBar
                .build(activity)
                .setCustomView(R.layout.layout_notification)
                .setCustomViewInitializer { customView ->
                    val background = customView.findViewById(R.id.rich_notification) as ConstraintLayout
                    val iconView = customView.findViewById(R.id.notification_icon) as TextView
                    val titleView = customView.findViewById(R.id.notification_title) as TextView
                    val textView = customView.findViewById(R.id.notification_text) as TextView
                    val textButton: Button = customView.findViewById<Button>(R.id.notification_button)

                    iconView.text = icon
                    titleView.text = title
                    textView.text = text
                    textButton.text = activity.getString(R.string.retry)

                    // retryClickListener is copied from RichNotification in build.
                    if (retryClickListener == null) {
                        textButton.visibility = View.GONE
                    } else {
                        textButton.setOnClickListener(retryClickListener)
                    }

                    // For example, DEFAULT style with WARNING gives a pink_red title on
                    // bg_rich_notification with black text.
                    background.setBackgroundResource(getBackground())
                    titleView.setTextColor(ContextCompat.getColor(customView.context, getTitleColor()))
                    textView.setTextColor(ContextCompat.getColor(customView.context, getTextColor()))
                }
                .setEnableAutoDismiss(false)
                .setSwipeToDismiss(true)
                .setCookiePosition(Gravity.TOP)
                .setCookieListener {
                    // Runs when CookieBar reports the banner dismissed; closing the dialog then
                    // runs its dismiss listener.
                    log(message = "Dismiss rich notification")
                    dismiss()
                    // Tells the dismiss listener to skip CookieBar.dismiss for a banner that is
                    // already gone.
                    dismissed = true

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            available = true
                        },
                        200
                    )
                }
            // Every dialog dismissal ends here. The banner is removed only when the dialog closed
            // first, and the content is reset either way.
            setOnDismissListener {
                log(message = "Dismiss rich notification dialog")
                log(message = "Ready to dismiss rich notification")
                try {
                    if (!dismissed)
                        CookieBar.dismiss(activity)
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
                reset()
            }
            notification!!.show()
            notification = null
            log(message = "Showing notification for activity: ${activity.javaClass.simpleName}")

            // Closes the dialog 2500 ms after show, and through its dismiss listener the banner
            // too, unless onStop removes the callback first.
            autoDismissHandler = Handler(Looper.getMainLooper())
            autoDismissRunnable = Runnable {
                try {
                    dismiss()
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            autoDismissHandler?.postDelayed(autoDismissRunnable!!, 2500)

            super.show()
        }

        override fun onStop() {
            // Cancels the pending auto-dismiss.
            onClear()
            super.onStop()
        }

        private fun onClear() {
            autoDismissHandler?.let { handler ->
                autoDismissRunnable?.let {
                    handler.removeCallbacks(it)
                }
            }
            autoDismissHandler = null
            autoDismissRunnable = null
        }

        private fun getBackground() = when (style) {
            Style.DEFAULT -> R.drawable.bg_rich_notification
            Style.DIAMOND -> R.drawable.bg_rich_notification_diamond
        }

        private fun getTitleColor() = when (style) {
            // Type matters only in DEFAULT style: SUCCESS gives aqua_marine, WARNING gives
            // pink_red, and any other type or null gives mango.
            Style.DEFAULT -> when (type) {
                NotificationType.SUCCESS -> R.color.aqua_marine
                NotificationType.WARNING -> R.color.pink_red
                else -> R.color.mango
            }

            Style.DIAMOND -> R.color.cyan
        }

        private fun getTextColor() = when (style) {
            Style.DEFAULT -> R.color.black
            Style.DIAMOND -> R.color.white
        }

        /**
         * Clears only the content fields; retryClickListener and the available and dismissed flags
         * keep their values.
         */
        fun reset() {
            style = Style.DEFAULT
            type = null
            text = null
            title = null
            icon = null
            log(message = "Notification reset")
        }
    }
}
