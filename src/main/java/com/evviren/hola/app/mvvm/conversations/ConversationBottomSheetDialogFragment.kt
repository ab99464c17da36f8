/*
 * Shows a bottom sheet with a report action and an unmatch action, whose handlers the caller
 * supplies through two setters. The binding exists only between onCreateView and onDestroyView.
 * The stored listeners are attached once, in onViewCreated, so they must be set before the sheet's
 * view is created to take effect.
 */
package com.evviren.hola.app.mvvm.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.databinding.DialogConversationBottomSheetBinding

class ConversationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views past their lifetime. Reading
     * binding outside that window throws.
     */
    private var _binding: DialogConversationBottomSheetBinding? = null
    private val binding get() = _binding!!
    private var onReportClickListener: View.OnClickListener? = null
    private var onUnmatchClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  DialogConversationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llReport.setOnClickListener(onReportClickListener)
        binding.llUnmatch.setOnClickListener(onUnmatchClickListener)
    }

    fun setReportClickListener(onReportClickListener: View.OnClickListener) {
        this.onReportClickListener = onReportClickListener
    }

    fun setUnmatchClickListener(onUnmatchClickListener: View.OnClickListener) {
        this.onUnmatchClickListener = onUnmatchClickListener
    }
}
