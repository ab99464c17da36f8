/*
 * A bottom sheet that lets the user choose between sorting profile photos by date or by
 * popularity. The starting choice is put into the fragment arguments by newInstance and read in
 * onCreateView. That method inflates the binding, marks the current option, builds the rounded
 * backgrounds and wires the clicks, in that order. Tapping an option publishes the choice through
 * SocketSubjects.updateProfileSortType and moves the check mark, but the sheet stays open. Only
 * the close button dismisses it.
 */
package com.evviren.hola.app.mvvm.profile

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.databinding.DialogProfileSortTypeBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getDrawableFromRes
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

class ProfileSortTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. The helper methods read it, so they must not run before inflation.
     */
    private lateinit var binding: DialogProfileSortTypeBinding

    companion object {
        /**
         * The Bundle key under which the starting sort choice is stored.
         */
        const val IS_DATE = "IS_DATE"

        /**
         * Creates a
         * [ProfileSortTypeBottomSheetDialog] instance with provided
         *    [isDate] in its arguments.
         */
        fun newInstance(isDate: Boolean): ProfileSortTypeBottomSheetDialog =
            ProfileSortTypeBottomSheetDialog().apply {
                // Because the choice is kept in the fragment arguments, it is available again when
                // the system recreates the fragment.
                arguments = bundleOf(IS_DATE to isDate)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileSortTypeBinding.inflate(inflater,container,false)
        // getBoolean returns false when the key is missing, so an instance created without
        // newInstance but given other arguments starts with popularity checked. requireArguments
        // throws if there are no arguments at all.
        val isDate = requireArguments().getBoolean(IS_DATE)
        // This call needs binding already inflated, because it writes to the two check icons.
        toggleCheck(isDate)
        initView()
        setOnClickListeners()
        return binding.root
    }

    /**
     * [initView] adds backgrounds for the layout views.
     */
    private fun initView() {
        // One corner radius, converted from dp, is shared by all three backgrounds.
        val r = 15f.dpToPx().toFloat()
        // The date option puts r in the first four radius entries and zero in the rest. The
        // popularity option below mirrors this.
        binding.clDate.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.white,
                floatArrayOf(r,r,r,r,0f,0f,0f,0f)
            )
        }
        binding.clPopularity.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.white,
                floatArrayOf(0f,0f,0f,0f,r,r,r,r)
            )
        }
        binding.ivCloseButton.background = GradientDrawable().apply {
            // The close button uses the single-radius overload with the same radius.
            setAttributes(requireContext(), R.color.white, r)
        }
    }

    /**
     * [setOnClickListeners] sets listeners to the layouts.
     */
    private fun setOnClickListeners() {
        binding.clDate.setOnClickListener {
            // The choice is published even when that option is already checked.
            SocketSubjects.updateProfileSortType(true)
            toggleCheck(true)
        }

        binding.clPopularity.setOnClickListener {
            SocketSubjects.updateProfileSortType(false)
            toggleCheck(false)
        }

        // This is the only place where the sheet dismisses itself.
        binding.ivCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Marks the date sort type as checked if [isDate] is true,
     *    otherwise the popularity sort type.
     */
    private fun toggleCheck(isDate: Boolean) {
        // Each branch gives exactly one option the green check and the other the empty check.
        if (isDate) {
            binding.ivDate.background =
                requireContext().getDrawableFromRes(R.drawable.check_mark_green)
            binding.ivPopularity.background =
                requireContext().getDrawableFromRes(R.drawable.check_empty)
        } else {
            binding.ivDate.background =
                requireContext().getDrawableFromRes(R.drawable.check_empty)
            binding.ivPopularity.background =
                requireContext().getDrawableFromRes(R.drawable.check_mark_green)
        }
    }
}
