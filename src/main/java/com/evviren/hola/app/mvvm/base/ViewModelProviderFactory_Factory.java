/*
 * Builds a ViewModelProviderFactory from a map that ties each ViewModel class to a provider for
 * it. get reads the map from its provider and passes it to the constructor, producing a new
 * factory on every call.
 */
package com.evviren.hola.app.mvvm.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider;

  public ViewModelProviderFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    this.viewModelsMapProvider = viewModelsMapProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    // The map is fetched again for each factory built, so its contents depend on how that provider
    // is bound.
    return newInstance(viewModelsMapProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    return new ViewModelProviderFactory_Factory(viewModelsMapProvider);
  }

  public static ViewModelProviderFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap) {
    // Static, so code that already holds the map can build the factory without the provider layer.
    return new ViewModelProviderFactory(viewModelsMap);
  }
}
