/*
 * Sets the ApiService field of a TermsAndConditionsRepository that already exists. create wraps
 * the single Provider; injectMembers takes a value from it and passes it to injectApiService,
 * which writes the field directly, so the field cannot be private.
 */
package com.evviren.hola.app.mvvm.conditions;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsRepository_MembersInjector implements MembersInjector<TermsAndConditionsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TermsAndConditionsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TermsAndConditionsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new TermsAndConditionsRepository_MembersInjector(apiServiceProvider);
  }

  /**
   * Calls get once for each instance injected. The provider's scope decides whether all instances
   * share one service.
   */
  @Override
  public void injectMembers(TermsAndConditionsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      TermsAndConditionsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
