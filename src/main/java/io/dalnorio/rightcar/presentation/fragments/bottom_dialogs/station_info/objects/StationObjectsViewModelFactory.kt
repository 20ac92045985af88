/*
 * Creates StationObjectsViewModel for a StationInnerCommonData supplied at runtime through Dagger
 * assisted injection. The generated Factory's create takes the data, and getViewModel passes it to
 * the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class StationObjectsViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val stationInnerCommonData: StationInnerCommonData
) : BaseViewModelFactory<StationObjectsViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) stationInnerCommonData: StationInnerCommonData): StationObjectsViewModelFactory
    }

    companion object {
        private const val tag = "tagged"
    }

    override fun getViewModel(): StationObjectsViewModel {
        return StationObjectsViewModel(stationInnerCommonData)
    }
}
