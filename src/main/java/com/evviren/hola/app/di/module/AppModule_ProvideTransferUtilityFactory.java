/*
 * Supplies a TransferUtility built by AppModule.provideTransferUtility from a Context and an
 * AmazonS3Client, the type AppModule_ProvideS3ClientFactory produces. create() wires the module
 * and both providers. get() resolves the context and then the client and passes them to the static
 * helper.
 */
package com.evviren.hola.app.di.module;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AmazonS3Client> s3ClientProvider;

  public AppModule_ProvideTransferUtilityFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AmazonS3Client> s3ClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.s3ClientProvider = s3ClientProvider;
  }

  @Override
  public TransferUtility get() {
    // The context is resolved before the S3 client, and the module method runs again on every
    // call; nothing is cached in this class.
    return provideTransferUtility(module, contextProvider.get(), s3ClientProvider.get());
  }

  public static AppModule_ProvideTransferUtilityFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AmazonS3Client> s3ClientProvider) {
    return new AppModule_ProvideTransferUtilityFactory(module, contextProvider, s3ClientProvider);
  }

  public static TransferUtility provideTransferUtility(AppModule instance, Context context,
      AmazonS3Client s3Client) {
    // A null TransferUtility from the module causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferUtility(context, s3Client));
  }
}
