/*
 * Supplies StoryMediaCacheDataSource to Dagger: get() reads a Context from the provider and passes
 * it to newInstance.
 */
package com.evviren.hola.app.mvvm.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryMediaCacheDataSource_Factory implements Factory<StoryMediaCacheDataSource> {
  private final Provider<Context> contextProvider;

  public StoryMediaCacheDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoryMediaCacheDataSource get() {
    // Each call opens a new SimpleCache on the story_media folder, and a folder takes only one, so
    // a second call fails while the first instance is still alive.
    return newInstance(contextProvider.get());
  }

  public static StoryMediaCacheDataSource_Factory create(Provider<Context> contextProvider) {
    return new StoryMediaCacheDataSource_Factory(contextProvider);
  }

  public static StoryMediaCacheDataSource newInstance(Context context) {
    return new StoryMediaCacheDataSource(context);
  }
}
