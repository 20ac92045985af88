/*
 * Lets Dagger's Android injection build an injector for SubscriptionActivity. The nested
 * subcomponent's factory is mapped under SubscriptionActivity.class. The subcomponent installs
 * SubscriptionModule, so those bindings exist only inside this activity's injector.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.SubscriptionModule;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;

@dagger.Module(subcomponents = CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class CommonModule_BindSubscriptionActivity {
    private CommonModule_BindSubscriptionActivity() {
    }

    @Binds
    @ClassKey(SubscriptionActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionActivitySubcomponent.Factory builder
    );

    /**
     * Bindings from SubscriptionModule live in this subcomponent and can also use anything bound
     * in the parent component.
     */
    @Subcomponent(modules = SubscriptionModule.class)
    public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {
        }
    }
}
