/*
 * Supplies a ResourceManager by giving a Context from a provider to
 * AppModule.provideResourceManager. get() resolves the context and then defers to the static
 * helper, which checks for null.
 */
package com.evviren.hola.app.di.module;

import android.content.Context;

import com.evviren.hola.app.managers.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    // Every call resolves the context again and creates the result through the module; this class
    // holds no ResourceManager.
    return provideResourceManager(module, contextProvider.get());
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceManagerFactory(module, contextProvider);
  }

  public static ResourceManager provideResourceManager(AppModule instance, Context context) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(context));
  }
}
