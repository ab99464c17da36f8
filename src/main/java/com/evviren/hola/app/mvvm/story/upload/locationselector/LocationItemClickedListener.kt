/*
 * Single-method callback contract for reacting when a location item is clicked.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

interface LocationItemClickedListener {
    fun onLocationItemClicked()
}
