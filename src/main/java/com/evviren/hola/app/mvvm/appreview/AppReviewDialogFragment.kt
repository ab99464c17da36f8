/*
 * Shows a dialog with a logo and two tappable text views: one starts the Google Play in-app review
 * flow, and the other just closes the dialog. onCreateView clears the window background before the
 * base class builds the view, and onViewCreated then fills the logo and wires the clicks. The
 * review path runs in two asynchronous steps, requesting a ReviewInfo and then launching the flow
 * with it, and the dialog dismisses itself at the end of either step. The ViewModel holds no
 * state.
 */
package com.evviren.hola.app.mvvm.appreview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentAppReviewBinding
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di

class AppReviewDialogFragment : BaseDialogFragment<EmptyViewModel>(), DIAware {

    override val di: DI by di()

    /**
     * The factory lambda runs only when the provider has no EmptyViewModel stored for this
     * fragment, so a recreated fragment gets the stored one back.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }
    /**
     * The cast runs once, on first access, which happens in onViewCreated after the base class has
     * created the view.
     */
    private val binding by lazy {
        getBinding() as DialogFragmentAppReviewBinding
    }
    override val viewModelBinder by lazy {
        DefaultViewModelBinder<DialogFragmentAppReviewBinding>({ requireView() })
    }

    override fun getLayoutResId() = R.layout.dialog_fragment_app_review

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog's window can be null, in which case the background is left as it is.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadLogo()

        binding.tvLikedIt.setOnClickListener {
            launchReviewInfo()
        }

        binding.tvCanBeBetter.setOnClickListener {
            dismiss()
        }
    }

    private fun loadLogo() {
        binding.ivAppReviewLogo.setImageResource(R.drawable.ic_app_icon_mambo)
        binding.ivAppReviewLogo.visible = true
    }

    private fun launchReviewInfo() {
        // launchReviewFlow needs an Activity, not the fragment's context; if HolaApp has none, the
        // tap does nothing and the dialog stays open.
        val activity = HolaApp.currentActivity ?: return
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        // The flow is launched only when a ReviewInfo was obtained, and both failure and
        // completion of the flow dismiss the dialog.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { dismiss() }
            } else {
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Tag that callers can pass when showing the dialog so the fragment manager can find it.
         */
        const val TAG = "APP_REVIEW_DIALOG_FRAGMENT"

        fun newInstance() = AppReviewDialogFragment()
    }
}
