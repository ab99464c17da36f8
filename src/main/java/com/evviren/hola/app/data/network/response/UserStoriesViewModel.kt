/*
 * Groups a user's stories with their with value and followed flag.
 */
package com.evviren.hola.app.data.network.response

data class UserStoriesViewModel(
    val stories: ArrayList<Story>,
    val with: With,
    val followed : Boolean
) {
    companion object {
        /**
         * Builds a model whose new list holds exactly the one story from the given data.
         */
        fun of(userStoryData: GetStoryData): UserStoriesViewModel {
            val stories = ArrayList<Story>()
            stories.add(userStoryData.story)
            return UserStoriesViewModel(
                stories = stories,
                with = userStoryData.with,
                followed = userStoryData.followed
            )
        }
    }
}
