/*
 * Builds PaymentsViewModelFactory objects from a gateway, user preferences and a repository. get()
 * resolves the three providers and passes the results to newInstance, which calls the constructor
 * directly. Every get() therefore yields a distinct factory object, even when the providers hand
 * back shared dependencies.
 */
package io.dalnorio.rightcar.presentation.activities.payments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class PaymentsViewModelFactory_Factory implements Factory<PaymentsViewModelFactory> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Repository> repositoryProvider;

  public PaymentsViewModelFactory_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Repository> repositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsViewModelFactory get() {
    // Java evaluates arguments left to right, so the gateway is requested first, then preferences,
    // then the repository. An exception from one provider means the later ones are never asked.
    return newInstance(gatewayNewProvider.get(), userPreferencesProvider.get(), repositoryProvider.get());
  }

  public static PaymentsViewModelFactory_Factory create(Provider<GatewayNew> gatewayNewProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Repository> repositoryProvider) {
    return new PaymentsViewModelFactory_Factory(gatewayNewProvider, userPreferencesProvider, repositoryProvider);
  }

  public static PaymentsViewModelFactory newInstance(GatewayNew gatewayNew,
      UserPreferences userPreferences, Repository repository) {
    // Can be called without any providers when the three dependencies are already at hand.
    return new PaymentsViewModelFactory(gatewayNew, userPreferences, repository);
  }
}
