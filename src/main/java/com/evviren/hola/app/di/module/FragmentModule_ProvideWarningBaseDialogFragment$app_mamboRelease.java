/*
 * Registers WarningBaseDialogFragment with Dagger Android: WarningBaseDialogFragmentSubcomponent
 * is declared here and its factory is bound into the class-keyed injector-factory map.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease() {}

  /**
   * The lookup uses the injected object's own class, so this entry serves
   * WarningBaseDialogFragment itself; a subclass would need its own key in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(WarningBaseDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarningBaseDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WarningBaseDialogFragmentSubcomponent extends AndroidInjector<WarningBaseDialogFragment> {
    /**
     * Dagger implements this factory for the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarningBaseDialogFragment> {}
  }
}
