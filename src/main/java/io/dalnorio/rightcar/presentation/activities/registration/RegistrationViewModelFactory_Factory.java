/*
 * Builds RegistrationViewModelFactory objects from user preferences, the general repository and
 * the rental-flows repository. get reads one value from each provider and passes them to
 * newInstance, which calls the constructor. create only wraps the providers so a component can
 * hold this factory and call get later.
 */
package io.dalnorio.rightcar.presentation.activities.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository;
import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;

public final class RegistrationViewModelFactory_Factory implements Factory<RegistrationViewModelFactory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider;

  public RegistrationViewModelFactory_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Repository> repositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.rentalFlowsRepositoryProvider = rentalFlowsRepositoryProvider;
  }

  @Override
  public RegistrationViewModelFactory get() {
    // The providers are read on every call, so each get returns a new factory object, while
    // sharing of the three dependencies depends only on each provider's own scope.
    return newInstance(userPreferencesProvider.get(), repositoryProvider.get(), rentalFlowsRepositoryProvider.get());
  }

  public static RegistrationViewModelFactory_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<Repository> repositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider) {
    return new RegistrationViewModelFactory_Factory(userPreferencesProvider, repositoryProvider, rentalFlowsRepositoryProvider);
  }

  /**
   * Argument order here must match the RegistrationViewModelFactory constructor, so a change to
   * that constructor must be mirrored both here and in get.
   */
  public static RegistrationViewModelFactory newInstance(UserPreferences userPreferences,
      Repository repository, RentalFlowsRepository rentalFlowsRepository) {
    return new RegistrationViewModelFactory(userPreferences, repository, rentalFlowsRepository);
  }
}
