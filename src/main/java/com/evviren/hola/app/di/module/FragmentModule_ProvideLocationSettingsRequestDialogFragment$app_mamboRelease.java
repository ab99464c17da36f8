/*
 * Lets LocationSettingsRequestDialogFragment receive injected members: this module declares
 * LocationSettingsRequestDialogFragmentSubcomponent and binds its factory into the map of injector
 * factories under the fragment's class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease() {}

  /**
   * Binding rather than providing makes Dagger reuse the subcomponent factory it already has;
   * IntoMap and ClassKey together place it in the class-keyed factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationSettingsRequestDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationSettingsRequestDialogFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, it sees only the parent component's bindings.
   */
  @Subcomponent
  public interface LocationSettingsRequestDialogFragmentSubcomponent extends AndroidInjector<LocationSettingsRequestDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingsRequestDialogFragment> {}
  }
}
