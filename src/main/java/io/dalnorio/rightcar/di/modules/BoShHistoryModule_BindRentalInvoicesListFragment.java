/*
 * Lets RentalInvoicesListFragment be injected. The nested subcomponent's factory is bound into the
 * class-keyed AndroidInjector factory map, and dagger.android retrieves it by the fragment's
 * class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;

@dagger.Module(subcomponents = BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.class)
public abstract class BoShHistoryModule_BindRentalInvoicesListFragment {
    /**
     * The class is declaration-only, so construction is blocked.
     */
    private BoShHistoryModule_BindRentalInvoicesListFragment() {}

    @Binds
    @ClassKey(RentalInvoicesListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalInvoicesListFragmentSubcomponent.Factory factory);

    /**
     * A new subcomponent comes from this Factory each time a RentalInvoicesListFragment is
     * injected, and it serves only that instance.
     */
    @Subcomponent
    public interface RentalInvoicesListFragmentSubcomponent extends AndroidInjector<RentalInvoicesListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalInvoicesListFragment> {}
    }

}
