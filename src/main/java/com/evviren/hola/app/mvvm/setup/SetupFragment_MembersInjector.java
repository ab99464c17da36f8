/*
 * Fills a SetupFragment with a StoryUploadRepository, a ViewModelProvider.Factory and a
 * ResourceManager. The constructor or create keeps a Provider for each. injectMembers pulls the
 * values in a fixed order and hands them to the static inject methods. The repository goes through
 * the base fragment's injector and the other two go through this class.
 */
package com.evviren.hola.app.mvvm.setup;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SetupFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<SetupFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SetupFragment_MembersInjector(storyUploadRepositoryProvider, viewModeFactoryProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    // The inherited base-fragment field is set first, then the factory, then the resource manager;
    // if a later Provider throws, the earlier fields are already assigned.
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Writes the fragment's viewModeFactory field directly, with no null check.
   */
  public static void injectViewModeFactory(
      SetupFragment instance, ViewModelProvider.Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  /**
   * Writes the fragment's resourceManager field directly; the field must be visible from this
   * package.
   */
  public static void injectResourceManager(
      SetupFragment instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
