/*
 * Sets DiscoverMainFragment's viewModelFactory field to a Lazy over the stored provider.
 * DiscoverMainFragment calls get() on it only inside its lazy viewModel, so the factory is first
 * created when the view model is first read. Injection must already have run by then, or reading
 * the lateinit field throws.
 */
package com.evviren.hola.app.mvvm.discover;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiscoverMainFragment_MembersInjector implements MembersInjector<DiscoverMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DiscoverMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiscoverMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMainFragment instance) {
    // DoubleCheck.lazy memoizes the first get(), so repeated viewModel lookups in one fragment use
    // one factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      DiscoverMainFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
