/*
 * Registers MainFragment for Dagger Android injection: its subcomponent is declared here and the
 * subcomponent's factory goes into the map of injector factories keyed by MainFragment.class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideMainFragment$app_mamboRelease {
  private FragmentModule_ProvideMainFragment$app_mamboRelease() {}

  /**
   * When a MainFragment is injected, this entry is chosen by its class and the factory builds a
   * subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
