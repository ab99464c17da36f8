/*
 * Registers how PermissionFragment gets its dependencies injected: a subcomponent is declared for
 * it, and that subcomponent's factory is put into the map of injector factories keyed by fragment
 * class.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.permission.PermissionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.class)
public abstract class FragmentModule_ContributePermissionFragment$app_mamboRelease {
  private FragmentModule_ContributePermissionFragment$app_mamboRelease() {}

  /**
   * Dagger's dispatching injector looks up this factory by PermissionFragment.class; a second
   * binding under the same key in that map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PermissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionFragmentSubcomponent extends AndroidInjector<PermissionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionFragment> {}
  }
}
