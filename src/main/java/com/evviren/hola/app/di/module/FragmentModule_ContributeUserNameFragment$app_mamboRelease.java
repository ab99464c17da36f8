/*
 * Connects UserNameFragment to member injection: Dagger builds UserNameFragmentSubcomponent from
 * this module and registers its factory, keyed by UserNameFragment.class, in the map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserNameFragment$app_mamboRelease {
  private FragmentModule_ContributeUserNameFragment$app_mamboRelease() {}

  /**
   * This method is never called; it only tells Dagger to expose the subcomponent factory as an
   * AndroidInjector.Factory entry in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(UserNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserNameFragmentSubcomponent extends AndroidInjector<UserNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserNameFragment> {}
  }
}
