/*
 * Contributes BookingParticipantsBottomFragment's subcomponent factory to the class-keyed map;
 * when the dispatching injector meets an instance of that exact class, it calls create with it and
 * injects through the returned subcomponent.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment;

/**
 * Registers the subcomponent that injects BookingParticipantsBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingParticipantsBottomFragment.BookingParticipantsBottomFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingParticipantsBottomFragment {
  /**
   * Private: this abstract module is never instantiated.
   */
  private BookingRentalModule_BindBookingParticipantsBottomFragment() {}

  /**
   * Dagger provides the factory implementation as the argument; no body is written.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingParticipantsBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingParticipantsBottomFragmentSubcomponent.Factory factory);

  /**
   * No modules: bindings come from the parent plus the fragment.
   */
  @Subcomponent
  public interface BookingParticipantsBottomFragmentSubcomponent extends AndroidInjector<BookingParticipantsBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingParticipantsBottomFragment> {}
  }
}
