/*
 * Supplies a BookingSearchFragment with the Android injector its Dagger base type needs and with
 * the BookingSearchViewModelFactory it uses. injectMembers reads both providers on each call and
 * assigns the base field first, then the factory.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingSearchFragment_MembersInjector implements MembersInjector<BookingSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingSearchViewModelFactory> viewModelFactoryProvider;

  public BookingSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingSearchViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingSearchViewModelFactory> viewModelFactoryProvider) {
    return new BookingSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingSearchFragment instance) {
    // DaggerFragment_MembersInjector sets the inherited field, so this class handles only the
    // fragment's own viewModelFactory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingSearchFragment instance,
      BookingSearchViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; calling it again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
