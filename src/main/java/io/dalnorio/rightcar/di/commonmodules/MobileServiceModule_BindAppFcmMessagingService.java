/*
 * Lets Dagger's Android injection build an injector for AppFcmMessagingService, a service and not
 * an activity or fragment. The service's class maps to the nested subcomponent's factory in the
 * AndroidInjector factory map, and that factory creates an injector with no modules of its own.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

@dagger.Module(subcomponents = MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.class)
public abstract class MobileServiceModule_BindAppFcmMessagingService {
    private MobileServiceModule_BindAppFcmMessagingService() {
    }

    /**
     * The service is found in the map by AppFcmMessagingService.class, so the service must be
     * injected through the same component that holds this map.
     */
    @Binds
    @ClassKey(AppFcmMessagingService.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppFcmMessagingServiceSubcomponent.Factory builder
    );

    @Subcomponent
    public interface AppFcmMessagingServiceSubcomponent extends AndroidInjector<AppFcmMessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppFcmMessagingService> {
        }
    }
}
