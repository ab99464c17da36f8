/*
 * Callbacks that the host of the after-report sheet implements for its two buttons.
 */
package com.evviren.hola.app.mvvm.report

interface BlockOrCancelDialogInterface {
    fun onBlockButtonClicked()
    fun onCancelButtonClicked()
}
