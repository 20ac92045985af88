/*
 * Fills a BookingRentalActivity's injected fields from four providers. injectMembers calls get()
 * on each provider at injection time, sets the base activity's android injector first through the
 * superclass injector, then sets the navigation controller and the two view-model factories. The
 * static inject methods assign package-visible fields directly and can be called one at a time
 * without the providers.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationBookingRentalController;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

public final class BookingRentalActivity_MembersInjector implements MembersInjector<BookingRentalActivity> {
  /**
   * Supplies the injector for the activity's fragments. It is held as a provider, so it is
   * resolved only when injectMembers runs, not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBookingRentalController> navigationControllerProvider;

  private final Provider<BookingRentalViewModelFactory> viewModelFactoryProvider;

  private final Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider;

  public BookingRentalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingRentalController> navigationControllerProvider,
      Provider<BookingRentalViewModelFactory> viewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor and performs no checks. A null provider surfaces only
   * later, as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<BookingRentalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingRentalController> navigationControllerProvider,
      Provider<BookingRentalViewModelFactory> viewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    return new BookingRentalActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider, viewModelFactoryProvider,
        supportContactsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingRentalActivity instance) {
    // The inherited field goes first, so the superclass part of the activity is set before the
    // subclass fields. For example, one call makes four get() calls in all, one per provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(instance, supportContactsViewModelFactoryProvider.get());
  }

  /**
   * Plain assignment: a null argument is stored as is, and any earlier value is overwritten.
   */
  public static void injectNavigationController(BookingRentalActivity instance,
      NavigationBookingRentalController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(BookingRentalActivity instance,
      BookingRentalViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSupportContactsViewModelFactory(BookingRentalActivity instance,
      SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }
}
