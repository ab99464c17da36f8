/*
 * Builds one tip row by inflating its layout into itself, with a white drawable background and end
 * padding. It then reads optional title, description and icon resource IDs from the XML attributes
 * of the TipAndTricksItem styleable.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

class TipsAndTricksItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var itemIcon: AppCompatImageView
    private lateinit var itemTitle: AppCompatTextView
    private lateinit var itemDesc: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tips_and_tricks_item, this, true)
        // Only the right side gets padding, 20 dp converted to pixels; the other sides stay zero.
        setPadding(0, 0, dpToPx(20f), 0)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setAttributes(context, R.color.white, 10f)
        background = gradientDrawable
        // This must run before the attributes are read, because the lateinit views would otherwise
        // throw UninitializedPropertyAccessException.
        bindViews()
        context.theme.obtainStyledAttributes(attrs, R.styleable.TipAndTricksItem, 0, 0).apply {
            try {
                // Styleable indices: 2 = title, 0 = description, 1 = icon
                val title = getResourceId(2, -1)
                // -1 means the attribute was not set in XML, so the layout's own text or image is
                // left unchanged.
                if (title != -1) itemTitle.setText(title)
                val desc = getResourceId(0, -1)
                if (desc != -1) itemDesc.setText(desc)
                val iconId = getResourceId(1, -1)
                if (iconId != -1) itemIcon.setImageResource(iconId)
            } finally {
                // recycle runs even if a lookup throws, which returns the TypedArray for reuse.
                recycle()
            }
        }
    }

    private fun bindViews() {
        itemIcon = findViewById(R.id.itemIcon)
        itemTitle = findViewById(R.id.itemTitle)
        itemDesc = findViewById(R.id.itemDesc)
    }
}
