/*
 * Declares injection for BookingsListFragment. Its subcomponent factory goes into the class-keyed
 * AndroidInjector factory map, and dagger.android reads that map to inject a fragment of that
 * class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment;

@dagger.Module(subcomponents = BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.class)
public abstract class BoShHistoryModule_BindBookingsListFragment {
    /**
     * The private constructor prevents instantiation, since the class holds only declarations.
     */
    private BoShHistoryModule_BindBookingsListFragment() {}

    /**
     * Uses the key BookingsListFragment.class. A duplicate key elsewhere in the same graph fails
     * the build.
     */
    @Binds
    @ClassKey(BookingsListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingsListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BookingsListFragmentSubcomponent extends AndroidInjector<BookingsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingsListFragment> {}
    }

}
