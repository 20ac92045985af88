/*
 * Builds ServerTechnicErrorViewModelFactory objects from the profile repository. get reads the
 * provider and calls newInstance, which runs the constructor; create only wraps the provider.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.ProfileRepository;

public final class ServerTechnicErrorViewModelFactory_Factory implements Factory<ServerTechnicErrorViewModelFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ServerTechnicErrorViewModelFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ServerTechnicErrorViewModelFactory get() {
    // Each call constructs a new factory object, while the repository is shared only if its
    // provider is scoped.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ServerTechnicErrorViewModelFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ServerTechnicErrorViewModelFactory_Factory(profileRepositoryProvider);
  }

  public static ServerTechnicErrorViewModelFactory newInstance(
      ProfileRepository profileRepository) {
    return new ServerTechnicErrorViewModelFactory(profileRepository);
  }
}
