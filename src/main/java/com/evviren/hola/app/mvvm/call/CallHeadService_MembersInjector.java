/*
 * Injects the applicationLifecycleCallbacks field of a CallHeadService. The system builds the
 * service itself, so Dagger can fill its fields only after the instance exists.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHeadService_MembersInjector implements MembersInjector<CallHeadService> {
  private final Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  public CallHeadService_MembersInjector(
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
  }

  public static MembersInjector<CallHeadService> create(
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    return new CallHeadService_MembersInjector(applicationLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(CallHeadService instance) {
    // The provider is asked once per injectMembers call, and the field keeps that instance for the
    // service's life unless it is set again.
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
  }

  public static void injectApplicationLifecycleCallbacks(
      CallHeadService instance, ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    // Can also be called on its own to set the field to a chosen instance.
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }
}
