/*
 * Registers a subcomponent for MatchPairsFragment and binds its Factory into the injector map
 * under that class. This entry is what lets dagger.android inject a MatchPairsFragment.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMatchPairsFragment$app_mamboRelease {
  private FragmentModule_ContributeMatchPairsFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MatchPairsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchPairsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exists only to inject members into MatchPairsFragment instances and declares
   * no bindings itself.
   */
  @Subcomponent
  public interface MatchPairsFragmentSubcomponent extends AndroidInjector<MatchPairsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchPairsFragment> {}
  }
}
