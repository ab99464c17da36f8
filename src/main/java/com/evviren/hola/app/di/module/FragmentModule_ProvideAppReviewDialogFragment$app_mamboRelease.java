/*
 * Sets up injection for AppReviewDialogFragment: this module installs
 * AppReviewDialogFragmentSubcomponent and binds its factory into the injector-factory map under
 * the fragment's class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AppReviewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppReviewDialogFragmentSubcomponent.Factory builder);

  /**
   * The factory creates one of these for the fragment instance being injected; with no modules
   * listed, its bindings come from the parent graph.
   */
  @Subcomponent
  public interface AppReviewDialogFragmentSubcomponent extends AndroidInjector<AppReviewDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppReviewDialogFragment> {}
  }
}
