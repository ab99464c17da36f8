/*
 * Creates a new UserNameViewModel on every get call, passing its constructor a UserNameRepository
 * fetched from the provider at that point; no null check is applied since the value comes from a
 * constructor.
 */
package com.evviren.hola.app.mvvm.setup.username;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNameViewModel_Factory implements Factory<UserNameViewModel> {
  private final Provider<UserNameRepository> userNameRepositoryProvider;

  public UserNameViewModel_Factory(Provider<UserNameRepository> userNameRepositoryProvider) {
    this.userNameRepositoryProvider = userNameRepositoryProvider;
  }

  @Override
  public UserNameViewModel get() {
    return newInstance(userNameRepositoryProvider.get());
  }

  public static UserNameViewModel_Factory create(
      Provider<UserNameRepository> userNameRepositoryProvider) {
    return new UserNameViewModel_Factory(userNameRepositoryProvider);
  }

  /**
   * Static path for building the view model from a repository already in hand.
   */
  public static UserNameViewModel newInstance(UserNameRepository userNameRepository) {
    return new UserNameViewModel(userNameRepository);
  }
}
