/*
 * Makes TariffsActivity injectable through Dagger's Android injection by mapping
 * TariffsActivity.class to the nested subcomponent's factory. That subcomponent also installs
 * TariffsModule, so those bindings can be seen only while this activity is being injected.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.TariffsModule;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;

@dagger.Module(subcomponents = CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.class)
public abstract class CommonModule_BindTariffsActivity {
    private CommonModule_BindTariffsActivity() {
    }

    @Binds
    @ClassKey(TariffsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TariffsActivitySubcomponent.Factory builder
    );

    /**
     * TariffsModule is bound only inside this subcomponent, and other activities cannot see its
     * bindings.
     */
    @Subcomponent(modules = TariffsModule.class)
    public interface TariffsActivitySubcomponent extends AndroidInjector<TariffsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TariffsActivity> {
        }
    }
}
