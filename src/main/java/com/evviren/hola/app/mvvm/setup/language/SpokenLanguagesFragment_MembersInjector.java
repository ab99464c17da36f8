/*
 * Injects a SpokenLanguagesFragment's fields: the story upload repository that belongs to the base
 * fragment, set through the base fragment's own injector, and the fragment's viewModelFactory
 * field. Both providers are stored at construction and read only inside injectMembers, so the
 * dependencies are resolved each time a fragment instance is injected.
 */
package com.evviren.hola.app.mvvm.setup.language;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpokenLanguagesFragment_MembersInjector implements MembersInjector<SpokenLanguagesFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpokenLanguagesFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpokenLanguagesFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpokenLanguagesFragment_MembersInjector(storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpokenLanguagesFragment instance) {
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write; the field cannot be private for this assignment to compile, and a null
   * factory is stored as is.
   */
  public static void injectViewModelFactory(SpokenLanguagesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
