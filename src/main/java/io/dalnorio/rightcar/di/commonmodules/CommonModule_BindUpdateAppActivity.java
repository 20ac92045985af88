/*
 * Registers UpdateAppActivity with Dagger's Android injection. The activity's class maps to the
 * nested subcomponent's factory, which builds an injector that uses only bindings from the parent
 * component.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;

@dagger.Module(subcomponents = CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.class)
public abstract class CommonModule_BindUpdateAppActivity {
    private CommonModule_BindUpdateAppActivity() {
    }

    /**
     * The value has the wildcard type AndroidInjector.Factory<?>, so factories for different
     * classes can share one map. The class key is the only thing that links an entry to its
     * target.
     */
    @Binds
    @ClassKey(UpdateAppActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateAppActivitySubcomponent.Factory builder
    );

    @Subcomponent
    public interface UpdateAppActivitySubcomponent extends AndroidInjector<UpdateAppActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateAppActivity> {
        }
    }
}
