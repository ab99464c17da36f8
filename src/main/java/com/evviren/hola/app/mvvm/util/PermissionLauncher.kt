package com.evviren.hola.app.mvvm.util

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission. Registered while its owner is created, like every activity
 * result launcher; launch() may be called once the owner is started.
 */
class PermissionLauncher(
    caller: ActivityResultCaller,
    private val permission: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    private val launcher: ActivityResultLauncher<String> =
        caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onGranted() else onDenied()
        }

    fun launch() {
        launcher.launch(permission)
    }
}

fun Fragment.registerCameraLauncher(onActivityResult: () -> Unit, onPermissionDenied: () -> Unit) =
    PermissionLauncher(this, Manifest.permission.CAMERA, onActivityResult, onPermissionDenied)

fun Fragment.registerMicrophoneLauncher(onActivityResult: () -> Unit, onPermissionDenied: () -> Unit) =
    PermissionLauncher(this, Manifest.permission.RECORD_AUDIO, onActivityResult, onPermissionDenied)

/**
 * Access to the photo library: READ_MEDIA_IMAGES from Android 13 on, READ_EXTERNAL_STORAGE before.
 */
fun ComponentActivity.registerLibraryLauncher(acceptListener: () -> Unit, rejectListener: () -> Unit) =
    PermissionLauncher(
        this,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE,
        acceptListener,
        rejectListener
    )
