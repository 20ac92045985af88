/*
 * Registers SplashScreenActivity with Dagger's Android injection. The activity's class maps to the
 * nested subcomponent's factory in the AndroidInjector factory map, and that subcomponent injects
 * only from its parent's bindings.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;

@dagger.Module(subcomponents = CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class CommonModule_BindSplashScreenActivity {
    private CommonModule_BindSplashScreenActivity() {
    }

    @Binds
    @ClassKey(SplashScreenActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder
    );

    @Subcomponent
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        /**
         * The create method inherited from AndroidInjector.Factory takes the activity instance and
         * returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
        }
    }
}
