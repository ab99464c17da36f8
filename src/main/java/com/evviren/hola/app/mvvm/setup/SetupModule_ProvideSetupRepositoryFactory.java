/*
 * Supplies a SetupRepository from SetupModule's provideSetupRepository method instead of a
 * constructor. get() fetches the ApiService from the stored Provider and calls the module method
 * through the static helper. The helper rejects a null result.
 */
package com.evviren.hola.app.mvvm.setup;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideSetupRepositoryFactory implements Factory<SetupRepository> {
  private final SetupModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SetupModule_ProvideSetupRepositoryFactory(SetupModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetupRepository get() {
    return provideSetupRepository(module, apiServiceProvider.get());
  }

  public static SetupModule_ProvideSetupRepositoryFactory create(SetupModule module,
      Provider<ApiService> apiServiceProvider) {
    return new SetupModule_ProvideSetupRepositoryFactory(module, apiServiceProvider);
  }

  public static SetupRepository provideSetupRepository(SetupModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupRepository(apiService));
  }
}
