package com.evviren.hola.app.provider.helper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputHelper {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    fun showSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
