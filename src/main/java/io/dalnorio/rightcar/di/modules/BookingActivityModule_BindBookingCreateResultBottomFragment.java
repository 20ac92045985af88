/*
 * Enables injection of BookingCreateResultBottomFragment. Its nested subcomponent factory is bound
 * into the class-keyed AndroidInjector factory map, and dagger.android selects the entry matching
 * the fragment's class at injection time.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult.BookingCreateResultBottomFragment;

@dagger.Module(subcomponents = BookingActivityModule_BindBookingCreateResultBottomFragment.BookingCreateResultBottomFragmentSubcomponent.class)
public abstract class BookingActivityModule_BindBookingCreateResultBottomFragment {
    /**
     * The private constructor prevents instances; only the binding declarations matter.
     */
    private BookingActivityModule_BindBookingCreateResultBottomFragment() {}

    /**
     * Uses the key BookingCreateResultBottomFragment.class. The lookup matches this exact class,
     * and another binding with the same key in one graph is a duplicate-key error.
     */
    @Binds
    @ClassKey(BookingCreateResultBottomFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingCreateResultBottomFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BookingCreateResultBottomFragmentSubcomponent extends AndroidInjector<BookingCreateResultBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingCreateResultBottomFragment> {}
    }

}
