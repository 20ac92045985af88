/*
 * Registers BookingRentalFragment in the class-keyed injector factory map; each injection creates
 * a new subcomponent bound to that fragment instance and resolves its @Inject members from the
 * parent component.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment;

/**
 * Registers the subcomponent that injects BookingRentalFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingRentalFragment.BookingRentalFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingRentalFragment {
  private BookingRentalModule_BindBookingRentalFragment() {}

  /**
   * Without this entry, dispatching injection of this fragment finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingRentalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingRentalFragmentSubcomponent.Factory factory);

  /**
   * Lists no modules of its own.
   */
  @Subcomponent
  public interface BookingRentalFragmentSubcomponent extends AndroidInjector<BookingRentalFragment> {
    /**
     * create binds the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingRentalFragment> {}
  }
}
