/*
 * Fills the injectable fields of a BookingSearchMapFragment from two providers held since
 * construction. injectMembers first hands the fragment its DispatchingAndroidInjector through the
 * DaggerFragment injector, then stores an assisted factory in viewModelFactoryInner. The fragment
 * later uses that factory to build its view model factory from a map bundle.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BookingSearchMapFragment_MembersInjector implements MembersInjector<BookingSearchMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingSearchMapViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public BookingSearchMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingSearchMapViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<BookingSearchMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingSearchMapViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new BookingSearchMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(BookingSearchMapFragment instance) {
    // The base fragment's android injector is set before the fragment's own field, so superclass
    // members come first. Each injectMembers call asks both providers again, so any sharing of
    // instances depends on how those providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  /**
   * Static so a caller that already holds a factory instance can set the field directly, without
   * going through the provider.
   */
  public static void injectViewModelFactoryInner(BookingSearchMapFragment instance,
      BookingSearchMapViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
