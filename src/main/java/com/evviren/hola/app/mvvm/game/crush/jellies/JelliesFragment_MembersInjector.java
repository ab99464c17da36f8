/*
 * Injects a JelliesFragment with a StoryUploadRepository and RxSharedPreferences. The constructor
 * stores both providers. injectMembers fetches both values eagerly: the story repository goes
 * through BaseFragment_MembersInjector.injectStoryUploadRepository, then the preferences go
 * through this class's own static setter.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JelliesFragment_MembersInjector implements MembersInjector<JelliesFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public JelliesFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  public static MembersInjector<JelliesFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new JelliesFragment_MembersInjector(
        storyUploadRepositoryProvider, rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(JelliesFragment instance) {
    // Handled by the BaseFragment injector's setter, not by a member of this class. It runs before
    // rxSharedPreferences is set.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    // Fetched at injection time. Nothing is deferred.
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  public static void injectRxSharedPreferences(
      JelliesFragment instance, RxSharedPreferences rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
