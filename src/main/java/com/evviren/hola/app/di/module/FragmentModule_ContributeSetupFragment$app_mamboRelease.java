/*
 * Gives SetupFragment member injection: Dagger creates SetupFragmentSubcomponent from this module
 * and files its factory under SetupFragment.class in the map of injector factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.SetupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSetupFragment$app_mamboRelease {
  private FragmentModule_ContributeSetupFragment$app_mamboRelease() {}

  /**
   * At injection time the fragment's own runtime class is the lookup key, so only instances whose
   * class is SetupFragment reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetupFragmentSubcomponent extends AndroidInjector<SetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragment> {}
  }
}
