/*
 * Wraps exactly one non-null Story value under the read-only property story.
 */
package com.evviren.hola.app.data.network.response

data class SendStoryData(
    val story: Story
)
