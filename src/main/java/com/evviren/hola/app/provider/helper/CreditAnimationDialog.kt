/*
 * Shows a non-interactive, transparent overlay that animates a credit balance changing from
 * initial by change to finalCredit, and then dismisses itself. The steps are chained through
 * animator end listeners. The box slides in over 800 ms, the change label slides in over 300 ms, a
 * 500 ms Rx timer waits, and the final balance fades in over 300 ms before dismiss(). Values live
 * only in fields, and the dialog dismisses itself on pause rather than restoring its state.
 */
package com.evviren.hola.app.provider.helper

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.view.AnimatorListenerWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CreditAnimationDialog : DialogFragment() {

    companion object {
        /**
         * Stores the values in fields rather than in arguments, so a recreated fragment would see
         * zeros.
         */
        fun newInstance(initial: Int, change: Int, final: Int): CreditAnimationDialog {
            val dialog = CreditAnimationDialog()
            dialog.initial = initial
            dialog.change = change
            dialog.finalCredit = final
            return dialog
        }
    }

    private lateinit var creditChange: TextView
    private lateinit var currentCredit: TextView
    private lateinit var animationBox: View
    private var initial = 0
    private var change = 0
    private var finalCredit = 0
    private var delayDisposable: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CreditAnimation)
        setDialogOptions(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_credit_animation, container, false)
        currentCredit = view.findViewById(R.id.current_credit)
        creditChange = view.findViewById(R.id.credit_change)
        animationBox = view.findViewById(R.id.credit_animation_box)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks the three figures agree. For example, initial 100 and change 20 need final 120,
        // and any other final value dismisses the dialog.
        if (change != finalCredit - initial) dismiss()
        currentCredit.text = initial.toString()
        creditChange.text = change.toString()
        // A positive change is shown green, while zero or a negative change is shown pink-red.
        if (change > 0) {
            creditChange.setTextColor(ContextCompat.getColor(view.context, R.color.turquoise_green))
        } else {
            creditChange.setTextColor(ContextCompat.getColor(view.context, R.color.pink_red))
        }
        // The box starts 60 dp above its place and slides down to 0 in startCreditAnimation.
        animationBox.translationY = DisplayUtils.dpToPx(-60f, view.context)
        startCreditAnimation(view.context)
    }

    private fun setDialogOptions(dialog: Dialog) {
        val colorDrawable = ColorDrawable(Color.TRANSPARENT).apply { alpha = 0 }
        dialog.window?.apply {
            setBackgroundDrawable(colorDrawable)
            navigationBarColor = Color.TRANSPARENT
            attributes?.windowAnimations = R.style.CreditAnimation_Animation
            // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and keys pass to the screen beneath, and
            // KEEP_SCREEN_ON holds the display awake while it shows.
            addFlags(
                FLAG_LAYOUT_NO_LIMITS
                        or FLAG_LAYOUT_IN_SCREEN
                        or FLAG_KEEP_SCREEN_ON
                        or FLAG_NOT_TOUCHABLE
                        or FLAG_NOT_FOCUSABLE
            )
            // Must run before content is attached to the window, which it is here in
            // onCreateDialog.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        isCancelable = false
    }

    private fun startCreditAnimation(context: Context) {
        animationBox.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(800)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startCreditChangeAnim(context)
                }
            })
            .start()
    }

    private fun startCreditChangeAnim(context: Context) {
        // The old balance is hidden and moved up 10 dp so the final balance can slide down into
        // place later, while the change label starts 10 dp low.
        currentCredit.alpha = 0f
        currentCredit.translationY = DisplayUtils.dpToPx(-10f, context)
        creditChange.translationY = DisplayUtils.dpToPx(10f, context)
        creditChange.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Skips scheduling the timer once the fragment is detached, since
                    // startFinalCreditAnimation would touch a dead fragment.
                    if (!isAdded) return
                    delayDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { startFinalCreditAnimation() }
                }
            })
            .start()
    }

    private fun startFinalCreditAnimation() {
        creditChange.alpha = 0f
        currentCredit.text = finalCredit.toString()
        currentCredit.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dismiss()
                }
            })
            .start()
    }

    /**
     * Left empty so nothing is saved; together with onPause, the dialog is never restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onPause() {
        // Dismisses on any pause, allowing state loss, so the animation never resumes after the
        // app returns.
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending 500 ms timer so startFinalCreditAnimation cannot fire after
        // destruction.
        delayDisposable?.dispose()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Committing with state loss avoids a throw when the host has already saved its state.
            // Any other IllegalStateException is caught and only logged, so the dialog simply does
            // not appear.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.e("CreditAnimationDialog IllegalStateException: $e")
        }
    }
}
