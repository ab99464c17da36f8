/*
 * Assembles a StoryUploadRepository from four dependencies: a Context, an ApiService, a
 * TransferUtility and a DeveloperAuthenticationProvider, each from its own provider. create()
 * wires the module and the providers. get() resolves them and passes them to
 * AppModule.provideStoryUploadRepository through the static helper, which also performs the null
 * check. The TransferUtility and DeveloperAuthenticationProvider types match what the transfer
 * utility and developer authentication factories produce.
 */
package com.evviren.hola.app.di.module;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStoryUploadRepositoryFactory implements Factory<StoryUploadRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public AppModule_ProvideStoryUploadRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  @Override
  public StoryUploadRepository get() {
    // Arguments are evaluated left to right: context, API service, transfer utility, then
    // developer authentication provider. If any provider throws, the later ones are not called and
    // the module method never runs. Every call builds anew through the module.
    return provideStoryUploadRepository(module, contextProvider.get(), apiServiceProvider.get(), transferUtilityProvider.get(), developerAuthenticationProvider.get());
  }

  public static AppModule_ProvideStoryUploadRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    return new AppModule_ProvideStoryUploadRepositoryFactory(module, contextProvider, apiServiceProvider, transferUtilityProvider, developerAuthenticationProvider);
  }

  public static StoryUploadRepository provideStoryUploadRepository(AppModule instance,
      Context context, ApiService apiService, TransferUtility transferUtility,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    // The module's result must not be null; checkNotNullFromProvides throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryUploadRepository(context, apiService, transferUtility, developerAuthenticationProvider));
  }
}
