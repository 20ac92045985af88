/*
 * Builds CourierMainViewModelFactory from two providers: one for the courier main use case and one
 * for the UI-state use case. A caller normally gets this factory through create, and each get
 * resolves both providers again before calling the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierMainViewModelFactory_Factory implements Factory<CourierMainViewModelFactory> {
  private final Provider<CourierMainUseCase> useCaseProvider;

  private final Provider<CourierMainUIStateUseCase> stateUseCaseProvider;

  public CourierMainViewModelFactory_Factory(Provider<CourierMainUseCase> useCaseProvider,
      Provider<CourierMainUIStateUseCase> stateUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
  }

  @Override
  public CourierMainViewModelFactory get() {
    // The order of the arguments, use case first and then state use case, must match the
    // constructor of CourierMainViewModelFactory.
    return newInstance(useCaseProvider.get(), stateUseCaseProvider.get());
  }

  public static CourierMainViewModelFactory_Factory create(
      Provider<CourierMainUseCase> useCaseProvider,
      Provider<CourierMainUIStateUseCase> stateUseCaseProvider) {
    return new CourierMainViewModelFactory_Factory(useCaseProvider, stateUseCaseProvider);
  }

  public static CourierMainViewModelFactory newInstance(CourierMainUseCase useCase,
      CourierMainUIStateUseCase stateUseCase) {
    return new CourierMainViewModelFactory(useCase, stateUseCase);
  }
}
