/*
 * Registers an injector for WalletAccountErrorBottomFragment with Dagger's Android injection. The
 * nested subcomponent's factory is added to the AndroidInjector factory map under
 * WalletAccountErrorBottomFragment.class. The subcomponent declares no modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindWalletAccountErrorBottomFragment {
    private CommonModule_BindWalletAccountErrorBottomFragment() {
    }

    @Binds
    @ClassKey(WalletAccountErrorBottomFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletAccountErrorBottomFragmentSubcomponent.Factory builder
    );

    /**
     * With no modules listed, the fragment can inject only types that are already bound in an
     * enclosing component. A missing binding is reported when Dagger builds the graph.
     */
    @Subcomponent
    public interface WalletAccountErrorBottomFragmentSubcomponent extends AndroidInjector<WalletAccountErrorBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletAccountErrorBottomFragment> {
        }
    }
}
