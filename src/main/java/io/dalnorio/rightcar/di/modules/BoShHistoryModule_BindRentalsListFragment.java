/*
 * Declares injection for RentalsListFragment. Its subcomponent factory is added to the class-keyed
 * AndroidInjector factory map that dagger.android searches by fragment class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;

@dagger.Module(subcomponents = BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.class)
public abstract class BoShHistoryModule_BindRentalsListFragment {
    /**
     * The private constructor keeps this declaration-only class from being instantiated.
     */
    private BoShHistoryModule_BindRentalsListFragment() {}

    /**
     * Uses the key RentalsListFragment.class. The same key bound twice in one graph is a
     * duplicate-key error.
     */
    @Binds
    @ClassKey(RentalsListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalsListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RentalsListFragmentSubcomponent extends AndroidInjector<RentalsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalsListFragment> {}
    }

}
