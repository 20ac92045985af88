/*
 * Sets the three injectable fields of a BookingCreateFragment. create only stores the providers;
 * each injectMembers call then takes a value from each, in order: the dispatching Android injector
 * through DaggerFragment's injector, a BookingCreateViewModelFactory.Factory, and a
 * RouteInfoLoadingViewModelFactory. The fragment receives a Factory rather than a view-model
 * factory, because building a BookingCreateViewModelFactory needs a BookingPreCreateInfoBundle
 * that no provider here supplies, so that bundle must be passed to Factory.create.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory;

public final class BookingCreateFragment_MembersInjector implements MembersInjector<BookingCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the object whose create takes a BookingPreCreateInfoBundle and returns a
   * BookingCreateViewModelFactory.
   */
  private final Provider<BookingCreateViewModelFactory.Factory> viewModelFactoryInnerProvider;

  private final Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider;

  public BookingCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingCreateViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
    this.routeInfoLoadingViewModelFactoryProvider = routeInfoLoadingViewModelFactoryProvider;
  }

  public static MembersInjector<BookingCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingCreateViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider) {
    return new BookingCreateFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryInnerProvider, routeInfoLoadingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingCreateFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each later step runs only if the earlier providers returned normally, so a throw here also
    // leaves routeInfoLoadingViewModelFactory unset.
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
    injectRouteInfoLoadingViewModelFactory(instance,
        routeInfoLoadingViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactoryInner(BookingCreateFragment instance,
      BookingCreateViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }

  /**
   * Stores the given factory as passed; it can be called on its own, without setting the other two
   * fields.
   */
  public static void injectRouteInfoLoadingViewModelFactory(BookingCreateFragment instance,
      RouteInfoLoadingViewModelFactory routeInfoLoadingViewModelFactory) {
    instance.routeInfoLoadingViewModelFactory = routeInfoLoadingViewModelFactory;
  }
}
