/*
 * Sets a LiveStreamStartFragment's viewModelFactory field to a Lazy built from the held provider,
 * so creating the factory waits until the fragment first asks for it.
 */
package com.evviren.hola.app.mvvm.livestream;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LiveStreamStartFragment_MembersInjector implements MembersInjector<LiveStreamStartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveStreamStartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveStreamStartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveStreamStartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveStreamStartFragment instance) {
    // One provider call at most per injection: DoubleCheck.lazy makes the first get() call the
    // provider and keeps that factory for every later get(). A new injectMembers call makes a
    // fresh Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(
      LiveStreamStartFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
