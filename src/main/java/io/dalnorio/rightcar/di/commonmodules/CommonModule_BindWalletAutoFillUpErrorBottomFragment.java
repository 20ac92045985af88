/*
 * Registers WalletAutoFillUpErrorBottomFragment with Dagger's Android injection. The @Binds method
 * maps the fragment's class to the nested subcomponent's factory. Because the subcomponent adds no
 * modules, everything the fragment injects must be bound in a parent component.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindWalletAutoFillUpErrorBottomFragment {
    private CommonModule_BindWalletAutoFillUpErrorBottomFragment() {
    }

    /**
     * This key sits next to WalletAccountErrorBottomFragment.class in the same map. The two
     * fragments come from the same package but need separate entries, because lookup uses the
     * exact class.
     */
    @Binds
    @ClassKey(WalletAutoFillUpErrorBottomFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface WalletAutoFillUpErrorBottomFragmentSubcomponent extends AndroidInjector<WalletAutoFillUpErrorBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletAutoFillUpErrorBottomFragment> {
        }
    }
}
