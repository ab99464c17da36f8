/*
 * Hooks SubscriptionsDialogFragment into Dagger Android injection by declaring its subcomponent
 * and binding that subcomponent's factory, keyed by the fragment's class, into the map of injector
 * factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease {
  private FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it injects SubscriptionsDialogFragment only with bindings the parent
   * component offers; its factory builds one for the instance being injected.
   */
  @Subcomponent
  public interface SubscriptionsDialogFragmentSubcomponent extends AndroidInjector<SubscriptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionsDialogFragment> {}
  }
}
