/*
 * Registers the injector factory for BookingSearchFragment in the class-keyed map; a dispatching
 * injection calls create with the fragment and injects it through the new subcomponent.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment;

/**
 * Registers the subcomponent that injects BookingSearchFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingActivityModule_BindBookingSearchFragment.BookingSearchFragmentSubcomponent.class)
public abstract class BookingActivityModule_BindBookingSearchFragment {
  private BookingActivityModule_BindBookingSearchFragment() {}

  /**
   * A duplicate key for this fragment in the same map would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingSearchFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface BookingSearchFragmentSubcomponent extends AndroidInjector<BookingSearchFragment> {
    /**
     * Extends the dagger-android factory so that create binds the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingSearchFragment> {}
  }
}
