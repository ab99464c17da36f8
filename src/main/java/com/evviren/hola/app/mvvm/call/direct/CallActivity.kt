/*
 * Base activity for call screens that wakes the device and shows over the lock screen, tracks call
 * events and moves into picture-in-picture when the user leaves. onCreate registers stateReceiver
 * for "CALL_STATE_ACTION" local broadcasts and onDestroy unregisters it, so events reach the
 * activity only between those two calls. Connection states go to the subclass through
 * observeConnectionState, and continue-conversation events open a dialog. Subclasses send actions
 * the other way as "CALL_FUNC_ACTION" broadcasts.
 */
package com.evviren.hola.app.mvvm.call.direct

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.AndroidUtil

abstract class CallActivity<VM : BaseViewModel> : BaseActivity<VM>() {
  abstract fun observeConnectionState(state: ConnectionState)

  private val stateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
      // One intent may carry both extras, so each is checked on its own; a "callState" value that
      // is not a ConnectionState is ignored.
      intent?.getSerializableExtra("callState")?.let {
        if (it is ConnectionState) {
          observeConnectionState(it)
        }
      }

      intent?.getSerializableExtra("CONTINUE_CONVERSATION_POPOVER")?.let {
        (it as? ShowContinueConversationPopoverResponse)?.let { response ->
          onShowContinueConversationPopover(response)
        }
      }

    }
  }

  private fun onShowContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
    // The dialog is shown with an empty tag, and it gets the time values of the response's current
    // and expiry dates.
    ContinueConversationDialogFragment.newInstance(
        response.currentDate.time,
        response.expiresAt.time
    ).show(supportFragmentManager, "")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    turnOnWhenLockedScreen()
    registerStateReceiver()
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // Do NOT interpret this as onPause, instead it means user clicked Home or Recent Apps button.
    // This means we are interested in entering PiP.
    if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this)) {
      enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }
  }

  /**
   * When picture-in-picture is supported and enabled, back shrinks the call into a PiP window
   * instead of running the default back handling.
   */
  override fun onBackPressed() {
    if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this)) {
      enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterStateReceiver()
  }

  private fun turnOnWhenLockedScreen() {
    // Newer releases use the activity methods; older ones fall back to window flags, and only that
    // branch also sets FLAG_KEEP_SCREEN_ON and FLAG_DISMISS_KEYGUARD.
    if (AndroidUtil.isLeast0MR1()) {
      setShowWhenLocked(true)
      setTurnScreenOn(true)
    } else {
      @Suppress("DEPRECATION")
      window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
          WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
      @Suppress("DEPRECATION")
      window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
          WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  protected fun sendCallActionToService(callAction: CallHeadService.CallAction) {
    // The extra is read back under the "callAction" key by whatever receiver listens for
    // "CALL_FUNC_ACTION".
    val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
    val intent = Intent("CALL_FUNC_ACTION").apply {
      putExtra("callAction", callAction)
    }
    localBroadcastManager.sendBroadcast(intent)
  }

  private fun registerStateReceiver() {
    val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
    localBroadcastManager.registerReceiver(stateReceiver, IntentFilter("CALL_STATE_ACTION"))
  }

  /**
   * This must unregister the same stateReceiver instance that registerStateReceiver added.
   */
  private fun unregisterStateReceiver() {
    val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
    localBroadcastManager.unregisterReceiver(stateReceiver)
  }
}
