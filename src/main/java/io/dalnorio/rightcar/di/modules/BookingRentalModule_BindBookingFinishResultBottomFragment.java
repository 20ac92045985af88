/*
 * Registers BookingFinishResultBottomFragment in the class-keyed factory map so that each instance
 * is injected by a freshly created subcomponent holding the fragment and the parent's bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment;

/**
 * Registers the subcomponent that injects BookingFinishResultBottomFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = BookingRentalModule_BindBookingFinishResultBottomFragment.BookingFinishResultBottomFragmentSubcomponent.class)
public abstract class BookingRentalModule_BindBookingFinishResultBottomFragment {
  private BookingRentalModule_BindBookingFinishResultBottomFragment() {}

  /**
   * Dagger supplies its implementation of the nested factory here; the method is a declaration
   * only.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingFinishResultBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFinishResultBottomFragmentSubcomponent.Factory factory);

  /**
   * No modules are listed, so nothing beyond the fragment is bound here.
   */
  @Subcomponent
  public interface BookingFinishResultBottomFragmentSubcomponent extends AndroidInjector<BookingFinishResultBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFinishResultBottomFragment> {}
  }
}
