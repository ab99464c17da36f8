/*
 * Makes StoryPlayerFragment injectable through Dagger Android: its subcomponent is declared here
 * and the subcomponent's factory is bound into the class-keyed map of injector factories.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease {
  private FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StoryPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoryPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoryPlayerFragmentSubcomponent extends AndroidInjector<StoryPlayerFragment> {
    /**
     * Dagger implements this factory; given the StoryPlayerFragment instance being injected, it
     * returns a subcomponent that injects that fragment's members from the parent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryPlayerFragment> {}
  }
}
