package com.evviren.hola.app.provider.helper

import android.content.Context
import android.util.TypedValue

object DisplayUtils {

    /**
     * Converts dp to pixels with the context's display density.
     */
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
