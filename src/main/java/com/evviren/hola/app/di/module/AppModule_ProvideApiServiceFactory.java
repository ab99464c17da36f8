/*
 * Supplies an ApiService to the injection graph: get pulls a Retrofit from its provider and passes
 * it to the module's provideApiService. This class caches nothing, so each get repeats both steps.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(AppModule instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching whoever asked for ApiService.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
