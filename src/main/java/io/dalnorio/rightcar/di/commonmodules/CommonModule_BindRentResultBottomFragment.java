/*
 * Registers an injector for RentResultBottomFragment with Dagger's Android injection. The nested
 * subcomponent's factory goes into the AndroidInjector factory map under
 * RentResultBottomFragment.class. The subcomponent brings no modules, so it injects only from
 * bindings that its parent already has.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindRentResultBottomFragment {
    private CommonModule_BindRentResultBottomFragment() {
    }

    @Binds
    @ClassKey(RentResultBottomFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RentResultBottomFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface RentResultBottomFragmentSubcomponent extends AndroidInjector<RentResultBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentResultBottomFragment> {
        }
    }
}
