/*
 * Supplies the HolaServiceInterceptor by calling AppModule.provideHolaInterceptor through a static
 * helper. The module is the only state held.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.data.network.HolaServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHolaInterceptorFactory implements Factory<HolaServiceInterceptor> {
  private final AppModule module;

  public AppModule_ProvideHolaInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HolaServiceInterceptor get() {
    return provideHolaInterceptor(module);
  }

  public static AppModule_ProvideHolaInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideHolaInterceptorFactory(module);
  }

  /**
   * The helper calls the module method directly and throws NullPointerException if the module
   * returns null.
   */
  public static HolaServiceInterceptor provideHolaInterceptor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHolaInterceptor());
  }
}
