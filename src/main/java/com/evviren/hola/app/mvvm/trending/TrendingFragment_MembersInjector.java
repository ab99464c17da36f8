/*
 * Puts a Lazy view model factory into a TrendingFragment's viewModelFactory field, so no factory
 * is built while the fragment is injected.
 */
package com.evviren.hola.app.mvvm.trending;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // DoubleCheck.lazy wraps the Provider so the factory is fetched at the first get(), and that
    // same instance is returned on every later get(). Each injectMembers call makes a new Lazy, so
    // two fragments don't share the remembered factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      TrendingFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
