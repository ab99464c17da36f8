/*
 * Registers InstagramPopupDialogFragment with Dagger Android: the module installs
 * InstagramPopupDialogFragmentSubcomponent and binds its factory into the injector-factory map
 * under InstagramPopupDialogFragment.class, so the fragment can be injected at runtime.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease() {}

  /**
   * It has no body and is never called; Dagger uses the subcomponent factory as the map value for
   * this fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(InstagramPopupDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramPopupDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstagramPopupDialogFragmentSubcomponent extends AndroidInjector<InstagramPopupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramPopupDialogFragment> {}
  }
}
