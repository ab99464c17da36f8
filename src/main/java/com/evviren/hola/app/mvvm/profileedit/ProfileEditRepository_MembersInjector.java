/*
 * Sets the five dependencies of a ProfileEditRepository that already exists: the API service, the
 * resource manager, the S3 TransferUtility, the DeveloperAuthenticationProvider and the
 * RxSharedPreferences. The constructor or create keeps one Dagger Provider for each dependency.
 * injectMembers then asks each Provider for a value and passes it to the matching static inject
 * method, which writes it straight into the field. The static methods can also be called directly
 * to set a single field without going through the providers.
 */
package com.evviren.hola.app.mvvm.profileedit;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.managers.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The field assignments below need the ProfileEditRepository fields to be visible from this
 * package, so they cannot be private.
 */
public final class ProfileEditRepository_MembersInjector
    implements MembersInjector<ProfileEditRepository> {
  /**
   * Each field holds a Provider, not a value, so nothing is fetched until injectMembers runs, and
   * the fetch happens again for each instance that is injected.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public ProfileEditRepository_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  /**
   * Does the same thing as calling the constructor; Dagger wiring uses this factory method.
   */
  public static MembersInjector<ProfileEditRepository> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ProfileEditRepository_MembersInjector(
        apiServiceProvider,
        resourceManagerProvider,
        transferUtilityProvider,
        developerAuthenticationProvider,
        rxSharedPreferencesProvider);
  }

  /**
   * The fields are filled in the order written, and each get() runs just before its own
   * assignment; if one Provider throws, the fields before it stay set and the ones after it are
   * not touched.
   */
  @Override
  public void injectMembers(ProfileEditRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null leaves the field null; the other inject
   * methods behave the same way.
   */
  public static void injectApiService(ProfileEditRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectResourceManager(
      ProfileEditRepository instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectTransferUtility(
      ProfileEditRepository instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(
      ProfileEditRepository instance, DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectRxSharedPreferences(
      ProfileEditRepository instance, RxSharedPreferences rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
