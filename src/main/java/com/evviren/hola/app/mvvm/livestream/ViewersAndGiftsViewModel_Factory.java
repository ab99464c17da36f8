/*
 * Builds ViewersAndGiftsViewModel instances from a LiveStreamRepository provider. Each get() asks
 * the provider for a repository and passes it to newInstance, which can also build a view model
 * from a repository in hand.
 */
package com.evviren.hola.app.mvvm.livestream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewersAndGiftsViewModel_Factory implements Factory<ViewersAndGiftsViewModel> {
  private final Provider<LiveStreamRepository> repositoryProvider;

  public ViewersAndGiftsViewModel_Factory(Provider<LiveStreamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewersAndGiftsViewModel get() {
    // A fresh view model on every call; whether the repository is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ViewersAndGiftsViewModel_Factory create(
      Provider<LiveStreamRepository> repositoryProvider) {
    return new ViewersAndGiftsViewModel_Factory(repositoryProvider);
  }

  public static ViewersAndGiftsViewModel newInstance(LiveStreamRepository repository) {
    return new ViewersAndGiftsViewModel(repository);
  }
}
