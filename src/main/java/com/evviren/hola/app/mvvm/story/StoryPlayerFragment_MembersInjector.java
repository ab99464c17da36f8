/*
 * Gives a StoryPlayerFragment a dagger Lazy handle to its StoryMediaCacheDataSource instead of the
 * object itself, so the data source is only obtained when the fragment first calls get() on the
 * handle.
 */
package com.evviren.hola.app.mvvm.story;

import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoryPlayerFragment_MembersInjector implements MembersInjector<StoryPlayerFragment> {
    private final Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    public StoryPlayerFragment_MembersInjector(
            Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
        this.storyMediaCacheDataSourceProvider = storyMediaCacheDataSourceProvider;
    }

    public static MembersInjector<StoryPlayerFragment> create(
            Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
        return new StoryPlayerFragment_MembersInjector(
                storyMediaCacheDataSourceProvider);
    }

    @Override
    public void injectMembers(StoryPlayerFragment instance) {
        // DoubleCheck.lazy wraps the Provider so that the first get() calls it and later get()
        // calls return that same cached instance; each injectMembers call makes a fresh wrapper,
        // so two injections can yield different instances.
        injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
    }

    public static void injectStoryMediaCacheDataSource(StoryPlayerFragment instance,
                                                       Lazy<StoryMediaCacheDataSource> storyMediaCacheDataSource) {
        instance.storyMediaCacheDataSource = storyMediaCacheDataSource;
    }
}
