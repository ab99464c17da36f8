/*
 * Callbacks from report dialogs, each given the dialog that fired it so the implementer can
 * dismiss it; GameReportDialog calls the not-playing, stuck, other and help callbacks.
 */
package com.evviren.hola.app.mvvm.game

import androidx.fragment.app.DialogFragment

interface GameReportDialogListener {
    fun setOnReportIssueClickListener(dialog: DialogFragment)
    fun setOnBlockUserClickListener(dialog: DialogFragment)
    fun setNotPlayingClickListener(dialog: DialogFragment)
    fun setStuckClickListener(dialog: DialogFragment)
    fun setOtherClickListener(dialog: DialogFragment)
    fun setHelpClickListener(dialog: DialogFragment)
}
