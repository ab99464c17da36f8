/*
 * Lets StartCallFragment be injected through Dagger Android: the module pulls in
 * StartCallFragmentSubcomponent and binds its factory into the injector-factory map under
 * StartCallFragment.class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeStartCallFragment$app_mamboRelease {
  private FragmentModule_ContributeStartCallFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StartCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartCallFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StartCallFragmentSubcomponent extends AndroidInjector<StartCallFragment> {
    /**
     * Dagger implements this factory; its create call takes the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartCallFragment> {}
  }
}
