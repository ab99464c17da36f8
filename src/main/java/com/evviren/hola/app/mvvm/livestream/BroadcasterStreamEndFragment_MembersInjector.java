/*
 * Gives a BroadcasterStreamEndFragment a Lazy wrapping the view model factory provider, instead of
 * the factory itself.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BroadcasterStreamEndFragment_MembersInjector implements MembersInjector<BroadcasterStreamEndFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BroadcasterStreamEndFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BroadcasterStreamEndFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BroadcasterStreamEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BroadcasterStreamEndFragment instance) {
    // DoubleCheck.lazy calls the provider only on the Lazy's first get() and returns that same
    // factory afterwards. Nothing is built at injection time, and the fragment reaches the factory
    // only through get().
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Takes a Lazy rather than a factory, so a caller must wrap the value it holds.
   */
  public static void injectViewModelFactory(
      BroadcasterStreamEndFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
