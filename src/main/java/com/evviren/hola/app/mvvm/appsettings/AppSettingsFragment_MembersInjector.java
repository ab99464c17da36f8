/*
 * Field-injects an AppSettingsFragment in two steps: first the inherited storyUploadRepository
 * through BaseFragment's injector helper, then the fragment's own viewModelFactory. Each provider
 * is queried once per injectMembers call.
 */
package com.evviren.hola.app.mvvm.appsettings;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppSettingsFragment_MembersInjector(storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // The superclass field is filled through BaseFragment_MembersInjector's static setter. That
    // setter accepts this instance only because AppSettingsFragment is a BaseFragment.
    BaseFragment_MembersInjector.injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be reachable from this package for the direct write, and any existing value
    // is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
