/*
 * Two actions, report and unmatch, each with a label and an icon resource.
 */
package com.evviren.hola.app.data.enums

import com.evviren.hola.app.R

enum class ReportUnmatchType(val type: Int, val icon: Int){
    REPORT(R.string.report, R.drawable.ic_report),
    UNMATCH(R.string.unmatch, R.drawable.ic_unmatch),
}
