/*
 * Creates SetupViewModel objects through their constructor, taking the SetupRepository from the
 * stored Provider on each get() call.
 */
package com.evviren.hola.app.mvvm.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<SetupRepository> setupRepositoryProvider;

  public SetupViewModel_Factory(Provider<SetupRepository> setupRepositoryProvider) {
    this.setupRepositoryProvider = setupRepositoryProvider;
  }

  @Override
  public SetupViewModel get() {
    // A new view model is built on every call; reuse across calls is not handled in this class.
    return newInstance(setupRepositoryProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<SetupRepository> setupRepositoryProvider) {
    return new SetupViewModel_Factory(setupRepositoryProvider);
  }

  public static SetupViewModel newInstance(SetupRepository setupRepository) {
    return new SetupViewModel(setupRepository);
  }
}
