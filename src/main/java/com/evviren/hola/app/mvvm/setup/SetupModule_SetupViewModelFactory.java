/*
 * Supplies a SetupViewModel from SetupModule's setupViewModel method. get() first obtains a
 * SetupRepository from its Provider and then passes it to the module method through the static
 * helper. The helper refuses a null result.
 */
package com.evviren.hola.app.mvvm.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_SetupViewModelFactory implements Factory<SetupViewModel> {
  private final SetupModule module;

  private final Provider<SetupRepository> setupRepositoryProvider;

  public SetupModule_SetupViewModelFactory(SetupModule module,
      Provider<SetupRepository> setupRepositoryProvider) {
    this.module = module;
    this.setupRepositoryProvider = setupRepositoryProvider;
  }

  @Override
  public SetupViewModel get() {
    // The repository is resolved on every call, so each view model gets whatever the repository
    // Provider returns at that moment.
    return setupViewModel(module, setupRepositoryProvider.get());
  }

  public static SetupModule_SetupViewModelFactory create(SetupModule module,
      Provider<SetupRepository> setupRepositoryProvider) {
    return new SetupModule_SetupViewModelFactory(module, setupRepositoryProvider);
  }

  public static SetupViewModel setupViewModel(SetupModule instance,
      SetupRepository setupRepository) {
    // A null from the module method causes a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.setupViewModel(setupRepository));
  }
}
