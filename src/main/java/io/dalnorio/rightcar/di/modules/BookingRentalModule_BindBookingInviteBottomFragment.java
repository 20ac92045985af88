/*
 * Adds BookingInviteBottomFragment to the class-keyed injector factory map; each dispatching
 * injection creates a new subcomponent for that instance and fills its @Inject members from the
 * enclosing graph.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment;

/**
 * Registers the subcomponent that injects BookingInviteBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingInviteBottomFragment.BookingInviteBottomFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingInviteBottomFragment {
  /**
   * Never constructed; the module is abstract.
   */
  private BookingRentalModule_BindBookingInviteBottomFragment() {}

  /**
   * The key is the exact class; a subclass finds no factory through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingInviteBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingInviteBottomFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface BookingInviteBottomFragmentSubcomponent extends AndroidInjector<BookingInviteBottomFragment> {
    /**
     * Its create takes the fragment and binds it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInviteBottomFragment> {}
  }
}
