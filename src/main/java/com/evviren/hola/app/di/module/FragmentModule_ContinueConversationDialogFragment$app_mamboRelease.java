/*
 * Registers a subcomponent factory for ContinueConversationDialogFragment in the map keyed by
 * fragment class, so dagger.android can find it and inject that fragment's members. The private
 * constructor blocks instantiation, and the abstract @Binds method only declares the map entry.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ContinueConversationDialogFragment$app_mamboRelease {
  private FragmentModule_ContinueConversationDialogFragment$app_mamboRelease() {}

  /**
   * The Factory interface below is the value stored under the ContinueConversationDialogFragment
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContinueConversationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueConversationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContinueConversationDialogFragmentSubcomponent extends AndroidInjector<ContinueConversationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinueConversationDialogFragment> {}
  }
}
