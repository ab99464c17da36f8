/*
 * Makes DiamondsFragment injectable through dagger.android. The abstract binding puts
 * DiamondsFragmentSubcomponent.Factory into the class-keyed map, and that subcomponent performs
 * the member injection. The private constructor keeps the module from being instantiated.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDiamondsFragment$app_mamboRelease {
  private FragmentModule_ContributeDiamondsFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DiamondsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiamondsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiamondsFragmentSubcomponent extends AndroidInjector<DiamondsFragment> {
    /**
     * The factory creates the subcomponent for a given fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiamondsFragment> {}
  }
}
