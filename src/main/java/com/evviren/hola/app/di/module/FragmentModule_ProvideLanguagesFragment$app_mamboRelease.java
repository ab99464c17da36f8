/*
 * Hooks LanguagesFragment into Dagger Android injection: LanguagesFragmentSubcomponent is declared
 * here and its factory is bound, keyed by LanguagesFragment.class, into the map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.languages.LanguagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideLanguagesFragment$app_mamboRelease {
  private FragmentModule_ProvideLanguagesFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LanguagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguagesFragmentSubcomponent.Factory builder);

  /**
   * Built by its factory for the one LanguagesFragment being injected; its bindings come from the
   * parent component, as it lists no modules.
   */
  @Subcomponent
  public interface LanguagesFragmentSubcomponent extends AndroidInjector<LanguagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguagesFragment> {}
  }
}
