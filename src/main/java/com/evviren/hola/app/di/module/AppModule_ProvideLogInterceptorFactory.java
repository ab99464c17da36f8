/*
 * Supplies an HttpLoggingInterceptor through AppModule.provideLogInterceptor, which takes no
 * arguments. get() runs the static helper with the stored module.
 */
package com.evviren.hola.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideLogInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideLogInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLogInterceptor(module);
  }

  public static AppModule_ProvideLogInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideLogInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLogInterceptor(AppModule instance) {
    // checkNotNullFromProvides rejects a null interceptor with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor());
  }
}
