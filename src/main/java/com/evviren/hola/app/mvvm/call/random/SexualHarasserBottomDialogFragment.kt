/*
 * Bottom sheet with a done button that dismisses it and a learn-more text whose whole span opens
 * the safety URL in a browser. The view is inflated in onCreateView and wired in onViewCreated, so
 * initUi always sees a live binding.
 */
package com.evviren.hola.app.mvvm.call.random

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomDialogFragmentSexualHarasserBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan

class SexualHarasserBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SexualHarasserBottomDialogFragment"

        fun newInstance(): SexualHarasserBottomDialogFragment {
            return SexualHarasserBottomDialogFragment()
        }
    }

    /**
     * Nulled in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    private var _binding: BottomDialogFragmentSexualHarasserBinding? = null

    /**
     * Non-null accessor; throws NullPointerException before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = BottomDialogFragmentSexualHarasserBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // Done only dismisses the sheet; no result is sent back.
        binding.btnDone.setOnClickListener {
            dismiss()
        }

        val fullString = getString(R.string.call_sexual_harasser_bottom_sheet_learn_more)
        // The whole text is clickable and opens the safety page
        val spannableString = SpannableString(fullString)
            .withClickableSpan(fullString, true) { requireActivity().openBrowser(getString(R.string.safety_url)) }

        with(binding.tvLearnMore) {
            // Without LinkMovementMethod the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
