/*
 * Builds a new SpokenLanguagesViewModel per get call, handing its constructor a
 * SpokenLanguageRepository resolved from the provider at that time rather than when the factory
 * was made.
 */
package com.evviren.hola.app.mvvm.setup.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpokenLanguagesViewModel_Factory implements Factory<SpokenLanguagesViewModel> {
  private final Provider<SpokenLanguageRepository> languageRepositoryProvider;

  public SpokenLanguagesViewModel_Factory(
      Provider<SpokenLanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SpokenLanguagesViewModel get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static SpokenLanguagesViewModel_Factory create(
      Provider<SpokenLanguageRepository> languageRepositoryProvider) {
    return new SpokenLanguagesViewModel_Factory(languageRepositoryProvider);
  }

  /**
   * Static so the view model can be built from a repository already in hand, without any provider.
   */
  public static SpokenLanguagesViewModel newInstance(SpokenLanguageRepository languageRepository) {
    return new SpokenLanguagesViewModel(languageRepository);
  }
}
