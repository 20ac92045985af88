/*
 * Gives Dagger's Android injection an injector for RegistrationErrorBottomFragment. The @Binds
 * method stores the nested subcomponent's factory in the AndroidInjector factory map under
 * RegistrationErrorBottomFragment.class. When that fragment is injected, this factory creates the
 * subcomponent that fills its fields.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindRegistrationErrorBottomFragment {
    private CommonModule_BindRegistrationErrorBottomFragment() {
    }

    @Binds
    @ClassKey(RegistrationErrorBottomFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationErrorBottomFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent lists no modules, so everything the fragment injects must already be bound
     * in a parent component.
     */
    @Subcomponent
    public interface RegistrationErrorBottomFragmentSubcomponent extends AndroidInjector<RegistrationErrorBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationErrorBottomFragment> {
        }
    }
}
