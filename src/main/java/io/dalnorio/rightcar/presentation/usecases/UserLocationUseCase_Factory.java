/*
 * Builds UserLocationUseCase instances for Dagger: get pulls a repository from the held provider
 * on each call and passes it to newInstance, which calls the constructor directly. create only
 * wraps a provider in a new factory and does not resolve it.
 */
package io.dalnorio.rightcar.presentation.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.UserLocationRepository;

public final class UserLocationUseCase_Factory implements Factory<UserLocationUseCase> {
  private final Provider<UserLocationRepository> userLocationRepositoryProvider;

  public UserLocationUseCase_Factory(
      Provider<UserLocationRepository> userLocationRepositoryProvider) {
    this.userLocationRepositoryProvider = userLocationRepositoryProvider;
  }

  @Override
  public UserLocationUseCase get() {
    // A new use case on every call; nothing is cached here.
    return newInstance(userLocationRepositoryProvider.get());
  }

  public static UserLocationUseCase_Factory create(
      Provider<UserLocationRepository> userLocationRepositoryProvider) {
    return new UserLocationUseCase_Factory(userLocationRepositoryProvider);
  }

  public static UserLocationUseCase newInstance(UserLocationRepository userLocationRepository) {
    return new UserLocationUseCase(userLocationRepository);
  }
}
