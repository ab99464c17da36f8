/*
 * Sets a StreamBlockFragment's viewModelFactory field straight from the held provider.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamBlockFragment_MembersInjector implements MembersInjector<StreamBlockFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamBlockFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamBlockFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StreamBlockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamBlockFragment instance) {
    // Unlike the stream fragments that receive a Lazy, this asks the provider immediately, so the
    // factory exists as soon as injection finishes.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      StreamBlockFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
