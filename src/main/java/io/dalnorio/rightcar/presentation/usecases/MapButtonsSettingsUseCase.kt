/*
 * Gives the map screen its button settings as flows of values read from preferences, and offers
 * one suspending write. updateParkingZonesState stores its flag through the repository's geo point
 * toggle update. Callers collect the flows to draw the buttons and call the update when the user
 * changes that toggle.
 */
package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MapButtonsSettingsUseCase @Inject constructor(
    private val mapButtonsStateRepository: MapButtonsStateRepository
) {

    /**
     * Each flow is fetched once, when the use case is built, so every collector of a property
     * shares the same Flow object instead of asking the repository again.
     */
    val constructorRegionFromPrefsFlow: Flow<RegionFromPrefs> = mapButtonsStateRepository.getConstructorRegionFromPrefsFlow()
    val constructorGeoPointToggleFromPrefsFlow: Flow<GeoPointToggleFromPrefs> = mapButtonsStateRepository.getConstructorGeoPointToggleFromPrefsFlow()
    val constructorQrScannerFromPrefsFlow: Flow<QrScannerFromPrefs> = mapButtonsStateRepository.getConstructorQrScannerFromPrefsFlow()
    val constructorBackToMyRentalsFromPrefsFlow: Flow<BackToMyRentalsFromPrefs> = mapButtonsStateRepository.getConstructorBackToMyRentalsFromPrefsFlow()
    val constructorFilterFromPrefsFlow: Flow<FilterFromPrefs> =  mapButtonsStateRepository.getConstructorFilterFromPrefsFlow()
    val constructorSearchNearFromPrefsFlow: Flow<SearchNearFromPrefs> = mapButtonsStateRepository.getConstructorSearchNearFromPrefsFlow()

    /**
     * Suspends until the repository has stored the flag, so it must be called from a coroutine.
     */
    suspend fun updateParkingZonesState(
        isActivated: Boolean,
    ) {
        mapButtonsStateRepository.updateConstructorGeoPointToggleBtnActivate(
            isActivate = isActivated
        )
    }
}
