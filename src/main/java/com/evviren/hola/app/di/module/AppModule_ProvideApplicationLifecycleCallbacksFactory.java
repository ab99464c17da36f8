/*
 * Supplies ApplicationLifecycleCallbacks by calling
 * AppModule.provideApplicationLifecycleCallbacks, which takes no arguments. The held module is the
 * only state, and get() defers to the static helper.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationLifecycleCallbacksFactory implements Factory<ApplicationLifecycleCallbacks> {
  private final AppModule module;

  public AppModule_ProvideApplicationLifecycleCallbacksFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationLifecycleCallbacks get() {
    return provideApplicationLifecycleCallbacks(module);
  }

  public static AppModule_ProvideApplicationLifecycleCallbacksFactory create(AppModule module) {
    return new AppModule_ProvideApplicationLifecycleCallbacksFactory(module);
  }

  public static ApplicationLifecycleCallbacks provideApplicationLifecycleCallbacks(
      AppModule instance) {
    // A null from the module method raises NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleCallbacks());
  }
}
