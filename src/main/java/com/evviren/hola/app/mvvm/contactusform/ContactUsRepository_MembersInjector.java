/*
 * Sets the ApiService field of a ContactUsRepository that already exists. create wraps the single
 * Provider; injectMembers draws a value from it and passes it to injectApiService, which assigns
 * the field directly.
 */
package com.evviren.hola.app.mvvm.contactusform;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsRepository_MembersInjector implements MembersInjector<ContactUsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactUsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ContactUsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ContactUsRepository_MembersInjector(apiServiceProvider);
  }

  /**
   * Runs once per repository instance, with a fresh get each time.
   */
  @Override
  public void injectMembers(ContactUsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ContactUsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
