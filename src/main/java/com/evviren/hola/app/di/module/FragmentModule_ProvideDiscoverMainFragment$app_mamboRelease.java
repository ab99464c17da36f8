/*
 * Gives DiscoverMainFragment its injector: Dagger builds DiscoverMainFragmentSubcomponent from
 * this module and adds its factory under DiscoverMainFragment.class to the map of injector
 * factories, so the fragment can request injection at runtime.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoverMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoverMainFragmentSubcomponent extends AndroidInjector<DiscoverMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverMainFragment> {}
  }
}
