/*
 * Supplies a PermissionRepository from AppModule.providePermissionRepository, which takes no
 * arguments. get() forwards to the static helper with the stored module.
 */
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.permission.PermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final AppModule module;

  public AppModule_ProvidePermissionRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionRepository get() {
    return providePermissionRepository(module);
  }

  public static AppModule_ProvidePermissionRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidePermissionRepositoryFactory(module);
  }

  public static PermissionRepository providePermissionRepository(AppModule instance) {
    // Every call asks the module for a repository again and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRepository());
  }
}
