/*
 * Groups the app's platform checks: SDK level tests, and a picture-in-picture check that combines
 * the device feature with the app-op state. It also builds settings-prompt dialogs; the camera and
 * microphone variants only supply their title and message strings to one shared dialog builder.
 */
package com.evviren.hola.app.mvvm.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.openAppSettings
import timber.log.Timber

object AndroidUtil {

    /**
     * Each isLeast check compares the running SDK_INT with a version code, so it is true on that
     * release and on every later one.
     */
    fun isLeast0MR1(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    fun isLeastS(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun isLeastO(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun isLeastR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isLeastTiramisu(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    private fun isLeastQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Returns whether the device supports picture-in-picture and the app is allowed to use it.
     */
    @JvmStatic
    fun isPipModeEnabled(context: Context): Boolean = runCatching {
        when {
            // A device without the picture-in-picture feature answers false before the app-op
            // service is queried.
            !context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) -> false

            else -> {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                when {

                    // The branch order matters: Q devices also pass isLeastO, so the Q check must
                    // come first. O and O_MR1 use checkOpNoThrow, and releases older than O report
                    // false.
                    isLeastQ() ->
                        manager.unsafeCheckOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            Process.myUid(),
                            context.packageName
                        ) == AppOpsManager.MODE_ALLOWED

                    isLeastO() ->
                        manager.checkOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            Process.myUid(),
                            context.packageName
                        ) == AppOpsManager.MODE_ALLOWED

                    else -> false
                }
            }
        }
    }.onFailure(Timber::e).getOrDefault(false)

    fun showEnablePermissionDialog(
        context: Context,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int
    ) {
        // The positive button opens the app's settings page so the user can grant the permission;
        // Cancel only dismisses the dialog, because its listener is null.
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setMessage(messageResId)
            .setTitle(titleResId)
            .setPositiveButton(R.string.media_permission_settings_button_title) { _, _ ->
                context.openAppSettings()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showEnableCameraDialog(context: Context) {
        showEnablePermissionDialog(context,  R.string.media_permission_camera_error_title,  R.string.media_permission_camera_error_description)
    }

    fun showEnableMicrophoneDialog(context: Context) {
        showEnablePermissionDialog(context,  R.string.media_permission_microphone_error_title,  R.string.media_permission_microphone_error_description)
    }
}
