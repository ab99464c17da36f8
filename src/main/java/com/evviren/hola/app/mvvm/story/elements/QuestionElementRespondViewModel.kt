/*
 * Turns a story question reply into one SendMessageRequest of type QUESTION. The request holds the
 * question and the typed answer, and it is passed to StoryRepository.sendStoryMessage with
 * StoryActionType.TEXT. Nothing is returned, and no result is observed.
 */
package com.evviren.hola.app.mvvm.story.elements

import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.story.StoryActionType
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.provider.model.data.StoryQuestion
import com.evviren.hola.app.provider.model.enums.MessageTypes

class QuestionElementRespondViewModel(private val storyRepository: StoryRepository) :
    BaseViewModel() {

    /**
     * ownerText is the question shown on the story and viewerText is the viewer's reply; both go
     * into StoryQuestion unchanged.
     */
    fun sendMessage(
        withId: String,
        storyId: String,
        ownerText: String,
        viewerText: String
    ) {
        storyRepository.sendStoryMessage(
            SendMessageRequest(
                withId = withId,
                type = MessageTypes.QUESTION.value,
                "",
                story = storyId,
                storyQuestion = StoryQuestion(
                    ownerText = ownerText,
                    viewerText = viewerText
                )
            ),
            StoryActionType.TEXT
        )
    }
}
