/*
 * Builds the two non-cancellable dialogs used for reporting. One lists the preset reasons through
 * ReportReasonsListAdapter and passes the tapped reason's allowedValue to the callback. The other
 * passes whatever text is in its input when submit is pressed. Both run the callback first and
 * then dismiss themselves, and the caller must show the returned Dialog.
 */
package com.evviren.hola.app.mvvm.report

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R

fun Context.getReportDialog(
    clickListener: (String) -> Unit
): Dialog {
    val alert = Dialog(this)
    alert.setContentView(R.layout.dialog_report_user_mvvm)
    // With cancelable off, back presses and outside taps do nothing, so only the cancel button or
    // a selection closes it.
    alert.setCancelable(false)
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

    alert.findViewById<TextView>(R.id.cancel).setOnClickListener {
        alert.dismiss()
    }


    val recyclerView = alert.findViewById<RecyclerView>(R.id.recyclerview)!!
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    // The callback receives the reason's allowedValue rather than the enum, and it runs before
    // dismiss.
    recyclerView.adapter = ReportReasonsListAdapter {
        // on report message clicked
        clickListener.invoke(it.allowedValue)
        alert.dismiss()
    }
    return alert
}

fun Context.getOtherReasonDialog(
    clickListener: (String) -> Unit
): Dialog {
    val alert = Dialog(this)
    alert.setContentView(R.layout.dialog_report_detail)
    alert.setCancelable(false)
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

    val cancelButton = alert.findViewById<TextView>(R.id.cancel_button)
    val submitButton = alert.findViewById<TextView>(R.id.submit_button)

    cancelButton.setOnClickListener { alert.dismiss() }
    submitButton.setOnClickListener {
        // The text is read at click time with no check, so blank input is passed on as it is.
        val otherReason = alert.findViewById<TextView>(R.id.detail_input).text.toString()
        clickListener.invoke(otherReason)
        alert.dismiss()
    }
    return alert
}
