/*
 * Makes ServerTechnicErrorActivity injectable through Dagger's Android injection. The @Binds
 * method maps ServerTechnicErrorActivity.class to the nested subcomponent's factory. The
 * subcomponent has no modules, so the activity draws all of its dependencies from the parent
 * graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;

@dagger.Module(subcomponents = CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.class)
public abstract class CommonModule_BindServerTechnicErrorActivity {
    /**
     * The private constructor keeps this annotation-only module from being instantiated.
     */
    private CommonModule_BindServerTechnicErrorActivity() {
    }

    @Binds
    @ClassKey(ServerTechnicErrorActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServerTechnicErrorActivitySubcomponent.Factory builder
    );

    @Subcomponent
    public interface ServerTechnicErrorActivitySubcomponent extends AndroidInjector<ServerTechnicErrorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServerTechnicErrorActivity> {
        }
    }
}
