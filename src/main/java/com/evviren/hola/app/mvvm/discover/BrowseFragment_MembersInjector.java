/*
 * Gives a BrowseFragment its ViewModelProvider.Factory as a dagger Lazy rather than the factory
 * itself. injectMembers wraps the stored provider with DoubleCheck.lazy. Nothing is built at
 * injection time: the first get() on that Lazy asks the provider, and later get() calls return
 * that same factory.
 */
package com.evviren.hola.app.mvvm.discover;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrowseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrowseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // A new Lazy is made per injection, so two fragments never share a memoized factory through
    // it.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      BrowseFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
