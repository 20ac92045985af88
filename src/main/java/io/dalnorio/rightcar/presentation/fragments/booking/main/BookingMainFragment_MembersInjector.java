/*
 * Fills the dependency fields of a BookingMainFragment: injectMembers pulls one value from each of
 * four providers. The first becomes the android injector inherited from DaggerFragment, set
 * through DaggerFragment_MembersInjector. The other three are view-model factories written by this
 * class's static inject methods. Those methods assign the fields directly, so the fields must stay
 * visible within this package, and each can be called alone to set one field.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.booking.main.BookingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsViewModelFactory;

public final class BookingMainFragment_MembersInjector implements MembersInjector<BookingMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingMainViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the BookingViewModelFactory from the booking activity package; it is stored in the
   * fragment's mainRentViewModelFactory field.
   */
  private final Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<RegionsViewModelFactory> regionsViewModelFactoryProvider;

  /**
   * Providers are only stored; nothing is fetched until injectMembers runs, where a null provider
   * would throw.
   */
  public BookingMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingMainViewModelFactory> viewModelFactoryProvider,
      Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RegionsViewModelFactory> regionsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.regionsViewModelFactoryProvider = regionsViewModelFactoryProvider;
  }

  public static MembersInjector<BookingMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingMainViewModelFactory> viewModelFactoryProvider,
      Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<RegionsViewModelFactory> regionsViewModelFactoryProvider) {
    return new BookingMainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mainRentViewModelFactoryProvider, regionsViewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order, android injector first; each get() result is stored as
   * returned, with no null check.
   */
  @Override
  public void injectMembers(BookingMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectRegionsViewModelFactory(instance, regionsViewModelFactoryProvider.get());
  }

  /**
   * Plain assignment, so the fragment keeps whatever is passed, including null.
   */
  public static void injectViewModelFactory(BookingMainFragment instance,
      BookingMainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMainRentViewModelFactory(BookingMainFragment instance,
      BookingViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectRegionsViewModelFactory(BookingMainFragment instance,
      RegionsViewModelFactory regionsViewModelFactory) {
    instance.regionsViewModelFactory = regionsViewModelFactory;
  }
}
