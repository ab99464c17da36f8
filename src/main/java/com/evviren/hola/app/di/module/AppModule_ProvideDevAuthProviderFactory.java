/*
 * Supplies a DeveloperAuthenticationProvider from AppModule.provideDevAuthProvider, which needs no
 * other dependency. get() calls the static helper with the stored module on each request.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDevAuthProviderFactory implements Factory<DeveloperAuthenticationProvider> {
  private final AppModule module;

  public AppModule_ProvideDevAuthProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeveloperAuthenticationProvider get() {
    return provideDevAuthProvider(module);
  }

  public static AppModule_ProvideDevAuthProviderFactory create(AppModule module) {
    return new AppModule_ProvideDevAuthProviderFactory(module);
  }

  public static DeveloperAuthenticationProvider provideDevAuthProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevAuthProvider());
  }
}
