/*
 * Builds BookingSearchViewModelFactory objects from a BookingSearchUseCase and a
 * BookingSearchUIStateUseCase, both taken from providers. get reads both providers on each call,
 * so each factory receives whatever those providers return at that moment. newInstance lets
 * callers that already hold the use cases skip the providers.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingSearchViewModelFactory_Factory implements Factory<BookingSearchViewModelFactory> {
  private final Provider<BookingSearchUseCase> useCaseProvider;

  private final Provider<BookingSearchUIStateUseCase> stateSearchUIStateUseCaseProvider;

  public BookingSearchViewModelFactory_Factory(Provider<BookingSearchUseCase> useCaseProvider,
      Provider<BookingSearchUIStateUseCase> stateSearchUIStateUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateSearchUIStateUseCaseProvider = stateSearchUIStateUseCaseProvider;
  }

  @Override
  public BookingSearchViewModelFactory get() {
    // The argument order mirrors the constructor: the search use case first, the UI-state use case
    // second.
    return newInstance(useCaseProvider.get(), stateSearchUIStateUseCaseProvider.get());
  }

  public static BookingSearchViewModelFactory_Factory create(
      Provider<BookingSearchUseCase> useCaseProvider,
      Provider<BookingSearchUIStateUseCase> stateSearchUIStateUseCaseProvider) {
    return new BookingSearchViewModelFactory_Factory(useCaseProvider, stateSearchUIStateUseCaseProvider);
  }

  public static BookingSearchViewModelFactory newInstance(BookingSearchUseCase useCase,
      BookingSearchUIStateUseCase stateSearchUIStateUseCase) {
    return new BookingSearchViewModelFactory(useCase, stateSearchUIStateUseCase);
  }
}
