/*
 * Wires injection for BonusesListFragment. The nested subcomponent's factory is bound under that
 * fragment's class in the AndroidInjector factory map, where dagger.android finds it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment;

@dagger.Module(subcomponents = BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.class)
public abstract class BonusesModule_BindBonusesListFragment {
    /**
     * The private constructor stops instantiation of this declaration-only class.
     */
    private BonusesModule_BindBonusesListFragment() {}

    /**
     * Uses the key BonusesListFragment.class. The lookup depends on this exact class, and a
     * duplicate key in the same graph fails the build.
     */
    @Binds
    @ClassKey(BonusesListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BonusesListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BonusesListFragmentSubcomponent extends AndroidInjector<BonusesListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BonusesListFragment> {}
    }

}
