/*
 * Maps BookingRentalStopPhotosFragment to a subcomponent factory by class, so each instance is
 * injected by its own newly created subcomponent using the parent's bindings and the fragment
 * itself.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment;

/**
 * Registers the subcomponent that injects BookingRentalStopPhotosFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingRentalStopPhotosFragment.BookingRentalStopPhotosFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingRentalStopPhotosFragment {
  /**
   * Blocks construction; the module holds only an abstract binding.
   */
  private BookingRentalModule_BindBookingRentalStopPhotosFragment() {}

  /**
   * Widened to the map's shared value type; a duplicate key for this class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingRentalStopPhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingRentalStopPhotosFragmentSubcomponent.Factory factory);

  /**
   * No modules of its own.
   */
  @Subcomponent
  public interface BookingRentalStopPhotosFragmentSubcomponent extends AndroidInjector<BookingRentalStopPhotosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingRentalStopPhotosFragment> {}
  }
}
