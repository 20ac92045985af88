/*
 * Builds ProfileManagementViewModelFactory objects, each from a ProfileRepository that is taken
 * from the provider at the moment get is called. create wraps a provider for the dependency graph,
 * and newInstance builds one straight from a repository the caller already holds.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile_management;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.ProfileRepository;

public final class ProfileManagementViewModelFactory_Factory implements Factory<ProfileManagementViewModelFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileManagementViewModelFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileManagementViewModelFactory get() {
    // Returns a new factory on every call. Whether the repository is shared between calls depends
    // only on how its provider is scoped.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileManagementViewModelFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileManagementViewModelFactory_Factory(profileRepositoryProvider);
  }

  public static ProfileManagementViewModelFactory newInstance(ProfileRepository profileRepository) {
    return new ProfileManagementViewModelFactory(profileRepository);
  }
}
