/*
 * Adds JelliesFragment to the class-keyed injector map through its subcomponent's Factory. A
 * JelliesFragment can then have its members injected by dagger.android.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeJelliesFragment$app_mamboRelease {
  private FragmentModule_ContributeJelliesFragment$app_mamboRelease() {}

  /**
   * The key and the Factory's type argument both name JelliesFragment, so the entry matches the
   * class it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(JelliesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JelliesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface JelliesFragmentSubcomponent extends AndroidInjector<JelliesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JelliesFragment> {}
  }
}
