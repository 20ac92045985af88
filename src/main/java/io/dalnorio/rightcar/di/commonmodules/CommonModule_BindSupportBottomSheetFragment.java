/*
 * Registers SupportBottomSheetFragment with Dagger's Android injection. The @Binds method puts the
 * nested subcomponent's factory into the AndroidInjector factory map under the fragment's class.
 * The subcomponent has no modules of its own.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;

@dagger.Module(subcomponents = CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.class)
public abstract class CommonModule_BindSupportBottomSheetFragment {
    private CommonModule_BindSupportBottomSheetFragment() {
    }

    /**
     * If this module is not installed, injecting SupportBottomSheetFragment finds no factory for
     * its class, and Dagger's Android injection fails at runtime.
     */
    @Binds
    @ClassKey(SupportBottomSheetFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportBottomSheetFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface SupportBottomSheetFragmentSubcomponent extends AndroidInjector<SupportBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportBottomSheetFragment> {
        }
    }
}
