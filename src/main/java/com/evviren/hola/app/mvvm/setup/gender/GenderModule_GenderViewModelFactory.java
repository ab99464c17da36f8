/*
 * Supplies a GenderViewModel by calling the module's genderViewModel method with a
 * GenderRepository taken from the provider on each get call, so the module decides how the view
 * model is built.
 */
package com.evviren.hola.app.mvvm.setup.gender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenderModule_GenderViewModelFactory implements Factory<GenderViewModel> {
  private final GenderModule module;

  private final Provider<GenderRepository> genderRepositoryProvider;

  public GenderModule_GenderViewModelFactory(GenderModule module,
      Provider<GenderRepository> genderRepositoryProvider) {
    this.module = module;
    this.genderRepositoryProvider = genderRepositoryProvider;
  }

  @Override
  public GenderViewModel get() {
    return genderViewModel(module, genderRepositoryProvider.get());
  }

  public static GenderModule_GenderViewModelFactory create(GenderModule module,
      Provider<GenderRepository> genderRepositoryProvider) {
    return new GenderModule_GenderViewModelFactory(module, genderRepositoryProvider);
  }

  public static GenderViewModel genderViewModel(GenderModule instance,
      GenderRepository genderRepository) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being handed on, so the module's method must never return null.
    return Preconditions.checkNotNullFromProvides(instance.genderViewModel(genderRepository));
  }
}
