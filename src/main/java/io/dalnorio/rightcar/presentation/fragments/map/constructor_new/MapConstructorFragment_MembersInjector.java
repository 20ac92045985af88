/*
 * Fills the injected fields of a MapConstructorFragment from five providers. The constructor or
 * create only stores the providers. injectMembers then calls get on each one and assigns the
 * results in a fixed order: first the Android injector through DaggerFragment_MembersInjector,
 * then the rental flow, map buttons, menu and shared map view model factories. Each static inject
 * method sets one field and can be called on its own, without a provider.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;

public final class MapConstructorFragment_MembersInjector implements MembersInjector<MapConstructorFragment> {
  /**
   * The fields hold providers, not values, so each injectMembers call asks every provider again;
   * whether get returns a new object or a shared one is decided by the providers passed in, not by
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConstructorRentalFlowViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<MapButtonsViewModelFactory> mapButtonsViewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider;

  public MapConstructorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalFlowViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory> mapButtonsViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.mapButtonsViewModelFactoryProvider = mapButtonsViewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.mapSharedViewModelFactoryProvider = mapSharedViewModelFactoryProvider;
  }

  public static MembersInjector<MapConstructorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorRentalFlowViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<MapButtonsViewModelFactory> mapButtonsViewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<MapSharedViewModelFactory> mapSharedViewModelFactoryProvider) {
    return new MapConstructorFragment_MembersInjector(androidInjectorProvider,
        mainRentViewModelFactoryProvider, mapButtonsViewModelFactoryProvider,
        menuViewModelFactoryProvider, mapSharedViewModelFactoryProvider);
  }

  /**
   * DaggerFragment requests this injection when the fragment attaches, so these fields are set
   * before its onCreate and view callbacks can read them. Running it again on the same fragment
   * replaces every field with new get results.
   */
  @Override
  public void injectMembers(MapConstructorFragment instance) {
    // The inherited injector field of the DaggerFragment base is set first, through that base
    // class's own injector, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectMapButtonsViewModelFactory(instance, mapButtonsViewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectMapSharedViewModelFactory(instance, mapSharedViewModelFactoryProvider.get());
  }

  public static void injectMainRentViewModelFactory(MapConstructorFragment instance,
      ConstructorRentalFlowViewModelFactory mainRentViewModelFactory) {
    // This assigns the field directly, so the field on MapConstructorFragment must be accessible
    // from this package. mainRentViewModelFactory holds a ConstructorRentalFlowViewModelFactory.
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectMapButtonsViewModelFactory(MapConstructorFragment instance,
      MapButtonsViewModelFactory mapButtonsViewModelFactory) {
    instance.mapButtonsViewModelFactory = mapButtonsViewModelFactory;
  }

  public static void injectMenuViewModelFactory(MapConstructorFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  public static void injectMapSharedViewModelFactory(MapConstructorFragment instance,
      MapSharedViewModelFactory mapSharedViewModelFactory) {
    instance.mapSharedViewModelFactory = mapSharedViewModelFactory;
  }
}
