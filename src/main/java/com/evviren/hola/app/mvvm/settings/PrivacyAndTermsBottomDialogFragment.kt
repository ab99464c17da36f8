/*
 * Bottom sheet with privacy and terms links, each opening its URL string resource in a browser.
 * The binding exists only between onCreateView and onDestroyView, and click handlers are set once
 * the view is created.
 */
package com.evviren.hola.app.mvvm.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogPrivacyBottomSheetBinding
import com.evviren.hola.app.extensions.openBrowser

class PrivacyAndTermsBottomDialogFragment : BottomSheetDialogFragment() {
    private var _binding: DialogPrivacyBottomSheetBinding? = null
    /**
     * This throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding: DialogPrivacyBottomSheetBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPrivacyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed views while the fragment instance may still
        // live on.
        _binding = null
    }

    private fun setClickListeners() {
        binding.apply {
            tvPrivacy.setOnClickListener {
                // requireContext throws if the fragment is detached, but clicks arrive only while
                // the view is shown.
                requireContext().openBrowser(getString(R.string.privacy_policy_url))
            }
            tvTermsOfUse.setOnClickListener {
                requireContext().openBrowser(getString(R.string.terms_of_use_url))
            }
        }
    }
}
