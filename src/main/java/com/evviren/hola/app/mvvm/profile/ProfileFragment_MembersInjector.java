/*
 * Fills a ProfileFragment's injectable fields from two providers. The story upload repository goes
 * through the base fragment's static injector, and the view model factory is written straight into
 * the fragment's viewModelFactory field. The providers are stored at construction and asked for
 * values only inside injectMembers. Each injection therefore receives whatever each provider
 * returns at that moment.
 */
package com.evviren.hola.app.mvvm.profile;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(
        storyUploadRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The inherited field is filled first, by the base fragment's own injector, so its assignment
    // is not repeated here.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a ready factory can be assigned without going through a provider.
   */
  public static void injectViewModelFactory(
      ProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
