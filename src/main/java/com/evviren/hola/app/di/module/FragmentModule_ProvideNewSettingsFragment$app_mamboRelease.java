/*
 * Makes SettingsFragment injectable via Dagger Android: the module declares
 * SettingsFragmentSubcomponent and binds its factory into the class-keyed map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideNewSettingsFragment$app_mamboRelease {
  private FragmentModule_ProvideNewSettingsFragment$app_mamboRelease() {}

  /**
   * The key is SettingsFragment.class; an inject call on a SettingsFragment instance lands on this
   * factory, which builds the subcomponent for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
