/*
 * Callback through which a story tile reports which story was tapped.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import com.evviren.hola.app.mvvm.discover.model.Story

interface StoryViewHolderDependencyProvider {
  fun onClickStoryItem(story: Story)
}
