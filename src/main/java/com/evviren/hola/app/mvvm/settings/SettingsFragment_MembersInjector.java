/*
 * Fills a SettingsFragment with its StoryUploadRepository and its ViewModelProvider.Factory. The
 * constructor or create stores one Provider for each, and injectMembers fetches both and assigns
 * them. The repository field belongs to the base fragment and is set through
 * BaseFragment_MembersInjector, while the factory field is set by this class.
 */
package com.evviren.hola.app.mvvm.settings;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class field is set first by reusing the base fragment's injector method, so the
    // fragment's inherited state is filled before its own field.
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct assignment with no null check; the fragment's viewModelFactory field must be visible
   * from this package.
   */
  public static void injectViewModelFactory(
      SettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
