/*
 * Declares injection for BookingCreateFragment. The nested subcomponent's factory goes into the
 * class-keyed AndroidInjector factory map, which dagger.android queries with the fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment;

@dagger.Module(subcomponents = BookingActivityModule_BindBookingCreateFragment.BookingCreateFragmentSubcomponent.class)
public abstract class BookingActivityModule_BindBookingCreateFragment {
    /**
     * The class holds only declarations, so construction is blocked.
     */
    private BookingActivityModule_BindBookingCreateFragment() {}

    @Binds
    @ClassKey(BookingCreateFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingCreateFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is built through its Factory per BookingCreateFragment being injected, and
     * it fills that instance's dependencies.
     */
    @Subcomponent
    public interface BookingCreateFragmentSubcomponent extends AndroidInjector<BookingCreateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingCreateFragment> {}
    }

}
