/*
 * Extension helpers for fragment transactions and Material bottom sheet sizing. replaceFragment
 * and addFragment both go through transact, which opens a transaction on the given manager (the
 * child manager by default), applies the change and commits it. The two differ only in the
 * operation and in whether the change joins the back stack by default. The BottomSheetDialog
 * helpers resize the sheet container and force it open.
 */
package com.evviren.hola.app.mvvm.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evviren.hola.app.R

fun Fragment.replaceFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = true,
    fragmentManager: FragmentManager = childFragmentManager
) {
    fragmentManager.transact {
        replace(containerId, fragment, tag)
        if (addToBackStack) {
            // The tag is also the back stack name, so popping by that name returns to the state
            // before this change.
            addToBackStack(tag)
        }
    }
}

fun Fragment.addFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = false,
    fragmentManager: FragmentManager = childFragmentManager
) {
    fragmentManager.transact {
        add(containerId, fragment, tag)
        if (addToBackStack) {
            addToBackStack(tag)
        }
    }
}

private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    // commit() schedules the transaction, so the fragment is not yet attached when this returns.
    beginTransaction().apply { action() }.commit()
}

fun BottomSheetDialog.makeFullHeight(draggable: Boolean) {
    (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let {
        it.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.also { params ->
            it.layoutParams = params
        }
        BottomSheetBehavior.from(it).apply {
            // With skipCollapsed, dragging down dismisses the sheet rather than stopping at a
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = draggable
        }
    }
}

fun BottomSheetDialog.setHeightPercent(percent: Float) {
    (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let {
        it.layoutParams.apply {
            // percent is a fraction of the screen height: 0.6 on a 2000-pixel display gives 1200
            // pixels.
            height = (context.resources.displayMetrics.heightPixels * percent).toInt()
        }.also { params ->
            it.layoutParams = params
        }
        BottomSheetBehavior.from(it).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
