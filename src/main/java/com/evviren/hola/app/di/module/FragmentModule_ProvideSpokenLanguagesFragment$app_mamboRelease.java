/*
 * Registers SpokenLanguagesFragment for injection: this module declares
 * SpokenLanguagesFragmentSubcomponent and binds its factory, keyed by
 * SpokenLanguagesFragment.class, into the map of injector factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease {
  private FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease() {}

  /**
   * Injecting a SpokenLanguagesFragment selects this entry by class; a second binding under the
   * same class key would be rejected by Dagger as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SpokenLanguagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpokenLanguagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpokenLanguagesFragmentSubcomponent extends AndroidInjector<SpokenLanguagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpokenLanguagesFragment> {}
  }
}
