/*
 * Enables injection of RentalInvoiceDetailFragment. The nested subcomponent factory is placed into
 * the class-keyed AndroidInjector factory map, from which dagger.android picks it by the
 * fragment's runtime class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;

@dagger.Module(subcomponents = BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.class)
public abstract class BoShHistoryModule_BindRentalInvoiceDetailFragment {
    /**
     * The private constructor blocks instances; only the declarations are used.
     */
    private BoShHistoryModule_BindRentalInvoiceDetailFragment() {}

    /**
     * The map key must match the fragment's class exactly, because the lookup uses that class. A
     * second entry for the same key is rejected.
     */
    @Binds
    @ClassKey(RentalInvoiceDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalInvoiceDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RentalInvoiceDetailFragmentSubcomponent extends AndroidInjector<RentalInvoiceDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalInvoiceDetailFragment> {}
    }

}
