/*
 * Gives Dagger's Android injection an injector for TariffFullInfoBottomDialogFragment. The nested
 * subcomponent's factory is stored in the AndroidInjector factory map under that fragment's class.
 * Because the subcomponent has no modules, the fragment's dependencies must all come from the
 * parent component.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;

@dagger.Module(subcomponents = CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindTariffFullInfoBottomDialogFragment {
    private CommonModule_BindTariffFullInfoBottomDialogFragment() {
    }

    @Binds
    @ClassKey(TariffFullInfoBottomDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TariffFullInfoBottomDialogFragmentSubcomponent.Factory builder
    );

    /**
     * This subcomponent stays unscoped and moduleless, and each injection request creates a new
     * one from the factory.
     */
    @Subcomponent
    public interface TariffFullInfoBottomDialogFragmentSubcomponent extends AndroidInjector<TariffFullInfoBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TariffFullInfoBottomDialogFragment> {
        }
    }
}
