/*
 * Fills the injectable fields of a GenderFragment for Dagger: the story upload repository field
 * that belongs to the base fragment, and the fragment's own viewModeFactory field. The providers
 * are stored at construction and resolved only when injectMembers runs, so each injected fragment
 * gets values fetched at that moment rather than values captured earlier.
 */
package com.evviren.hola.app.mvvm.setup.gender;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderFragment_MembersInjector implements MembersInjector<GenderFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  public GenderFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<GenderFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    return new GenderFragment_MembersInjector(storyUploadRepositoryProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GenderFragment instance) {
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static so a component can write an already resolved factory straight into the package-visible
   * field, without going through the providers; any value passed, null included, is stored without
   * checks.
   */
  public static void injectViewModeFactory(GenderFragment instance,
      ViewModelProvider.Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
