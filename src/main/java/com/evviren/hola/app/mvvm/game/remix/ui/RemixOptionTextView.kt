/*
 * Text view for an answer option that shows its state through a text color and a background
 * drawable picked for the side it faces. The side is read once from the facingSide XML attribute
 * in init, which then applies the unchecked look. Each mark method sets a color and maps
 * facingSide to the matching RemixOptionTextViewState drawable, falling back to DEFAULT.
 */
package com.evviren.hola.app.mvvm.game.remix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evviren.hola.app.R

class RemixOptionTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * Holds a RemixOptionTextViewFacingSide.side string, so it matches only "0" or "1". Any other
     * attribute value makes every mark method use the DEFAULT background.
     */
    private var facingSide: String = RemixOptionTextViewFacingSide.LEFT.side

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RemixOptionTextView, 0, 0)
        try {
            // A missing attribute yields null and keeps LEFT. The finally block recycles the
            // TypedArray even if reading fails.
            facingSide = typedArray.getString(R.styleable.RemixOptionTextView_facingSide)
                ?: RemixOptionTextViewFacingSide.LEFT.side
            markUnchecked()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Example: facingSide "1" gives black text on the RIGHT_UNCHECKED drawable. Each mark method
     * sets both color and background, so calling another one fully replaces the previous look.
     */
    fun markUnchecked() {
        context?.let {
            setTextColor(it.getColor(R.color.black))
            setBackgroundResource(when (facingSide) {
                RemixOptionTextViewFacingSide.LEFT.side -> RemixOptionTextViewState.LEFT_UNCHECKED.drawable
                RemixOptionTextViewFacingSide.RIGHT.side -> RemixOptionTextViewState.RIGHT_UNCHECKED.drawable
                else -> RemixOptionTextViewState.DEFAULT.drawable
            })
        }
    }

    /**
     * Uses pink_red text where markLocalChecked uses deep_sky_blue, so remote and local selections
     * differ in both color and drawable.
     */
    fun markRemoteChecked() {
        context?.let {
            setTextColor(it.getColor(R.color.pink_red))
            setBackgroundResource(when (facingSide) {
                RemixOptionTextViewFacingSide.LEFT.side -> RemixOptionTextViewState.LEFT_REMOTE_CHECKED.drawable
                RemixOptionTextViewFacingSide.RIGHT.side -> RemixOptionTextViewState.RIGHT_REMOTE_CHECKED.drawable
                else -> RemixOptionTextViewState.DEFAULT.drawable
            })
        }
    }

    fun markLocalChecked() {
        context?.let {
            setTextColor(it.getColor(R.color.deep_sky_blue))
            setBackgroundResource(when (facingSide) {
                RemixOptionTextViewFacingSide.LEFT.side -> RemixOptionTextViewState.LEFT_LOCAL_CHECKED.drawable
                RemixOptionTextViewFacingSide.RIGHT.side -> RemixOptionTextViewState.RIGHT_LOCAL_CHECKED.drawable
                else -> RemixOptionTextViewState.DEFAULT.drawable
            })
        }
    }

    fun markCorrect() {
        context?.let {
            setTextColor(it.getColor(R.color.white))
            setBackgroundResource(when (facingSide) {
                RemixOptionTextViewFacingSide.LEFT.side -> RemixOptionTextViewState.LEFT_CORRECT.drawable
                RemixOptionTextViewFacingSide.RIGHT.side -> RemixOptionTextViewState.RIGHT_CORRECT.drawable
                else -> RemixOptionTextViewState.DEFAULT.drawable
            })
        }
    }

    fun markIncorrect() {
        context?.let {
            setTextColor(it.getColor(R.color.white))
            setBackgroundResource(when (facingSide) {
                RemixOptionTextViewFacingSide.LEFT.side -> RemixOptionTextViewState.LEFT_INCORRECT.drawable
                RemixOptionTextViewFacingSide.RIGHT.side -> RemixOptionTextViewState.RIGHT_INCORRECT.drawable
                else -> RemixOptionTextViewState.DEFAULT.drawable
            })
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return super.onCreateDrawableState(extraSpace)
    }
}
