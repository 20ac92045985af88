/*
 * Injects a ConstructorRentalFlowActivity from ten providers: the base activity's dispatching
 * injector, plus a navigation controller and eight view-model factories. injectMembers resolves
 * each provider with get() at the moment of injection and hands the inherited field to the
 * superclass injector. It then calls the static setters in the order the fields are declared. Each
 * static setter is a single assignment to a package-visible field, so these activity fields cannot
 * be private and can also be set one by one.
 */
package io.dalnorio.rightcar.presentation.activities.constructor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationConstructorRentalController;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.geofences.GeoPointInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

public final class ConstructorRentalFlowActivity_MembersInjector implements MembersInjector<ConstructorRentalFlowActivity> {
  /**
   * Resolved lazily. Whether get() returns a new or a shared instance depends on how the binding
   * behind the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationConstructorRentalController> navigationControllerProvider;

  private final Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider;

  /**
   * Each factory provider below is used once per injectMembers call, for the setter of the
   * matching name.
   */
  private final Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider;

  private final Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider;

  private final Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider;

  private final Provider<GeoPointInfoLoadingViewModelFactory> geoPointInfoLoadingViewModelFactoryProvider;

  private final Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider;

  /**
   * Stores the ten providers without calling them, so building this injector triggers none of the
   * underlying bindings.
   */
  public ConstructorRentalFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationConstructorRentalController> navigationControllerProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider,
      Provider<GeoPointInfoLoadingViewModelFactory> geoPointInfoLoadingViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    // Assignment only; the providers are kept by reference, not copied.
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalViewModelFactoryProvider = rentalViewModelFactoryProvider;
    this.serverNotificationsViewModelFactoryProvider = serverNotificationsViewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
    this.stationInfoLoadingViewModelFactoryProvider = stationInfoLoadingViewModelFactoryProvider;
    this.geoPointInfoLoadingViewModelFactoryProvider = geoPointInfoLoadingViewModelFactoryProvider;
    this.rentSummaryViewModelFactoryProvider = rentSummaryViewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.deepLinksViewModelFactoryProvider = deepLinksViewModelFactoryProvider;
  }

  /**
   * Static counterpart to the constructor. It returns the MembersInjector interface type, so
   * callers rely only on injectMembers.
   */
  public static MembersInjector<ConstructorRentalFlowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationConstructorRentalController> navigationControllerProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider,
      Provider<GeoPointInfoLoadingViewModelFactory> geoPointInfoLoadingViewModelFactoryProvider,
      Provider<RentSummaryViewModelFactory> rentSummaryViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    return new ConstructorRentalFlowActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider, rentalViewModelFactoryProvider,
        serverNotificationsViewModelFactoryProvider, supportContactsViewModelFactoryProvider,
        stationInfoLoadingViewModelFactoryProvider, geoPointInfoLoadingViewModelFactoryProvider,
        rentSummaryViewModelFactoryProvider, menuViewModelFactoryProvider,
        deepLinksViewModelFactoryProvider);
  }

  /**
   * Each call makes ten get() calls: one for the inherited injector and nine for this class's
   * fields, in the order below.
   */
  @Override
  public void injectMembers(ConstructorRentalFlowActivity instance) {
    // Sets the field declared by the base activity class through that class's own injector, before
    // any of this class's fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    // The steps run one after another with no rollback. If a get() throws, the fields after it
    // stay unset and the earlier ones keep their new values.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectRentalViewModelFactory(instance, rentalViewModelFactoryProvider.get());
    injectServerNotificationsViewModelFactory(instance,
        serverNotificationsViewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(instance, supportContactsViewModelFactoryProvider.get());
    injectStationInfoLoadingViewModelFactory(instance,
        stationInfoLoadingViewModelFactoryProvider.get());
    injectGeoPointInfoLoadingViewModelFactory(instance,
        geoPointInfoLoadingViewModelFactoryProvider.get());
    injectRentSummaryViewModelFactory(instance, rentSummaryViewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    // After this line all ten fields are set. No method of the activity is called during
    // injection.
    injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; a repeat call replaces the earlier value.
   */
  public static void injectNavigationController(ConstructorRentalFlowActivity instance,
      NavigationConstructorRentalController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectRentalViewModelFactory(ConstructorRentalFlowActivity instance,
      ConstructorRentalFlowViewModelFactory rentalViewModelFactory) {
    instance.rentalViewModelFactory = rentalViewModelFactory;
  }

  public static void injectServerNotificationsViewModelFactory(
      ConstructorRentalFlowActivity instance,
      ServerNotificationsViewModelFactory serverNotificationsViewModelFactory) {
    instance.serverNotificationsViewModelFactory = serverNotificationsViewModelFactory;
  }

  public static void injectSupportContactsViewModelFactory(ConstructorRentalFlowActivity instance,
      SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }

  /**
   * When called from injectMembers, the value comes from
   * stationInfoLoadingViewModelFactoryProvider.get(). Any other caller may pass a different
   * instance or null.
   */
  public static void injectStationInfoLoadingViewModelFactory(ConstructorRentalFlowActivity instance,
      StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory) {
    instance.stationInfoLoadingViewModelFactory = stationInfoLoadingViewModelFactory;
  }

  /**
   * Like the other setters, this one is public and static, so any caller holding the activity can
   * replace the factory after injection.
   */
  public static void injectGeoPointInfoLoadingViewModelFactory(
      ConstructorRentalFlowActivity instance,
      GeoPointInfoLoadingViewModelFactory geoPointInfoLoadingViewModelFactory) {
    instance.geoPointInfoLoadingViewModelFactory = geoPointInfoLoadingViewModelFactory;
  }

  /**
   * Writes the same package-visible field that the activity reads; there is no copy or wrapper.
   */
  public static void injectRentSummaryViewModelFactory(ConstructorRentalFlowActivity instance,
      RentSummaryViewModelFactory rentSummaryViewModelFactory) {
    instance.rentSummaryViewModelFactory = rentSummaryViewModelFactory;
  }

  public static void injectMenuViewModelFactory(ConstructorRentalFlowActivity instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  /**
   * Last setter that injectMembers calls. A new injected field on the activity needs its own
   * provider field, constructor and create parameter, setter, and call in injectMembers before it
   * is ever set.
   */
  public static void injectDeepLinksViewModelFactory(ConstructorRentalFlowActivity instance,
      DeepLinksViewModelFactory deepLinksViewModelFactory) {
    instance.deepLinksViewModelFactory = deepLinksViewModelFactory;
  }
}
