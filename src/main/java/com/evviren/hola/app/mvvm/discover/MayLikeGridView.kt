/*
 * A GridView that sizes itself to the full height of all its rows instead of scrolling, so it can
 * sit inside a scrolling parent.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class MayLikeGridView : GridView {
    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)
    constructor(context: Context) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with a very large size lets the grid grow to fit every row; shifting right keeps
        // the size clear of the spec's mode bits.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 7, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        this.layoutParams.height = this.measuredHeight
    }
}
