/*
 * Supplies a PopoverManager built by AppModule.providePopoverManager from an ApiService. The
 * service comes through a provider, so get() resolves it and then calls the static helper.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.managers.PopoverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePopoverManagerFactory implements Factory<PopoverManager> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidePopoverManagerFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PopoverManager get() {
    // The ApiService is resolved on each call, and the module method runs each time; nothing is
    // cached here.
    return providePopoverManager(module, apiServiceProvider.get());
  }

  public static AppModule_ProvidePopoverManagerFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidePopoverManagerFactory(module, apiServiceProvider);
  }

  public static PopoverManager providePopoverManager(AppModule instance, ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePopoverManager(apiService));
  }
}
