/*
 * Builds an AmazonS3Client from a CognitoCachingCredentialsProvider, the type that
 * AppModule_ProvideCognitoProviderFactory supplies. get() resolves the credentials provider and
 * passes it to AppModule.provideS3Client through the static helper.
 */
package com.evviren.hola.app.di.module;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideS3ClientFactory implements Factory<AmazonS3Client> {
  private final AppModule module;

  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  public AppModule_ProvideS3ClientFactory(AppModule module,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    this.module = module;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
  }

  @Override
  public AmazonS3Client get() {
    // The credentials provider is resolved and the module method called again on every invocation;
    // this class keeps no client.
    return provideS3Client(module, cognitoCachingCredentialsProvider.get());
  }

  public static AppModule_ProvideS3ClientFactory create(AppModule module,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    return new AppModule_ProvideS3ClientFactory(module, cognitoCachingCredentialsProvider);
  }

  public static AmazonS3Client provideS3Client(AppModule instance,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
    // A null client from the module results in NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideS3Client(cognitoCachingCredentialsProvider));
  }
}
