/*
 * Lets Dagger's Android injection build an injector for RegistrationActivity. The @Binds method
 * puts the nested subcomponent's factory into the map of AndroidInjector factories keyed by
 * RegistrationActivity.class. That subcomponent also installs RegistrationModule, so those
 * bindings can be seen only while this activity is being injected.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.RegistrationModule;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;

@dagger.Module(subcomponents = CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.class)
public abstract class CommonModule_BindRegistrationActivity {
    /**
     * The module is only read for its annotations, so the private constructor means it is never
     * instantiated.
     */
    private CommonModule_BindRegistrationActivity() {
    }

    /**
     * Dagger rejects the graph if two installed modules bind the same class key into this map, so
     * RegistrationActivity.class must appear only here.
     */
    @Binds
    @ClassKey(RegistrationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Factory builder
    );

    @Subcomponent(modules = RegistrationModule.class)
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationActivity> {
        }
    }
}
