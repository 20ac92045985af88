/*
 * Wires injection for RentalDetailFragment. The nested subcomponent's factory is bound under the
 * fragment's class in the AndroidInjector factory map that dagger.android consults when injecting.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;

@dagger.Module(subcomponents = BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.class)
public abstract class BoShHistoryModule_BindRentalDetailFragment {
    /**
     * The class is never instantiated; it exists only for its binding declarations.
     */
    private BoShHistoryModule_BindRentalDetailFragment() {}

    @Binds
    @ClassKey(RentalDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalDetailFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is created through its Factory for each RentalDetailFragment injected, and
     * it injects that one instance.
     */
    @Subcomponent
    public interface RentalDetailFragmentSubcomponent extends AndroidInjector<RentalDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalDetailFragment> {}
    }

}
