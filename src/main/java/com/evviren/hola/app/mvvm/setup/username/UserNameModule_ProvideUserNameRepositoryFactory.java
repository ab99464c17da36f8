/*
 * Supplies a UserNameRepository by handing an ApiService, resolved from its provider at each get
 * call, to the module's provideUserNameRepository method, using the module instance given at
 * creation for every call.
 */
package com.evviren.hola.app.mvvm.setup.username;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNameModule_ProvideUserNameRepositoryFactory implements Factory<UserNameRepository> {
  private final UserNameModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UserNameModule_ProvideUserNameRepositoryFactory(UserNameModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserNameRepository get() {
    return provideUserNameRepository(module, apiServiceProvider.get());
  }

  public static UserNameModule_ProvideUserNameRepositoryFactory create(UserNameModule module,
      Provider<ApiService> apiServiceProvider) {
    return new UserNameModule_ProvideUserNameRepositoryFactory(module, apiServiceProvider);
  }

  public static UserNameRepository provideUserNameRepository(UserNameModule instance,
      ApiService apiService) {
    // Rejects a null from the module method with a NullPointerException, so this binding never
    // yields null to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNameRepository(apiService));
  }
}
