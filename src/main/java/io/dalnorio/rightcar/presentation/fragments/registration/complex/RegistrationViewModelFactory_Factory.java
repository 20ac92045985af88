/*
 * Supplies RegistrationViewModelFactory objects that combine three use cases: registration,
 * regions and user location. Each is drawn from its own provider when get runs. create stores the
 * three providers, and newInstance builds a factory straight from instances the caller already
 * holds. Arguments flow in the same fixed order through the constructor, get and newInstance.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase;

public final class RegistrationViewModelFactory_Factory implements Factory<RegistrationViewModelFactory> {
  private final Provider<RegistrationUseCase> useCaseProvider;

  private final Provider<RegionsUseCase> regionsUseCaseProvider;

  private final Provider<UserLocationUseCase> userLocationUseCaseProvider;

  public RegistrationViewModelFactory_Factory(Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegionsUseCase> regionsUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.regionsUseCaseProvider = regionsUseCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  @Override
  public RegistrationViewModelFactory get() {
    // The providers are queried in order: registration, then regions, then location. This matches
    // newInstance's parameter order, and every call returns a new factory.
    return newInstance(useCaseProvider.get(), regionsUseCaseProvider.get(), userLocationUseCaseProvider.get());
  }

  public static RegistrationViewModelFactory_Factory create(Provider<RegistrationUseCase> useCaseProvider,
      Provider<RegionsUseCase> regionsUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    return new RegistrationViewModelFactory_Factory(useCaseProvider, regionsUseCaseProvider, userLocationUseCaseProvider);
  }

  /**
   * The argument order must stay the same as the RegistrationViewModelFactory constructor's, since
   * each use case is passed by position.
   */
  public static RegistrationViewModelFactory newInstance(RegistrationUseCase useCase,
      RegionsUseCase regionsUseCase, UserLocationUseCase userLocationUseCase) {
    return new RegistrationViewModelFactory(useCase, regionsUseCase, userLocationUseCase);
  }
}
