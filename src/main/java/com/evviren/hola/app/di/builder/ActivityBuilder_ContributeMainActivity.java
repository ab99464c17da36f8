/*
 * Registers MainActivity for Android injection. The module declares MainActivitySubcomponent and
 * binds that subcomponent's factory into a map keyed by MainActivity.class. An AndroidInjector
 * lookup for that activity class then finds this factory and builds a subcomponent that injects
 * the activity.
 */
package com.evviren.hola.app.di.builder;

import com.evviren.hola.app.mvvm.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
  /**
   * The private constructor means the module is never instantiated; it is only read through its
   * annotations and abstract binding.
   */
  private ActivityBuilder_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
