/*
 * Builds BookingSearchUseCase objects from user preferences, the booking repository and the
 * adverts repository, each drawn from its own provider. get reads all three providers on every
 * call and passes the results to newInstance, which holds the only constructor call here. create
 * is a static wrapper around the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.AdvertsRepository;
import io.dalnorio.rightcar.data.repositories.BookingRepository;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingSearchUseCase_Factory implements Factory<BookingSearchUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  public BookingSearchUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
  }

  @Override
  public BookingSearchUseCase get() {
    // Providers are read in the constructor's parameter order: preferences, bookings, adverts. A
    // failure in any get prevents construction, and each successful call returns a new use case.
    return newInstance(userPreferencesProvider.get(), bookingRepositoryProvider.get(), advertsRepositoryProvider.get());
  }

  public static BookingSearchUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    return new BookingSearchUseCase_Factory(userPreferencesProvider, bookingRepositoryProvider, advertsRepositoryProvider);
  }

  public static BookingSearchUseCase newInstance(UserPreferences userPreferences,
      BookingRepository bookingRepository, AdvertsRepository advertsRepository) {
    return new BookingSearchUseCase(userPreferences, bookingRepository, advertsRepository);
  }
}
