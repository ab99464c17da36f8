/*
 * One block or report row: its label, end icon resource and click handler.
 */
package com.evviren.hola.app.mvvm.report

import android.view.View

data class BlockReportItem(
    val text: String,
    val iconRes: Int,
    val clickListener: View.OnClickListener
)
