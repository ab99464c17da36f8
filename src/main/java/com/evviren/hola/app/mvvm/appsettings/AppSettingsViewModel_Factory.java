/*
 * Supplies AppSettingsViewModel to Dagger through its Factory interface. get() pulls a repository
 * from the held provider on each call and builds the view model with newInstance, so two get()
 * calls give two view models. create only wraps a provider, and newInstance builds a view model
 * from a repository the caller already holds.
 */
package com.evviren.hola.app.mvvm.appsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AppSettingsViewModel_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    return newInstance(appSettingsRepositoryProvider.get());
  }

  public static AppSettingsViewModel_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AppSettingsViewModel_Factory(appSettingsRepositoryProvider);
  }

  public static AppSettingsViewModel newInstance(AppSettingsRepository appSettingsRepository) {
    return new AppSettingsViewModel(appSettingsRepository);
  }
}
