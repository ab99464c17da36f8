/*
 * Fills three injected fields of a HolaApp instance from Dagger providers. The constructor only
 * stores the providers. injectMembers calls get() on each provider when it runs, so each injection
 * takes whatever instance that provider hands out at that moment. The static inject methods do the
 * writes by assigning each field directly, so those fields must be reachable from this package.
 * create is a plain factory that returns the same object the constructor would.
 */
package com.evviren.hola.app;

import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HolaApp_MembersInjector implements MembersInjector<HolaApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HolaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<HolaApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HolaApp_MembersInjector(
        androidInjectorProvider, applicationLifecycleCallbacksProvider, coroutineScopeProvider);
  }

  /**
   * The order is dispatching injector, lifecycle callbacks, then coroutine scope. If one get()
   * throws, the earlier fields stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(HolaApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectAndroidInjector(
      HolaApp instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectApplicationLifecycleCallbacks(
      HolaApp instance, ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }

  /**
   * These are public and static, so one field can be set without building an injector instance.
   */
  public static void injectCoroutineScope(HolaApp instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
