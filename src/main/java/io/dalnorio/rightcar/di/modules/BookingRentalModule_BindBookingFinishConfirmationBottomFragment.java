/*
 * Maps BookingFinishConfirmationBottomFragment to its subcomponent factory; the dispatching
 * injector matches the runtime class, calls create with the fragment, and the returned
 * subcomponent injects it using inherited bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment;

/**
 * Registers the subcomponent that injects BookingFinishConfirmationBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingFinishConfirmationBottomFragment.BookingFinishConfirmationBottomFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingFinishConfirmationBottomFragment {
  /**
   * Blocks construction; only the annotations matter.
   */
  private BookingRentalModule_BindBookingFinishConfirmationBottomFragment() {}

  /**
   * The widened return type lets every entry share one map value type; duplicate keys fail at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingFinishConfirmationBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFinishConfirmationBottomFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface BookingFinishConfirmationBottomFragmentSubcomponent extends AndroidInjector<BookingFinishConfirmationBottomFragment> {
    /**
     * create binds the fragment for this subcomponent only.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFinishConfirmationBottomFragment> {}
  }
}
