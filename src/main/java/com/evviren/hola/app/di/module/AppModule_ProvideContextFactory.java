/*
 * Supplies a Context by taking the Application from its provider and passing it to the module's
 * provideContext. Nothing is cached, so each get calls both again.
 */
package com.evviren.hola.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Application app) {
    // A null from the module becomes a NullPointerException at this point instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
