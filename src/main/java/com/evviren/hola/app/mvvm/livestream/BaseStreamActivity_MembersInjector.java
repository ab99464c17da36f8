/*
 * Sets four fields on a BaseStreamActivity that already exists: its view model factory,
 * application lifecycle callbacks, stream events manager and S3 TransferUtility. Each value comes
 * from a provider held since construction. injectMembers asks each provider once and assigns the
 * fields in a fixed order. The static setters let a caller assign any single field from a value it
 * already holds.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStreamActivity_MembersInjector implements MembersInjector<BaseStreamActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  private final Provider<StreamEventsManager> streamEventsManagerProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public BaseStreamActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider,
      Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
    this.streamEventsManagerProvider = streamEventsManagerProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<BaseStreamActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider,
      Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new BaseStreamActivity_MembersInjector(
        viewModelFactoryProvider, applicationLifecycleCallbacksProvider, streamEventsManagerProvider, transferUtilityProvider);
  }

  @Override
  public void injectMembers(BaseStreamActivity instance) {
    // Each setter only assigns. If a provider throws, the fields set before it keep their values
    // and the later ones stay unset. In this order, the TransferUtility is always set last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
    injectStreamEventsManager(instance, streamEventsManagerProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  /**
   * Like the other three setters, this is a plain field write. Calling it after injectMembers
   * replaces the value the provider gave.
   */
  public static void injectViewModelFactory(
      BaseStreamActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApplicationLifecycleCallbacks(
      BaseStreamActivity instance, ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }

  public static void injectStreamEventsManager(
      BaseStreamActivity instance, StreamEventsManager streamEventsManager) {
    instance.streamEventsManager = streamEventsManager;
  }

  public static void injectTransferUtility(
      BaseStreamActivity instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
