/*
 * Ties BookingSearchMapFragment to a per-instance subcomponent through a class-keyed factory
 * entry, so injecting it resolves @Inject members from inherited bindings plus the fragment
 * itself.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment;

/**
 * Registers the subcomponent that injects BookingSearchMapFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingActivityModule_BindBookingSearchMapFragment.BookingSearchMapFragmentSubcomponent.class)
public abstract class BookingActivityModule_BindBookingSearchMapFragment {
  /**
   * Private: this abstract module is never instantiated.
   */
  private BookingActivityModule_BindBookingSearchMapFragment() {}

  /**
   * Dagger implements the factory and passes it in here; no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingSearchMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingSearchMapFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules, so nothing beyond the fragment is bound here.
   */
  @Subcomponent
  public interface BookingSearchMapFragmentSubcomponent extends AndroidInjector<BookingSearchMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingSearchMapFragment> {}
  }
}
