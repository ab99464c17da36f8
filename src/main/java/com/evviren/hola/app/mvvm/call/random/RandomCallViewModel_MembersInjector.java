/*
 * Sets the two injectable fields of a RandomCallViewModel for Dagger: the developer authentication
 * provider and the S3 TransferUtility. injectMembers takes one value from each provider it was
 * built with and passes each to its static setter. Each setter only assigns the field on the
 * instance it is given.
 */
package com.evviren.hola.app.mvvm.call.random;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomCallViewModel_MembersInjector implements MembersInjector<RandomCallViewModel> {
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public RandomCallViewModel_MembersInjector(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.developerAuthenticationProvider = developerAuthenticationProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<RandomCallViewModel> create(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    return new RandomCallViewModel_MembersInjector(
        developerAuthenticationProvider, transferUtilityProvider);
  }

  @Override
  public void injectMembers(RandomCallViewModel instance) {
    // The authentication provider is set first, then the transfer utility. Because both setters
    // only assign, the order does not change the result.
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  /**
   * Can be called on its own to set just this field from a value the caller already holds, without
   * a provider.
   */
  public static void injectDeveloperAuthenticationProvider(
      RandomCallViewModel instance,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectTransferUtility(
      RandomCallViewModel instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
