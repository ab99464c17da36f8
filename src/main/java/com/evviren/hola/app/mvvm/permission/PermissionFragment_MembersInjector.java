/*
 * Fills three fields of a PermissionFragment from three providers, all taken eagerly in
 * injectMembers. The story upload repository belongs to the fragment's base class and goes through
 * BaseFragment_MembersInjector's static setter. viewModeFactory and popoverManager go through this
 * class's own setters, which also work alone with values from elsewhere.
 */
package com.evviren.hola.app.mvvm.permission;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  private final Provider<PopoverManager> popoverManagerProvider;

  public PermissionFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider,
      Provider<PopoverManager> popoverManagerProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.popoverManagerProvider = popoverManagerProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider,
      Provider<PopoverManager> popoverManagerProvider) {
    return new PermissionFragment_MembersInjector(
        storyUploadRepositoryProvider, viewModeFactoryProvider, popoverManagerProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // Base class field first, through the base class's setter, then the fragment's own fields;
    // each provider is asked once per injection.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    // The field is named viewModeFactory, and this setter and its provider carry the same name.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectPopoverManager(instance, popoverManagerProvider.get());
  }

  public static void injectViewModeFactory(
      PermissionFragment instance, ViewModelProvider.Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectPopoverManager(
      PermissionFragment instance, PopoverManager popoverManager) {
    instance.popoverManager = popoverManager;
  }
}
