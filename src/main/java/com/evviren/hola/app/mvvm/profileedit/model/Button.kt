/*
 * Holds the text, optional description and drawables, and the click listener for one clickable
 * button.
 */
package com.evviren.hola.app.mvvm.profileedit.model

import android.graphics.drawable.Drawable
import android.view.View

data class Button(val text: String,
val description: String?,
                    val icon: Drawable?,
                    val background: Drawable?,
                    val clickListener: View.OnClickListener)
