/*
 * Produces a UserNameViewModel through the module's userNameViewModel method, feeding it a
 * UserNameRepository drawn from the provider on each get call, so the module decides whether the
 * view model is new or shared.
 */
package com.evviren.hola.app.mvvm.setup.username;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNameModule_UserNameViewModelFactory implements Factory<UserNameViewModel> {
  private final UserNameModule module;

  private final Provider<UserNameRepository> userNameRepositoryProvider;

  public UserNameModule_UserNameViewModelFactory(UserNameModule module,
      Provider<UserNameRepository> userNameRepositoryProvider) {
    this.module = module;
    this.userNameRepositoryProvider = userNameRepositoryProvider;
  }

  @Override
  public UserNameViewModel get() {
    return userNameViewModel(module, userNameRepositoryProvider.get());
  }

  public static UserNameModule_UserNameViewModelFactory create(UserNameModule module,
      Provider<UserNameRepository> userNameRepositoryProvider) {
    return new UserNameModule_UserNameViewModelFactory(module, userNameRepositoryProvider);
  }

  public static UserNameViewModel userNameViewModel(UserNameModule instance,
      UserNameRepository userNameRepository) {
    // A null return from the module method triggers a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.userNameViewModel(userNameRepository));
  }
}
