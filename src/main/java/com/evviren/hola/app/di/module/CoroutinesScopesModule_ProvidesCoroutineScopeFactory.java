/*
 * Supplies a kotlinx CoroutineScope by calling CoroutinesScopesModule.providesCoroutineScope,
 * which takes no arguments. The held module is the only state, and get() forwards to the static
 * helper.
 */
package com.evviren.hola.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesScopesModule module;

  public CoroutinesScopesModule_ProvidesCoroutineScopeFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(module);
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(module);
  }

  public static CoroutineScope providesCoroutineScope(CoroutinesScopesModule instance) {
    // Each call asks the module for a scope again and throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope());
  }
}
