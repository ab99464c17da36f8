/*
 * Wires RemixFragment into Dagger Android: the module installs RemixFragmentSubcomponent and binds
 * that subcomponent's factory into the map of injector factories keyed by class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.remix.RemixFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideRemixFragment$app_mamboRelease {
  private FragmentModule_ProvideRemixFragment$app_mamboRelease() {}

  /**
   * The method is abstract and never called; Dagger reads it to put the factory in the map under
   * RemixFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(RemixFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemixFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RemixFragmentSubcomponent extends AndroidInjector<RemixFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemixFragment> {}
  }
}
