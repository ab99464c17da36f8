/*
 * Fills two fields of a LanguagesFragment that already exists. The storyUploadRepository field it
 * inherits is set through BaseFragment_MembersInjector's static setter. Its own viewModelFactory
 * field is set by the setter below.
 */
package com.evviren.hola.app.mvvm.languages;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguagesFragment_MembersInjector implements MembersInjector<LanguagesFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LanguagesFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguagesFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LanguagesFragment_MembersInjector(
        storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguagesFragment instance) {
    // The inherited field is set before the subclass's own field. If the repository provider
    // throws, viewModelFactory stays unset.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes only the subclass's field. A caller using it alone must set the inherited repository
   * itself through BaseFragment_MembersInjector.
   */
  public static void injectViewModelFactory(
      LanguagesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
