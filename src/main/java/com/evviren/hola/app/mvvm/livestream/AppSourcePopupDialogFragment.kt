/*
 * Shows a popup dialog with two buttons. The later button just dismisses it. The other button,
 * drawn as a pink-red rounded shape, opens in the browser a URL read from preferences.
 * onCreateDialog clears the window background, and onCreateView inflates the binding and sets up
 * the buttons, so only the layout's own drawing is visible.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogFragmentAppSourcePopupBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class AppSourcePopupDialogFragment: DialogFragment(), DIAware {

    /**
     * Kodein looks up the closest DI container through the fragment's context hierarchy.
     */
    override val di by di()
    /**
     * Resolved lazily, so the preference provider is first fetched on the first click of the
     * sociable button.
     */
    private val preferenceProvider by instance<PreferenceProvider>()
    private lateinit var binding: DialogFragmentAppSourcePopupBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because DialogFragment places the returned view into the dialog
        // itself.
        binding = DialogFragmentAppSourcePopupBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initView() {
        val bgBtn = GradientDrawable().apply {
            this.setAttributes(requireContext(), R.color.pink_red, 31f)
        }

        binding.tvSociableButton.apply {
            background = bgBtn
        }

        binding.tvLaterButton.setOnClickListener {
            dismiss()
        }

        binding.tvSociableButton.setOnClickListener {
            // When the preference returns null, the click does nothing and the dialog stays open.
            // URL is read from the returned object, which is the receiver of apply.
            preferenceProvider.getGoogleAdsUnderSettings()?.apply {
                requireContext().openBrowser(URL)
                dismiss()
            }
        }
    }
}
