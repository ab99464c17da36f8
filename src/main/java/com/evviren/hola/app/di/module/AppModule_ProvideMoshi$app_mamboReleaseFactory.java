/*
 * Supplies a Moshi instance from AppModule.provideMoshi$app_mamboRelease, reached through a static
 * helper of the same name. The held module is the only state.
 */
package com.evviren.hola.app.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoshi$app_mamboReleaseFactory implements Factory<Moshi> {
  private final AppModule module;

  public AppModule_ProvideMoshi$app_mamboReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_mamboRelease(module);
  }

  public static AppModule_ProvideMoshi$app_mamboReleaseFactory create(AppModule module) {
    return new AppModule_ProvideMoshi$app_mamboReleaseFactory(module);
  }

  public static Moshi provideMoshi$app_mamboRelease(AppModule instance) {
    // Every call invokes the module method again and throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_mamboRelease());
  }
}
