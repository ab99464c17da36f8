/*
 * Wraps SharedPreferences as RxSharedPreferences by passing a SharedPreferences instance from a
 * provider to AppModule.provideRxSharedPreferences$app_mamboRelease. create() wires the module and
 * the provider. get() resolves the preferences and hands them to the static helper, which performs
 * the call and the null check.
 */
package com.evviren.hola.app.di.module;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The preferences provider is queried on every call, and the module method runs each time; no
    // wrapper is kept here.
    return provideRxSharedPreferences$app_mamboRelease(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences$app_mamboRelease(
      AppModule instance, SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting it reach injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences$app_mamboRelease(sharedPreferences));
  }
}
