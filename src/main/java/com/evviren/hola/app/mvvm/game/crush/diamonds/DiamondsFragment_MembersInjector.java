/*
 * Injects a DiamondsFragment with two members. injectMembers first sets the StoryUploadRepository
 * through BaseFragment_MembersInjector's static setter, then sets the fragment's own
 * rxSharedPreferences field. Both providers are queried once per injection. Either static setter
 * can also be called alone with values already built.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds;

import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiamondsFragment_MembersInjector implements MembersInjector<DiamondsFragment> {
  private final Provider<StoryUploadRepository> storyUploadRepositoryProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public DiamondsFragment_MembersInjector(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  public static MembersInjector<DiamondsFragment> create(
      Provider<StoryUploadRepository> storyUploadRepositoryProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new DiamondsFragment_MembersInjector(
        storyUploadRepositoryProvider, rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DiamondsFragment instance) {
    // This member is set through BaseFragment_MembersInjector rather than a setter of this class.
    // It runs before the fragment's own field.
    BaseFragment_MembersInjector.injectStoryUploadRepository(
        instance, storyUploadRepositoryProvider.get());
    // RxSharedPreferences comes straight from its provider, with no Lazy wrapping.
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  public static void injectRxSharedPreferences(
      DiamondsFragment instance, RxSharedPreferences rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
