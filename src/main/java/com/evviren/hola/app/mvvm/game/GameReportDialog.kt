/*
 * Shows a non-cancellable report dialog whose choices (not playing, stuck, other, and an optional
 * help) go to the parent fragment through GameReportDialogListener. newInstance stores the help
 * flag in the arguments, and onViewCreated reads it back before styling the window and wiring the
 * buttons. Each callback receives this dialog, so the parent decides whether to dismiss it; only
 * the cancel button dismisses it here.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogReportGameBinding
import com.evviren.hola.app.extensions.visible

class GameReportDialog : DialogFragment() {

    private var _binding: DialogReportGameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var clickListener: GameReportDialogListener
    private var isHelpAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogReportGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown from a fragment that implements GameReportDialogListener, for
        // example through childFragmentManager; otherwise this cast throws during attach.
        clickListener = parentFragment as GameReportDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because setOnClickListeners and the visibility below both depend on
        // isHelpAvailable.
        handleExtras()
        this.setDialogOptions()
        this.setOnClickListeners()

        binding.reportGameHelp.visible = isHelpAvailable
    }

    private fun setOnClickListeners() {
        binding.reportGameCancel.setOnClickListener { dismiss() }
        binding.reportGameNotPlaying.setOnClickListener {
            clickListener.setNotPlayingClickListener(
                this
            )
        }
        binding.reportGameStuck.setOnClickListener { clickListener.setStuckClickListener(this) }
        binding.reportGameOther.setOnClickListener { clickListener.setOtherClickListener(this) }
        // Without help, the help view stays hidden and gets no listener, so setHelpClickListener
        // cannot be reached.
        if (isHelpAvailable) {
            binding.reportGameHelp.setOnClickListener { clickListener.setHelpClickListener(this) }
        }
    }

    private fun handleExtras() {
        arguments?.let {
            isHelpAvailable = it.getBoolean(HELP_AVAILABILITY)
        }
    }

    private fun setDialogOptions() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        // Back presses and outside taps no longer close the dialog.
        this.isCancelable = false
    }

    companion object {
        private const val HELP_AVAILABILITY = "HELP_AVAILABILITY"

        fun newInstance(isHelpAvailable: Boolean): GameReportDialog {
            val fragment = GameReportDialog()
            val args = Bundle().apply {
                putBoolean(HELP_AVAILABILITY, isHelpAvailable)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
