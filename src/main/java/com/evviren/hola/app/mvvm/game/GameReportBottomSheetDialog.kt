/*
 * Bottom sheet with rows to report the user, report a game issue or ask for help. Each row
 * forwards its click to the parent fragment as a GameReportDialogListener, passing this dialog.
 * The dialog should be made with newInstance so its arguments carry the help flag. It must be
 * shown as a child of a fragment that implements the listener, or the cast in onAttach fails.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.databinding.DialogGameReportBottomSheetBinding
import com.evviren.hola.app.extensions.visible

class GameReportBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding: DialogGameReportBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!
    lateinit var clickListener: GameReportDialogListener
    /**
     * Stays false when no arguments are set; getBoolean also returns false for a missing key.
     */
    private var isHelpAvailable: Boolean = false

    companion object {
        const val HELP_AVAILABILITY = "HELP_AVAILABILITY"

        /**
         * @param isHelpAvailable set this value 'true' if help option is available for report game issue
         */
        fun newInstance(isHelpAvailable: Boolean): GameReportBottomSheetDialog {
            val fragment = GameReportBottomSheetDialog()
            val bundle = Bundle()
            bundle.putBoolean(HELP_AVAILABILITY, isHelpAvailable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGameReportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so this fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clickListener = (parentFragment as GameReportDialogListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the visibility line below reads isHelpAvailable, or the help row stays
        // hidden.
        handleExtras()
        setOnClickListeners()
        binding.llReportGameHelp.visible = isHelpAvailable
    }

    private fun handleExtras() {
        val bundle = arguments
        if (bundle != null) {
            isHelpAvailable = bundle.getBoolean(HELP_AVAILABILITY)
        }
    }

    private fun setOnClickListeners() {
        binding.llReportUser.setOnClickListener {
            // The listener receives this dialog instance along with each click.
            clickListener.setOnBlockUserClickListener(this)
        }
        binding.llReportGameIssue.setOnClickListener {
            clickListener.setOnReportIssueClickListener(this)
        }
        binding.llReportGameHelp.setOnClickListener {
            clickListener.setHelpClickListener(this)
        }
    }
}
