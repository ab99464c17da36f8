/*
 * Creates a GetStartedViewModel each time get is called, passing it the GetStartedRepository the
 * stored provider returns then. newInstance holds only the constructor call, so code that already
 * has a repository can build the view model directly. create pairs a provider with a new factory
 * and builds nothing.
 */
package com.evviren.hola.app.mvvm.started;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  private final Provider<GetStartedRepository> getStartedRepositoryProvider;

  public GetStartedViewModel_Factory(Provider<GetStartedRepository> getStartedRepositoryProvider) {
    this.getStartedRepositoryProvider = getStartedRepositoryProvider;
  }

  @Override
  public GetStartedViewModel get() {
    return newInstance(getStartedRepositoryProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      Provider<GetStartedRepository> getStartedRepositoryProvider) {
    return new GetStartedViewModel_Factory(getStartedRepositoryProvider);
  }

  public static GetStartedViewModel newInstance(GetStartedRepository getStartedRepository) {
    return new GetStartedViewModel(getStartedRepository);
  }
}
