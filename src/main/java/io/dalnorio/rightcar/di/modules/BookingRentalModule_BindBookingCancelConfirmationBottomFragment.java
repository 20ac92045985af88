/*
 * Contributes a factory for BookingCancelConfirmationBottomFragment to the class-keyed injector
 * map; injecting an instance of that exact class creates a new subcomponent, binds the instance
 * and fills its @Inject members from the parent graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment;

/**
 * Registers the subcomponent that injects BookingCancelConfirmationBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingCancelConfirmationBottomFragment.BookingCancelConfirmationBottomFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingCancelConfirmationBottomFragment {
  private BookingRentalModule_BindBookingCancelConfirmationBottomFragment() {}

  /**
   * This map entry is what makes the fragment injectable by dispatch; without it, injection of
   * this class finds no factory and fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingCancelConfirmationBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingCancelConfirmationBottomFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules of its own.
   */
  @Subcomponent
  public interface BookingCancelConfirmationBottomFragmentSubcomponent extends AndroidInjector<BookingCancelConfirmationBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingCancelConfirmationBottomFragment> {}
  }
}
