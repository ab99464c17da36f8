/*
 * Puts the GenderFragment subcomponent's Factory into the injector map under GenderFragment.class.
 * dagger.android can then build that subcomponent and fill the fragment's injected members.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGenderFragment$app_mamboRelease {
  private FragmentModule_ContributeGenderFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenderFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent takes no modules of its own, so it injects only what its parent graph can
   * provide.
   */
  @Subcomponent
  public interface GenderFragmentSubcomponent extends AndroidInjector<GenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenderFragment> {}
  }
}
