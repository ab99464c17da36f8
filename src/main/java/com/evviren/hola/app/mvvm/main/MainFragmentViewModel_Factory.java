/*
 * Builds MainFragmentViewModel objects by passing a MainFragmentRepository to the constructor, not
 * by assigning fields. get fetches a repository from the stored provider and passes it to
 * newInstance, so each get call makes a new view model. newInstance skips the provider when a
 * repository is already at hand.
 */
package com.evviren.hola.app.mvvm.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<MainFragmentRepository> mainFragmentRepositoryProvider;

  public MainFragmentViewModel_Factory(
      Provider<MainFragmentRepository> mainFragmentRepositoryProvider) {
    this.mainFragmentRepositoryProvider = mainFragmentRepositoryProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return newInstance(mainFragmentRepositoryProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<MainFragmentRepository> mainFragmentRepositoryProvider) {
    return new MainFragmentViewModel_Factory(mainFragmentRepositoryProvider);
  }

  public static MainFragmentViewModel newInstance(MainFragmentRepository mainFragmentRepository) {
    return new MainFragmentViewModel(mainFragmentRepository);
  }
}
