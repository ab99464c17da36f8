/*
 * Fills a StoryUploadActivity's storyUploadRepository field. The constructor or create keeps a
 * Provider, and injectMembers takes one repository from it on each call. The static
 * injectStoryUploadRepository does the plain field write, so it can also be called with a
 * repository already in hand.
 */
package com.evviren.hola.app.mvvm.story.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryUploadActivity_MembersInjector implements MembersInjector<StoryUploadActivity> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  public StoryUploadActivity_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
  }

  public static MembersInjector<StoryUploadActivity> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider) {
    return new StoryUploadActivity_MembersInjector(storyUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(StoryUploadActivity instance) {
    injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
  }

  public static void injectStoryUploadRepository(
      StoryUploadActivity instance, StoryUploadRepository storyUploadRepository) {
    instance.storyUploadRepository = storyUploadRepository;
  }
}
