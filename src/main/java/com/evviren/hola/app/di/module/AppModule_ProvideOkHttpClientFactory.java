/*
 * Assembles an OkHttpClient from a Cache, an HttpLoggingInterceptor and a HolaServiceInterceptor,
 * each taken from its own provider and passed to AppModule.provideOkHttpClient. create() wires the
 * module and the three providers. get() resolves them in that fixed order and hands them to the
 * static helper, which performs the call and the null check. How the client uses the interceptors
 * is left to the module method.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.data.network.HolaServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The interceptor supplied by AppModule_ProvideHolaInterceptorFactory is of this type; this
   * factory only sees it through the provider.
   */
  private final Provider<HolaServiceInterceptor> requestInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HolaServiceInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the cache provider runs first, then the
    // logging interceptor, then the request interceptor. The module method runs again on every
    // call.
    return provideOkHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HolaServiceInterceptor> requestInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Cache cache,
      HttpLoggingInterceptor loggingInterceptor, HolaServiceInterceptor requestInterceptor) {
    // A null client from the module triggers NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, loggingInterceptor, requestInterceptor));
  }
}
