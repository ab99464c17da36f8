/*
 * Fills the viewModelFactory field of a ViewerStreamEndFragment with a dagger Lazy instead of a
 * factory. The provider is not touched while injecting. The first get() on the Lazy asks the
 * provider for the factory, and later calls return that same value.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ViewerStreamEndFragment_MembersInjector implements MembersInjector<ViewerStreamEndFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewerStreamEndFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewerStreamEndFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewerStreamEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewerStreamEndFragment instance) {
    // DoubleCheck.lazy returns a provider that already is a Lazy unchanged; otherwise it wraps it
    // in a fresh cache, so each fragment injected this way resolves its own factory once.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      ViewerStreamEndFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
