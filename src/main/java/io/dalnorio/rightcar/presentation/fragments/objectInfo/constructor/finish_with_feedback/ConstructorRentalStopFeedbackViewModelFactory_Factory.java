/*
 * Builds ConstructorRentalStopFeedbackViewModelFactory objects from one value known only at call
 * time, a SharingRentalStopPhotosBundle, and two values from providers: the feedback use case and
 * UserLocationUseCase. It does not implement a provider interface, because its get takes that
 * bundle as an argument. ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl adapts it to
 * the Factory interface.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback;

import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;

public final class ConstructorRentalStopFeedbackViewModelFactory_Factory {
  private final Provider<ConstructorRentalStopFeedbackUseCase> useCaseProvider;

  private final Provider<UserLocationUseCase> userLocationUseCaseProvider;

  public ConstructorRentalStopFeedbackViewModelFactory_Factory(
      Provider<ConstructorRentalStopFeedbackUseCase> useCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  /**
   * The bundle is passed through unchanged, while the two use cases are fetched from their
   * providers anew on each call.
   */
  public ConstructorRentalStopFeedbackViewModelFactory get(
      SharingRentalStopPhotosBundle bundleData) {
    return newInstance(bundleData, useCaseProvider.get(), userLocationUseCaseProvider.get());
  }

  public static ConstructorRentalStopFeedbackViewModelFactory_Factory create(
      Provider<ConstructorRentalStopFeedbackUseCase> useCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    return new ConstructorRentalStopFeedbackViewModelFactory_Factory(useCaseProvider,
        userLocationUseCaseProvider);
  }

  public static ConstructorRentalStopFeedbackViewModelFactory newInstance(
      SharingRentalStopPhotosBundle bundleData, ConstructorRentalStopFeedbackUseCase useCase,
      UserLocationUseCase userLocationUseCase) {
    return new ConstructorRentalStopFeedbackViewModelFactory(bundleData, useCase,
        userLocationUseCase);
  }
}
