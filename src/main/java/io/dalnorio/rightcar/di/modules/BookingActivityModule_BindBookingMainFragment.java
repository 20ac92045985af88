/*
 * Adds BookingMainFragment to the class-keyed map of injector factories, so each fragment instance
 * gets its own subcomponent that injects it from the enclosing component's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.main.BookingMainFragment;

/**
 * Registers the subcomponent that injects BookingMainFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingActivityModule_BindBookingMainFragment.BookingMainFragmentSubcomponent.class)
public abstract class BookingActivityModule_BindBookingMainFragment {
  /**
   * Not instantiable; the module is abstract.
   */
  private BookingActivityModule_BindBookingMainFragment() {}

  /**
   * Widens the subcomponent factory to the map's shared value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingMainFragmentSubcomponent.Factory factory);

  /**
   * No modules: the fragment instance is the only binding added.
   */
  @Subcomponent
  public interface BookingMainFragmentSubcomponent extends AndroidInjector<BookingMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingMainFragment> {}
  }
}
