/*
 * Makes AgeVerificationDialogFragment injectable via Dagger Android: a dedicated subcomponent is
 * declared here, and its factory is bound into the class-keyed map that the dispatching injector
 * searches.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease() {}

  /**
   * Each fragment class may have only one entry in this map; a second ClassKey binding for
   * AgeVerificationDialogFragment would be a duplicate-key error when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AgeVerificationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgeVerificationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AgeVerificationDialogFragmentSubcomponent extends AndroidInjector<AgeVerificationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgeVerificationDialogFragment> {}
  }
}
