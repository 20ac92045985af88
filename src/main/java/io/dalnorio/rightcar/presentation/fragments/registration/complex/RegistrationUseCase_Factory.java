/*
 * Builds RegistrationUseCase objects from a Repository and a ProfileRepository, both taken from
 * their providers when get is called. create wraps the two providers for the dependency graph.
 * newInstance builds one from instances the caller already has, with the arguments in the same
 * order as get.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.ProfileRepository;
import io.dalnorio.rightcar.data.repositories.Repository;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public RegistrationUseCase_Factory(Provider<Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Gives a new use case on each call. Whether the two repositories are shared across use cases
    // depends only on their providers' scopes.
    return newInstance(repositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static RegistrationUseCase_Factory create(Provider<Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RegistrationUseCase_Factory(repositoryProvider, profileRepositoryProvider);
  }

  /**
   * Static, so callers holding both repositories can skip the providers entirely.
   */
  public static RegistrationUseCase newInstance(Repository repository,
      ProfileRepository profileRepository) {
    return new RegistrationUseCase(repository, profileRepository);
  }
}
