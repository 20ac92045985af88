/*
 * Registers how AboutServiceFragment instances get injected. The nested subcomponent's factory is
 * bound into Dagger's class-keyed map of AndroidInjector factories, and dagger.android finds it
 * there by the fragment's class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment;

@dagger.Module(subcomponents = AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.class)
public abstract class AboutUsModule_BindContactsScooterFragment {
    /**
     * The constructor is private because the class only carries binding declarations and is never
     * instantiated.
     */
    private AboutUsModule_BindContactsScooterFragment() {}

    /**
     * Uses the key AboutServiceFragment.class. A second binding with the same key in one graph is
     * a duplicate-key error.
     */
    @Binds
    @ClassKey(AboutServiceFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AboutServiceFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AboutServiceFragmentSubcomponent extends AndroidInjector<AboutServiceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutServiceFragment> {}
    }

}
