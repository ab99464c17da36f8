/*
 * Binds a subcomponent factory for GetStartedFragment into the map keyed by fragment class. That
 * map is where dagger.android finds the injector for the fragment. The module has a private
 * constructor and no instance methods.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.started.GetStartedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGetStartedFragment$app_mamboRelease {
  private FragmentModule_ContributeGetStartedFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GetStartedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetStartedFragmentSubcomponent.Factory builder);

  /**
   * Each GetStartedFragment injection goes through a subcomponent created by the Factory below.
   */
  @Subcomponent
  public interface GetStartedFragmentSubcomponent extends AndroidInjector<GetStartedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetStartedFragment> {}
  }
}
