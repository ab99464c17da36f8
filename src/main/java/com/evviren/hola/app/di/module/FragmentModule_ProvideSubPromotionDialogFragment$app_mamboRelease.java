/*
 * Sets up injection for SubPromotionDialogFragment: the module declares
 * SubPromotionDialogFragmentSubcomponent and binds its factory into the map of injector factories
 * under SubPromotionDialogFragment.class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease() {}

  /**
   * The binding exposes the subcomponent factory as a plain AndroidInjector.Factory, the map's
   * value type; the fragment's class is the key looked up when it asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SubPromotionDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubPromotionDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubPromotionDialogFragmentSubcomponent extends AndroidInjector<SubPromotionDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubPromotionDialogFragment> {}
  }
}
