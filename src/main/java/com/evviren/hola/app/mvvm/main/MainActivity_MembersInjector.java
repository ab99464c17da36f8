/*
 * Gives a MainActivity its ApplicationLifecycleCallbacks after the activity is built, not through
 * its constructor. The provider is stored when the injector is made. Each injectMembers call pulls
 * one callbacks object from it and passes that object to the static setter.
 */
package com.evviren.hola.app.mvvm.main;

import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  public MainActivity_MembersInjector(
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    return new MainActivity_MembersInjector(applicationLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
  }

  /**
   * Because the setter is static and takes the object directly, a caller can assign a chosen
   * callbacks object, such as a test double, without going through a provider.
   */
  public static void injectApplicationLifecycleCallbacks(MainActivity instance,
      ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }
}
