// Stand-in for the Giphy UI SDK (com.giphy.sdk:ui), which no registry serves here. Giphy's service cannot be
// reached, so a GifView keeps the media id it is given and shows no frames.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.giphy.sdk.core.models.enums.RenditionType

open class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    var mediaId: String? = null
        private set
    private var renditionType: RenditionType? = null

    fun setMediaWithId(id: String, renditionType: RenditionType = RenditionType.original) {
        mediaId = id
        this.renditionType = renditionType
        // A recycled view must not keep showing the previous media.
        setImageDrawable(null)
    }
}

/** A GifView whose height follows its width by [aspectRatio] (width / height). */
class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GifView(context, attrs, defStyleAttr) {
    var aspectRatio: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
