/*
 * Groups the requests to open other screens from the main rent screen into one state object. Each
 * field defaults to false or null when nothing is requested, and a non-null value carries the item
 * the opened screen shows.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.stations.StationItem

/**
 * Office and geo point requests both carry a GeofenceItem, so which field is set, not the payload
 * type, decides the screen.
 */
data class MainRentScreenIntentsUiState(
    val openDriverNavigationIntent: Boolean? = false,
    val openQrScannerIntent: Boolean? = false,
    val openOfficeInfoFragmentIntent: GeofenceItem? = null,
    val openGeoPointInfoFragmentIntent: GeofenceItem? = null,
    val openStationInfoFragmentIntent: StationItem? = null,
    val openClusterItemsFragmentIntent: FreeMarker.FreeObjectsCluster? = null,
    val filterOpenIntentLiveData: CompaniesResponse? = null,
)
