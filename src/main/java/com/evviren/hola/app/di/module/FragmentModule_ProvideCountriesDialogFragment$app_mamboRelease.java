/*
 * Wires CountriesDialogFragment into Dagger Android: the module declares
 * CountriesDialogFragmentSubcomponent and binds its factory, keyed by
 * CountriesDialogFragment.class, into the map from which the dispatching injector picks factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CountriesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountriesDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CountriesDialogFragmentSubcomponent extends AndroidInjector<CountriesDialogFragment> {
    /**
     * Dagger supplies the implementation of this factory; it receives the fragment instance and
     * returns the subcomponent used to inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountriesDialogFragment> {}
  }
}
