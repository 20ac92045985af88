/*
 * Registers injection for BonusesFragment by binding its subcomponent factory into the class-keyed
 * AndroidInjector factory map that dagger.android uses.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment;

@dagger.Module(subcomponents = BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.class)
public abstract class BonusesModule_BindBonusesFragment {
    /**
     * The class is never instantiated; it exists only for its binding declarations.
     */
    private BonusesModule_BindBonusesFragment() {}

    @Binds
    @ClassKey(BonusesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BonusesFragmentSubcomponent.Factory factory);

    /**
     * This Factory yields a fresh subcomponent for each BonusesFragment injected, and that
     * subcomponent injects that single instance.
     */
    @Subcomponent
    public interface BonusesFragmentSubcomponent extends AndroidInjector<BonusesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BonusesFragment> {}
    }

}
