/*
 * Builds GameEndViewModel from a GameEndRepository. get() pulls a repository from the stored
 * provider and hands it to newInstance. When that provider is a GameEndRepository_Factory, each
 * view model gets its own new repository.
 */
package com.evviren.hola.app.mvvm.game.gameEnd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameEndViewModel_Factory implements Factory<GameEndViewModel> {
  private final Provider<GameEndRepository> gameEndRepositoryProvider;

  public GameEndViewModel_Factory(Provider<GameEndRepository> gameEndRepositoryProvider) {
    this.gameEndRepositoryProvider = gameEndRepositoryProvider;
  }

  @Override
  public GameEndViewModel get() {
    // The repository is fetched per call and is not cached here.
    return newInstance(gameEndRepositoryProvider.get());
  }

  public static GameEndViewModel_Factory create(
      Provider<GameEndRepository> gameEndRepositoryProvider) {
    return new GameEndViewModel_Factory(gameEndRepositoryProvider);
  }

  public static GameEndViewModel newInstance(GameEndRepository gameEndRepository) {
    return new GameEndViewModel(gameEndRepository);
  }
}
