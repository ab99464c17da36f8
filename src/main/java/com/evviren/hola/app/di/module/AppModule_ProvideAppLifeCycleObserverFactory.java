/*
 * Supplies an AppLifeCycleObserver by passing a Context and an ApiService, taken from two
 * providers, to AppModule.provideAppLifeCycleObserver. create() wires the factory to a module and
 * its providers. get() resolves both dependencies and hands them to the static helper, which runs
 * the null check.
 */
package com.evviren.hola.app.di.module;

import android.content.Context;

import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.service.AppLifeCycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppLifeCycleObserverFactory implements Factory<AppLifeCycleObserver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideAppLifeCycleObserverFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call resolves the context first and then the API service, and calls the module method
   * again, so this class caches nothing.
   */
  @Override
  public AppLifeCycleObserver get() {
    return provideAppLifeCycleObserver(module, contextProvider.get(), apiServiceProvider.get());
  }

  public static AppModule_ProvideAppLifeCycleObserverFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideAppLifeCycleObserverFactory(module, contextProvider, apiServiceProvider);
  }

  public static AppLifeCycleObserver provideAppLifeCycleObserver(AppModule instance,
      Context context, ApiService apiService) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifeCycleObserver(context, apiService));
  }
}
