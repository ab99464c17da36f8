/*
 * Supplies a CallsFragment with a PopoverManager and an AppLifeCycleObserver by writing its fields
 * after construction. Both providers are held from creation. Each injectMembers call draws one
 * object from each provider and assigns it through its own static setter, the popover manager
 * first. Each setter touches only its own field, so either can be reused alone.
 */
package com.evviren.hola.app.mvvm.main.calls;

import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.service.AppLifeCycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallsFragment_MembersInjector implements MembersInjector<CallsFragment> {
  private final Provider<PopoverManager> popoverManagerProvider;

  private final Provider<AppLifeCycleObserver> appLifeCycleObserverProvider;

  public CallsFragment_MembersInjector(Provider<PopoverManager> popoverManagerProvider,
      Provider<AppLifeCycleObserver> appLifeCycleObserverProvider) {
    this.popoverManagerProvider = popoverManagerProvider;
    this.appLifeCycleObserverProvider = appLifeCycleObserverProvider;
  }

  public static MembersInjector<CallsFragment> create(
      Provider<PopoverManager> popoverManagerProvider,
      Provider<AppLifeCycleObserver> appLifeCycleObserverProvider) {
    return new CallsFragment_MembersInjector(popoverManagerProvider, appLifeCycleObserverProvider);
  }

  @Override
  public void injectMembers(CallsFragment instance) {
    // The two assignments run one after the other, so if the first provider throws, the observer
    // field is left unset.
    injectPopoverManager(instance, popoverManagerProvider.get());
    injectAppLifeCycleObserver(instance, appLifeCycleObserverProvider.get());
  }

  public static void injectPopoverManager(CallsFragment instance, PopoverManager popoverManager) {
    instance.popoverManager = popoverManager;
  }

  public static void injectAppLifeCycleObserver(CallsFragment instance,
      AppLifeCycleObserver appLifeCycleObserver) {
    instance.appLifeCycleObserver = appLifeCycleObserver;
  }
}
