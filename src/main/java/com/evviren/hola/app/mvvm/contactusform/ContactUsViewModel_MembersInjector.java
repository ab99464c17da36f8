/*
 * Sets two fields on a ContactUsViewModel that already exists: the DeveloperAuthenticationProvider
 * and the S3 TransferUtility. create builds the injector from one Provider per field.
 * injectMembers draws a value from each provider and hands it to that field's static inject
 * method, which assigns it directly. No other field of the view model is touched.
 */
package com.evviren.hola.app.mvvm.contactusform;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public ContactUsViewModel_MembersInjector(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.developerAuthenticationProvider = developerAuthenticationProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<ContactUsViewModel> create(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    return new ContactUsViewModel_MembersInjector(
        developerAuthenticationProvider, transferUtilityProvider);
  }

  /**
   * The authentication provider is set first, then the transfer utility, with each provider's get
   * running once per injection.
   */
  @Override
  public void injectMembers(ContactUsViewModel instance) {
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  /**
   * Public and static, so this one field can be set on an instance without calling injectMembers.
   */
  public static void injectDeveloperAuthenticationProvider(
      ContactUsViewModel instance,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectTransferUtility(
      ContactUsViewModel instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
