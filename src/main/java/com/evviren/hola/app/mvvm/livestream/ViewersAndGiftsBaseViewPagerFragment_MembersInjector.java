/*
 * Gives a ViewersAndGiftsBaseViewPagerFragment its view model factory as a dagger Lazy. The
 * fragment keeps the Lazy in viewModelFactory, and the provider is called only when the fragment
 * first calls get(). The static injectViewModelFactory sets the field without going through the
 * provider.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ViewersAndGiftsBaseViewPagerFragment_MembersInjector implements MembersInjector<ViewersAndGiftsBaseViewPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewersAndGiftsBaseViewPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewersAndGiftsBaseViewPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewersAndGiftsBaseViewPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewersAndGiftsBaseViewPagerFragment instance) {
    // Wrapping per call means the factory is looked up on first use, not when the fragment is
    // injected; after that first lookup every get() returns the cached value.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      ViewersAndGiftsBaseViewPagerFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
