/*
 * Adds BackgammonFragment to the class-keyed map of injector factories by binding its
 * subcomponent's Factory into it; dagger.android uses that entry to inject the fragment. The
 * module is never instantiated.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBackgammonFragment$app_mamboRelease {
  private FragmentModule_ContributeBackgammonFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BackgammonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackgammonFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector means this subcomponent's job is member injection of one
   * BackgammonFragment instance.
   */
  @Subcomponent
  public interface BackgammonFragmentSubcomponent extends AndroidInjector<BackgammonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackgammonFragment> {}
  }
}
