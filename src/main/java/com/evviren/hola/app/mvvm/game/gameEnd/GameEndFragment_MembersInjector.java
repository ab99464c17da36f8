/*
 * Gives a GameEndFragment its ViewModelProvider.Factory. Unlike the Lazy-based fragment injectors,
 * injectMembers calls the provider right away, so the factory exists as soon as injection ends.
 */
package com.evviren.hola.app.mvvm.game.gameEnd;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameEndFragment_MembersInjector implements MembersInjector<GameEndFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameEndFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameEndFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameEndFragment instance) {
    // This is an eager get(), so building the factory happens during injection itself.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      GameEndFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
