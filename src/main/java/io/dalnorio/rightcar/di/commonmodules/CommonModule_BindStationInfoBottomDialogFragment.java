/*
 * Registers an injector for StationObjectsBottomDialogFragment with Dagger's Android injection.
 * Although the module is named for station info, its map key and subcomponent both target
 * StationObjectsBottomDialogFragment. The subcomponent adds no modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;

@dagger.Module(subcomponents = CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindStationInfoBottomDialogFragment {
    private CommonModule_BindStationInfoBottomDialogFragment() {
    }

    /**
     * Lookups match the instance's exact class, so a subclass of
     * StationObjectsBottomDialogFragment would not resolve through this entry and would need its
     * own key.
     */
    @Binds
    @ClassKey(StationObjectsBottomDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationObjectsBottomDialogFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface StationObjectsBottomDialogFragmentSubcomponent extends AndroidInjector<StationObjectsBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StationObjectsBottomDialogFragment> {
        }
    }
}
