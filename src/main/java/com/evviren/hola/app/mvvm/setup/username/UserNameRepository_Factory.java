/*
 * Constructs a fresh UserNameRepository on each get call with an ApiService obtained from the
 * provider at that moment, calling the constructor directly instead of a module method.
 */
package com.evviren.hola.app.mvvm.setup.username;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNameRepository_Factory implements Factory<UserNameRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public UserNameRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserNameRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UserNameRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UserNameRepository_Factory(apiServiceProvider);
  }

  /**
   * For callers that already hold an ApiService and need no provider.
   */
  public static UserNameRepository newInstance(ApiService apiService) {
    return new UserNameRepository(apiService);
  }
}
