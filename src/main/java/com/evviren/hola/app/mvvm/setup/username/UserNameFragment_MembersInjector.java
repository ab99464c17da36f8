/*
 * Sets a UserNameFragment's injectable fields: the base fragment's story upload repository through
 * the base fragment's injector, then the fragment's own viewModeFactory. The providers are kept
 * from construction and resolved only in injectMembers, once per injected fragment.
 */
package com.evviren.hola.app.mvvm.setup.username;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNameFragment_MembersInjector implements MembersInjector<UserNameFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  public UserNameFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<UserNameFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    return new UserNameFragment_MembersInjector(storyUploadRepositoryProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(UserNameFragment instance) {
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static so a component can write an already resolved factory straight into the package-visible
   * field; whatever value is passed, null included, is stored without checks.
   */
  public static void injectViewModeFactory(UserNameFragment instance,
      ViewModelProvider.Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
