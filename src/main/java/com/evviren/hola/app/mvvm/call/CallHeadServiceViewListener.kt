/*
 * Callbacks for the call-head view's camera switch, size toggle and close actions.
 */
package com.evviren.hola.app.mvvm.call

interface CallHeadServiceViewListener {
    fun onCameraSwitch()
    fun onToggleSize()
    fun onCloseCall()
}
