/*
 * Constructs a LiveStreamViewModel from a LiveStreamRepository and a
 * DeveloperAuthenticationProvider, each taken from its own provider held since construction.
 */
package com.evviren.hola.app.mvvm.livestream;

import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamViewModel_Factory implements Factory<LiveStreamViewModel> {
  private final Provider<LiveStreamRepository> repositoryProvider;

  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public LiveStreamViewModel_Factory(
      Provider<LiveStreamRepository> repositoryProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  @Override
  public LiveStreamViewModel get() {
    // Each get() asks both providers, repository first, and returns a new view model, so two calls
    // never return the same instance.
    return newInstance(repositoryProvider.get(), developerAuthenticationProvider.get());
  }

  public static LiveStreamViewModel_Factory create(
      Provider<LiveStreamRepository> repositoryProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    return new LiveStreamViewModel_Factory(repositoryProvider, developerAuthenticationProvider);
  }

  /**
   * Takes the two dependencies directly, for a caller that already holds them. The argument order
   * matches the view model's constructor.
   */
  public static LiveStreamViewModel newInstance(
      LiveStreamRepository repository,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    return new LiveStreamViewModel(repository, developerAuthenticationProvider);
  }
}
