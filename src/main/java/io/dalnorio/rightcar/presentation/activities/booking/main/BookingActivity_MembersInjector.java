/*
 * Injects BookingActivity with seven dependencies: the dispatching android injector for the Dagger
 * support base activity, a booking navigation controller, and five view model factories for
 * booking, menu, deep links, server notifications and support contacts. The constructor and create
 * only store providers. injectMembers later pulls one value from each provider and writes it to
 * the activity, inherited injector first. Each static inject method sets a single field, so
 * callers can also fill one field without the rest.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationBookingNewController;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBookingNewController> navigationControllerProvider;

  /**
   * This field is typed BookingViewModelFactory, from this same package and so not imported; its
   * value is written to the activity's mainRentViewModelFactory field.
   */
  private final Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider;

  private final Provider<ServerNotificationsViewModelFactory>
      serverNotificationsViewModelFactoryProvider;

  /**
   * This field holds the SupportContactsLoadingViewModelFactory type, while the field and its
   * setter use the shorter supportContactsViewModelFactory name.
   */
  private final Provider<SupportContactsLoadingViewModelFactory>
      supportContactsViewModelFactoryProvider;

  /**
   * The argument order is fixed and mirrors create. Every provider type here differs, so passing
   * two arguments in the wrong order fails as a type error instead of compiling.
   */
  public BookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingNewController> navigationControllerProvider,
      Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.deepLinksViewModelFactoryProvider = deepLinksViewModelFactoryProvider;
    this.serverNotificationsViewModelFactoryProvider = serverNotificationsViewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. It calls no provider, so
   * building the injector fetches no dependency.
   */
  public static MembersInjector<BookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingNewController> navigationControllerProvider,
      Provider<BookingViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    return new BookingActivity_MembersInjector(
        androidInjectorProvider,
        navigationControllerProvider,
        mainRentViewModelFactoryProvider,
        menuViewModelFactoryProvider,
        deepLinksViewModelFactoryProvider,
        serverNotificationsViewModelFactoryProvider,
        supportContactsViewModelFactoryProvider);
  }

  /**
   * Makes seven get() calls in a row, one per provider, each time it runs. If a provider throws,
   * the fields after it are not written.
   */
  @Override
  public void injectMembers(BookingActivity instance) {
    // The inherited injector is set through the base activity's own setter, because that field
    // belongs to the superclass and not to BookingActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactoryProvider.get());
    injectServerNotificationsViewModelFactory(
        instance, serverNotificationsViewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(
        instance, supportContactsViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      BookingActivity instance, NavigationBookingNewController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectMainRentViewModelFactory(
      BookingActivity instance, BookingViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectMenuViewModelFactory(
      BookingActivity instance, MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  public static void injectDeepLinksViewModelFactory(
      BookingActivity instance, DeepLinksViewModelFactory deepLinksViewModelFactory) {
    instance.deepLinksViewModelFactory = deepLinksViewModelFactory;
  }

  /**
   * Like the other setters, this is a plain write to a field of BookingActivity, which must be
   * visible from this package.
   */
  public static void injectServerNotificationsViewModelFactory(
      BookingActivity instance,
      ServerNotificationsViewModelFactory serverNotificationsViewModelFactory) {
    instance.serverNotificationsViewModelFactory = serverNotificationsViewModelFactory;
  }

  /**
   * This is the last setter called by injectMembers, so once it returns all seven injected fields
   * of the activity are set.
   */
  public static void injectSupportContactsViewModelFactory(
      BookingActivity instance,
      SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }
}
