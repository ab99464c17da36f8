/*
 * Callbacks for moving the story player to the next or previous person.
 */
package com.evviren.hola.app.mvvm.story.holder

interface StoryPlayerActions {
    fun onGetNextPerson()
    fun onGetPreviousPerson()
}
