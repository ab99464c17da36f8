/*
 * Declares a subcomponent for BoxesFragment and places its Factory in the injector map under
 * BoxesFragment.class. That entry is how a BoxesFragment gets its members injected.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBoxesFragment$app_mamboRelease {
  private FragmentModule_ContributeBoxesFragment$app_mamboRelease() {}

  /**
   * A second ClassKey for BoxesFragment in another module would be a duplicate map key and fail
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BoxesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoxesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BoxesFragmentSubcomponent extends AndroidInjector<BoxesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoxesFragment> {}
  }
}
