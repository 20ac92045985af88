/*
 * Builds ConstructorRentalStopFeedbackUseCase objects from a GatewayNew provider and a Repository
 * provider. get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor. newInstance can also be used directly when both values are already at hand.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

public final class ConstructorRentalStopFeedbackUseCase_Factory implements Factory<ConstructorRentalStopFeedbackUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<Repository> repositoryProvider;

  public ConstructorRentalStopFeedbackUseCase_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<Repository> repositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConstructorRentalStopFeedbackUseCase get() {
    // get returns a new use case on every call, so no instance is shared unless whoever holds this
    // factory caches it.
    return newInstance(gatewayNewProvider.get(), repositoryProvider.get());
  }

  public static ConstructorRentalStopFeedbackUseCase_Factory create(
      Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider) {
    return new ConstructorRentalStopFeedbackUseCase_Factory(gatewayNewProvider, repositoryProvider);
  }

  public static ConstructorRentalStopFeedbackUseCase newInstance(GatewayNew gatewayNew,
      Repository repository) {
    return new ConstructorRentalStopFeedbackUseCase(gatewayNew, repository);
  }
}
