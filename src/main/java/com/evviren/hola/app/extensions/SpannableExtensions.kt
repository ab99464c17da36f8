package com.evviren.hola.app.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.evviren.hola.app.ui.CustomTypefaceSpan

/**
 * Makes the first occurrence of spannableText clickable (the TextView needs LinkMovementMethod),
 * underlined or not, and in the typeface when one is given. Returns the same SpannableString;
 * text that does not occur is left as it is.
 */
fun SpannableString.withClickableSpan(
    spannableText: String,
    isUnderlined: Boolean = true,
    typeface: Typeface? = null,
    onClick: () -> Unit
): SpannableString {
    val start = indexOf(spannableText)
    if (start < 0) return this
    val end = start + spannableText.length
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlined
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    typeface?.let { setSpan(CustomTypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

/**
 * Scales the first occurrence of text by proportion (1.2f is 20 % larger).
 */
fun SpannableString.withRelativeSizeSpan(text: String, proportion: Float): SpannableString {
    val start = indexOf(text)
    if (start >= 0) {
        setSpan(RelativeSizeSpan(proportion), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
