/*
 * Builds a CognitoCachingCredentialsProvider from a Context and a DeveloperAuthenticationProvider,
 * both drawn from providers and passed to AppModule.provideCognitoProvider. The static create()
 * wires the factory. get() resolves the dependencies per call, and the static helper performs the
 * call and the null check. The static helper can also be called directly with values that are
 * already resolved.
 */
package com.evviren.hola.app.di.module;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCognitoProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public AppModule_ProvideCognitoProviderFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // Resolves the context before the developer authentication provider and calls the module
    // method again on every invocation; no credentials provider is kept here.
    return provideCognitoProvider(module, contextProvider.get(), developerAuthenticationProvider.get());
  }

  public static AppModule_ProvideCognitoProviderFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    return new AppModule_ProvideCognitoProviderFactory(module, contextProvider, developerAuthenticationProvider);
  }

  public static CognitoCachingCredentialsProvider provideCognitoProvider(AppModule instance,
      Context context, DeveloperAuthenticationProvider developerAuthenticationProvider) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so a failed build
    // shows up at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoProvider(context, developerAuthenticationProvider));
  }
}
