/*
 * Sets up a GetStartedFragment's dependencies: first the story upload repository held by the base
 * fragment, then the fragment's own viewModelFactory. Providers are captured at construction.
 * Values are drawn from them only when injectMembers runs, once per field per call, so each
 * injection gets new objects whenever the providers create them anew.
 */
package com.evviren.hola.app.mvvm.started;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GetStartedFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GetStartedFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GetStartedFragment_MembersInjector(
        storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // The inherited field is written by the base fragment's injector, before the fragment's own
    // field is set below.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set with a given factory, bypassing the provider.
   */
  public static void injectViewModelFactory(
      GetStartedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
