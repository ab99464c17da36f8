/*
 * Constructs a new GenderViewModel on every get call, passing it a GenderRepository resolved from
 * the provider at that moment; no null check is applied because the value comes straight from a
 * constructor.
 */
package com.evviren.hola.app.mvvm.setup.gender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderViewModel_Factory implements Factory<GenderViewModel> {
  private final Provider<GenderRepository> genderRepositoryProvider;

  public GenderViewModel_Factory(Provider<GenderRepository> genderRepositoryProvider) {
    this.genderRepositoryProvider = genderRepositoryProvider;
  }

  @Override
  public GenderViewModel get() {
    return newInstance(genderRepositoryProvider.get());
  }

  public static GenderViewModel_Factory create(
      Provider<GenderRepository> genderRepositoryProvider) {
    return new GenderViewModel_Factory(genderRepositoryProvider);
  }

  public static GenderViewModel newInstance(GenderRepository genderRepository) {
    return new GenderViewModel(genderRepository);
  }
}
