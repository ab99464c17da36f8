/*
 * Registers GameEndFragment with the class-keyed injector map. The entry's value is the factory of
 * a subcomponent that injects members into a GameEndFragment.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGameEndFragment$app_mamboRelease {
  private FragmentModule_ContributeGameEndFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GameEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameEndFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GameEndFragmentSubcomponent extends AndroidInjector<GameEndFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameEndFragment> {}
  }
}
