/*
 * Bottom sheet dialog fragment that applies customStyle in onCreate, before the dialog exists, so
 * setStyle still takes effect.
 */
package com.evviren.hola.app.mvvm.base

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StyleRes

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.util.makeFullHeight

open class FullPageBottomSheetDialogFragment(
        @StyleRes private val customStyle: Int = R.style.FullScreenBottomSheetDialogTheme
) : BottomSheetDialogFragment() {

    open val isDraggable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, customStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. The
            // listener runs on each show, passing isDraggable to makeFullHeight, so subclasses
            // override isDraggable to change that flag.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).makeFullHeight(isDraggable)
            }
        }
    }
}
