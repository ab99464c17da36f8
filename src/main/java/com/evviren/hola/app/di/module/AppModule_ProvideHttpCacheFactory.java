/*
 * Builds an OkHttp Cache from the Application by calling AppModule.provideHttpCache. The
 * Application comes from a provider, so get() resolves it fresh on every call before invoking the
 * module.
 */
package com.evviren.hola.app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideHttpCacheFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    // Nothing is cached in this class; each call asks the module for a Cache again.
    return provideHttpCache(module, appProvider.get());
  }

  public static AppModule_ProvideHttpCacheFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideHttpCacheFactory(module, appProvider);
  }

  public static Cache provideHttpCache(AppModule instance, Application app) {
    // A null Cache from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(app));
  }
}
