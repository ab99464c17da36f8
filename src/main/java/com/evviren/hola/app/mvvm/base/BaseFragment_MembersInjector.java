/*
 * Injects the storyUploadRepository field of a BaseFragment from a provider. The static
 * injectStoryUploadRepository is also called by subclass injectors such as AppSettingsFragment's.
 */
package com.evviren.hola.app.mvvm.base;

import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  public BaseFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider) {
    return new BaseFragment_MembersInjector(storyUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
  }

  public static void injectStoryUploadRepository(BaseFragment instance,
      StoryUploadRepository storyUploadRepository) {
    // Writes the field directly, so it cannot be private. The provider's result is stored without
    // a null check.
    instance.storyUploadRepository = storyUploadRepository;
  }
}
