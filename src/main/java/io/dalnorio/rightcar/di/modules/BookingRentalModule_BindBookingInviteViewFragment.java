/*
 * Gives BookingInviteViewFragment a class-keyed entry in the injector factory map, so dispatching
 * injection builds a fresh subcomponent for each instance and injects it from inherited bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment;

/**
 * Registers the subcomponent that injects BookingInviteViewFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingInviteViewFragment.BookingInviteViewFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingInviteViewFragment {
  private BookingRentalModule_BindBookingInviteViewFragment() {}

  /**
   * Widens the factory to the shared map value type; the same key twice fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingInviteViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingInviteViewFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules; only the fragment is newly bound.
   */
  @Subcomponent
  public interface BookingInviteViewFragmentSubcomponent extends AndroidInjector<BookingInviteViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingInviteViewFragment> {}
  }
}
