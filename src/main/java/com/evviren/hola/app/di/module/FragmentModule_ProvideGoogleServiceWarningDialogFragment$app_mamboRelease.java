/*
 * Makes GoogleServiceWarningDialogFragment injectable through Dagger Android: a subcomponent for
 * the fragment is declared here and its factory is bound into the class-keyed map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease() {}

  /**
   * The key is GoogleServiceWarningDialogFragment.class, so an injection request for that class
   * resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleServiceWarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleServiceWarningDialogFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, it injects only bindings the parent component provides.
   */
  @Subcomponent
  public interface GoogleServiceWarningDialogFragmentSubcomponent extends AndroidInjector<GoogleServiceWarningDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleServiceWarningDialogFragment> {}
  }
}
