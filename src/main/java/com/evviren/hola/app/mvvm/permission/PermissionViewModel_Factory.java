/*
 * Builds PermissionViewModel instances for dependency injection. get() takes a
 * PermissionRepository from the provider and hands it to newInstance, which constructs the view
 * model and can be called directly with any repository.
 */
package com.evviren.hola.app.mvvm.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PermissionViewModel_Factory(Provider<PermissionRepository> permissionRepositoryProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public PermissionViewModel get() {
    // Each call builds a new PermissionViewModel; it shares a repository only if the provider
    // returns the same one.
    return newInstance(permissionRepositoryProvider.get());
  }

  public static PermissionViewModel_Factory create(
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PermissionViewModel_Factory(permissionRepositoryProvider);
  }

  public static PermissionViewModel newInstance(PermissionRepository permissionRepository) {
    return new PermissionViewModel(permissionRepository);
  }
}
