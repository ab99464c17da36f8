/*
 * Supplies a GenderRepository by passing an ApiService to the module's provideGenderRepository
 * method; the ApiService is resolved at each get call, not when the factory is created.
 */
package com.evviren.hola.app.mvvm.setup.gender;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenderModule_ProvideGenderRepositoryFactory implements Factory<GenderRepository> {
  private final GenderModule module;

  private final Provider<ApiService> apiServiceProvider;

  public GenderModule_ProvideGenderRepositoryFactory(GenderModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenderRepository get() {
    return provideGenderRepository(module, apiServiceProvider.get());
  }

  public static GenderModule_ProvideGenderRepositoryFactory create(GenderModule module,
      Provider<ApiService> apiServiceProvider) {
    return new GenderModule_ProvideGenderRepositoryFactory(module, apiServiceProvider);
  }

  public static GenderRepository provideGenderRepository(GenderModule instance,
      ApiService apiService) {
    // A null from the module method raises a NullPointerException here, so a provides method that
    // returns null fails at the point of injection instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGenderRepository(apiService));
  }
}
