/*
 * Sets the two injected fields of a NativeAdActivity. The view model factory is taken from its
 * provider during injectMembers. The story media cache is handed over as a dagger Lazy, so its
 * provider runs only on the activity's first get(). The two static setters write one field each
 * and can be used on their own.
 */
package com.evviren.hola.app.mvvm.nativead;

import androidx.lifecycle.ViewModelProvider;

import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NativeAdActivity_MembersInjector implements MembersInjector<NativeAdActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

  public NativeAdActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storyMediaCacheDataSourceProvider = storyMediaCacheDataSourceProvider;
  }

  public static MembersInjector<NativeAdActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    return new NativeAdActivity_MembersInjector(
        viewModelFactoryProvider, storyMediaCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(NativeAdActivity instance) {
    // Resolved right away, so the factory is ready before the activity uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Deferred: the cache source is requested on the first get() and that value is returned on
    // later calls.
    injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
  }

  public static void injectViewModelFactory(
      NativeAdActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStoryMediaCacheDataSource(
      NativeAdActivity instance, Lazy<StoryMediaCacheDataSource> storyMediaCacheDataSource) {
    instance.storyMediaCacheDataSource = storyMediaCacheDataSource;
  }
}
