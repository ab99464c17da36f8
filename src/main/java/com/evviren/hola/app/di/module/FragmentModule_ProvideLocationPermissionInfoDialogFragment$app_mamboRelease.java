/*
 * Sets up Dagger Android injection for LocationPermissionInfoDialogFragment by declaring its
 * subcomponent and binding that subcomponent's factory into the class-keyed map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease() {}

  /**
   * The dispatching injector finds this entry by the fragment's class; only one binding per class
   * key may exist in the map, so a duplicate fails when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationPermissionInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPermissionInfoDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationPermissionInfoDialogFragmentSubcomponent extends AndroidInjector<LocationPermissionInfoDialogFragment> {
    /**
     * Dagger provides the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPermissionInfoDialogFragment> {}
  }
}
