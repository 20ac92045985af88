/*
 * Declares access to the stored state of the map screen buttons. Non-suspending getters return
 * Flows of the saved region, filter, QR scanner, search-near, back-to-my-rentals and geo-point
 * toggle settings, so callers can observe them. Suspending update and clear methods write that
 * state and return a Boolean.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs

import kotlinx.coroutines.flow.Flow

interface MapButtonsStateRepository {
	/**
	 * This is the only region flow without the Constructor prefix.
	 */
	fun getRegionFromPrefsFlow(): Flow<RegionFromPrefs>
	fun getConstructorRegionFromPrefsFlow(): Flow<RegionFromPrefs>
	fun getConstructorFilterFromPrefsFlow(): Flow<FilterFromPrefs>
	fun getConstructorQrScannerFromPrefsFlow(): Flow<QrScannerFromPrefs>
	fun getConstructorSearchNearFromPrefsFlow(): Flow<SearchNearFromPrefs>
	fun getConstructorBackToMyRentalsFromPrefsFlow(): Flow<BackToMyRentalsFromPrefs>
	fun getConstructorGeoPointToggleFromPrefsFlow(): Flow<GeoPointToggleFromPrefs>

	/**
	 * Model names and ids are both passed as single Strings.
	 */
	suspend fun updateConstructorFilterModelInfo(modelNames: String, modelIds: String): Boolean
	/**
	 * Stores whether each button is enabled.
	 */
	suspend fun saveMapButtonsSetup(
		isRegionEnabled: Boolean,
		isFilterEnabled: Boolean,
		isQrScannerEnabled: Boolean,
		isSearchCloseEnabled: Boolean,
		isGeoPointSwitcherEnabled: Boolean
	): Boolean
	suspend fun updateConstructorGeoPointToggleBtnActivate(isActivate: Boolean): Boolean

	/**
	 * Stores button visibility, which is separate from the enabled flags written by
	 * saveMapButtonsSetup.
	 */
	suspend fun updateConstructorMapButtonsVisibleState(
		isRegionBtnVisible: Boolean,
		isFilterButtonVisible: Boolean,
		isQrScannerBtnVisible: Boolean,
		isSearchNearBtnVisible: Boolean,
		isBackToMyRentalsBtnVisible: Boolean
	): Boolean

	/**
	 * Clears only the constructor filter's model info.
	 */
	suspend fun clearConstructorFilterModelInfo(): Boolean
	/**
	 * Clears model info for all filters.
	 */
	suspend fun clearAllFiltersModelInfo(): Boolean
}
