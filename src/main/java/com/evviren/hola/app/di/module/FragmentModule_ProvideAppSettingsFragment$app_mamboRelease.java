/*
 * Registers AppSettingsFragment for Dagger Android injection by declaring its subcomponent and
 * putting that subcomponent's factory into the map of factories keyed by class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAppSettingsFragment$app_mamboRelease {
  private FragmentModule_ProvideAppSettingsFragment$app_mamboRelease() {}

  /**
   * When an AppSettingsFragment is injected, its class selects this entry; the factory then builds
   * a subcomponent that fills the fragment's injected members.
   */
  @Binds
  @IntoMap
  @ClassKey(AppSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {}
  }
}
