/*
 * Abstract layout for call screens that declares hooks for tooltips, minimize buttons, the remote
 * user, video sinks and peer connection. It also gives subclasses a main-thread Handler for
 * delayed minimize-button work.
 */
package com.evviren.hola.app.mvvm.call.direct

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.constraintlayout.widget.ConstraintLayout

import com.evviren.hola.app.data.network.response.ProfileData

abstract class CallView(context: Context) : ConstraintLayout(context) {
  abstract fun showCallTooltip()
  abstract fun hideCallTooltip()
  abstract fun showMinimizeButtons()
  abstract fun setRemoteUser(profileData: ProfileData)
  abstract fun addVideoSink()
  abstract fun removeVideoSink()
  abstract fun clear()
  abstract fun onPeerConnected()
  protected val minimizeButtonsHandler = Handler(Looper.getMainLooper())
}
