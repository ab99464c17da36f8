/*
 * Callbacks a host receives when a story question or location is added or edited.
 */
package com.evviren.hola.app.mvvm.story.upload

import com.evviren.hola.app.data.network.response.Coordinates

interface StoryElementsListener {
    fun onAddQuestion()
    fun onEditQuestion()

    fun onAddOrEditLocation(name: String, coordinates: Coordinates)
}
