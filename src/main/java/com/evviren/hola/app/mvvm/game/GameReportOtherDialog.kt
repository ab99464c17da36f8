/*
 * Collects a free-text report reason in a non-cancellable dialog with cancel and submit buttons.
 * The caller supplies the submit action through setSubmitClickListener before the view is created.
 * That action can read getReportMessage, and it must dismiss the dialog itself because submit does
 * not.
 */
package com.evviren.hola.app.mvvm.game

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R

class GameReportOtherDialog : DialogFragment() {

    private lateinit var cancelButton: TextView
    private lateinit var submitButton: TextView
    private lateinit var reportMessage: EditText
    /**
     * No-op by default, so submit does nothing unless a listener is set before onViewCreated binds
     * it; later calls do not reach the button.
     */
    private var submitClickListener = View.OnClickListener {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_report_game_other, container, false)

        this.setDialogOptions()
        cancelButton = view.findViewById(R.id.report_game_cancel)
        submitButton = view.findViewById(R.id.report_game_submit)
        reportMessage = view.findViewById(R.id.report_game_reason_message)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelButton.setOnClickListener { dismiss() }
        submitButton.setOnClickListener(submitClickListener)
    }

    private fun setDialogOptions() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        this.isCancelable = false
    }

    fun setSubmitClickListener(listener: View.OnClickListener) {
        submitClickListener = listener
    }

    fun getReportMessage(): String {
        // Trims surrounding whitespace, so "  late \n" yields "late" and a blank entry yields an
        // empty string; calling before onCreateView throws since reportMessage is lateinit.
        return reportMessage.text.trim().toString()
    }

    companion object {
        fun newInstance(): GameReportOtherDialog {
            return GameReportOtherDialog()
        }
    }
}
