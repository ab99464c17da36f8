/*
 * Shows a dialog that asks the user to link an Instagram account, and handles what comes back. The
 * Connect button opens WebViewActivity on the Instagram authorize page. onActivityResult reads the
 * returned code from the INSTAGRAM_CODE extra and hands it to the view model. The view model is
 * built with this fragment's repository. The dialog then waits for isConnectedToInstagramLiveData:
 * any emission dismisses it, and true also opens the user's profile. "Maybe later" and an empty
 * code close it without linking.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogFragmentInstagramPopupBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.webview.WebViewActivity
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class InstagramPopupDialogFragment : BaseDialogFragment<InstagramPopupViewModel>(), DIAware {

    override val di: DI by di()
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * ViewModelProvider scoped to this fragment runs the factory only when no view model exists
     * yet. Only then is the lazy instagramPopupRepository created and passed in.
     */
    override val viewModel: InstagramPopupViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                InstagramPopupViewModel(instagramPopupRepository)
            }
        ).get(InstagramPopupViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        // requireView() throws before onCreateView returns a view, so the binder must only be used
        // once the view exists.
        DefaultViewModelBinder<DialogFragmentInstagramPopupBinding>({ requireView() })
    }

    /**
     * This is first read in initUI from onViewCreated, after the base class has inflated the
     * layout.
     */
    private val binding by lazy { getBinding() as DialogFragmentInstagramPopupBinding }

    internal val instagramPopupRepository by lazy { InstagramPopupRepository() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
        initUI()
    }

    override fun onResume() {
        super.onResume()

        // The width comes from a dimension resource and the height wraps the content. This is
        // reapplied on every resume, once the dialog window exists.
        val width = resources.getDimensionPixelSize(R.dimen.instagram_dialog_width)
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view. getUserId() must
        // be non-null here, because `!!` throws otherwise.
        viewModel.isConnectedToInstagramLiveData.observe(viewLifecycleOwner, {
            if (it) {
                ProfileActivity.start(requireContext(), preferenceProvider.getUserId()!!)
            }
            dismiss()
        })
    }

    private fun initUI() {
        binding.apply {
            btnConnect.setOnClickListener {
                WebViewActivity.startForInstagram(
                    this@InstagramPopupDialogFragment,
                    "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code",
                    "INTENTION_FROM_INSTAGRAM_POPUP"
                )
            }
            // The manager has already set the shown flag before this dialog appears, so dismissing
            // here does not bring it back on later checks.
            tvMaybeLater.setOnClickListener { dismiss() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request INSTAGRAM_CONNECTION is handled here. On RESULT_OK with an empty code, a failure notice
            // is shown and the dialog closes. A cancelled result, null data or null extras leave
            // the dialog open with no notice.
            IntentCodes.INSTAGRAM_CONNECTION -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            // The "" default turns a missing key into an empty code, which takes
                            // the failure branch below.
                            val code = extras.getString("INSTAGRAM_CODE", "")
                            if (!code.isNullOrEmpty()) {
                                // The dialog stays open until isConnectedToInstagramLiveData
                                // emits.
                                viewModel.sendInstagramCode(code)
                            } else {
                                RichNotificationHelper.showInstagramFailedConnection(requireActivity())
                                dismiss()
                            }
                        }
                    }
                }
            }
            else -> {
                // Other request codes are forwarded unchanged.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_instagram_popup

    companion object {
        /**
         * The manager passes this as the fragment tag to show().
         */
        const val TAG = "InstagramPopupDialogFragment"

        fun newInstance(): InstagramPopupDialogFragment {
            return InstagramPopupDialogFragment()
        }
    }
}
