/*
 * Wires SplashFragment into Dagger Android injection: this module declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the class-keyed factory map.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.splash.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSplashFragment$app_mamboRelease {
  private FragmentModule_ContributeSplashFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules of its own, so the members it injects into SplashFragment come from
   * bindings of the parent component.
   */
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
