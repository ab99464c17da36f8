/*
 * Gives ProfileFragment member injection: Dagger creates ProfileFragmentSubcomponent from this
 * module and files its factory under ProfileFragment.class in the injector-factory map.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProfileFragment$app_mamboRelease {
  private FragmentModule_ProvideProfileFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Its factory creates one of these for each ProfileFragment instance injected; with no modules
   * listed, it draws bindings from the parent component.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
