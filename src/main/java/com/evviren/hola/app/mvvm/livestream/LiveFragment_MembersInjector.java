/*
 * Injects a LiveFragment with a Lazy around its view model factory provider rather than a factory
 * built on the spot.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // The provider is not called here. DoubleCheck.lazy defers that call to the Lazy's first get()
    // and caches the result, so every later get() returns the same factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      LiveFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
