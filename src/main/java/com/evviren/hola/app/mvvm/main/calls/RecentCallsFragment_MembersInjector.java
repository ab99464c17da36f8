/*
 * Gives a RecentCallsFragment a deferred ViewModelProvider.Factory, not a ready-made one. The
 * fragment's viewModelFactory field holds a Lazy, so the factory is resolved only when the
 * fragment first asks for it.
 */
package com.evviren.hola.app.mvvm.main.calls;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RecentCallsFragment_MembersInjector implements MembersInjector<RecentCallsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentCallsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentCallsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecentCallsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentCallsFragment instance) {
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy fetches the factory
    // and later gets reuse it. A second injectMembers call builds a new Lazy, which fetches again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(RecentCallsFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
