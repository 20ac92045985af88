/*
 * Defines user preference storage as suspend functions for writes and Flow properties for reads,
 * so callers observe values as they change and update them from coroutines. It spans push tokens
 * and banners, region and time zone, map buttons, server-driven app flags, courier and deeplink
 * state, the auth token and available flows. Map buttons are read as per-button snapshots whose
 * visibility needs both an enabled and a visible flag.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import kotlinx.coroutines.flow.Flow

interface UserPreferences {

    //BANNER
    val tokenPushResult: Flow<ResultTokenWithErrorData>
    suspend fun clearAllFiltersModelInfo()
    suspend fun saveTokenPushGenerationResult(
        tokenWithErrorData: ResultTokenWithErrorData,
        isNeedUpdateLater: Boolean,
    )
    suspend fun getOrGenerateUCID(): String
    suspend fun getPushTokenIfNeedUpdate(): ResultTokenWithErrorData?
    suspend fun resetPushTokenNeedUpdate(tokenPush: String)
    suspend fun resetAllLocalTokenPushData()
    suspend fun savePushDataBannerInfo(dataPushDialogSealed: DataPushDialogSealed)
    suspend fun getLastPushDataBannerInfoAndClean(): DataPushDialogSealed?

    //location
    val regionFromPrefsFlow: Flow<RegionFromPrefs>
    /**
     * Emits the same RegionFromPrefs type as regionFromPrefsFlow, so getTitleRegionIfEnabled
     * applies the same gating to both.
     */
    val constructorRegionFromPrefsFlow: Flow<RegionFromPrefs>
    val regionTimeZoneId: Flow<String>

    //Filter
    val constructorFilterFromPrefsFlow: Flow<FilterFromPrefs>
    /**
     * Both values are plain Strings as in FilterFromPrefs; a blank modelIds makes
     * isFiltersActivated return false.
     */
    suspend fun updateConstructorFilterModelInfo(
        modelNames: String,
        modelIds: String,
    )
    suspend fun clearConstructorFilterModelInfo()

    //SearchNear
    val constructorSearchNearFromPrefsFlow: Flow<SearchNearFromPrefs>

    //BackToMyRentals
    val constructorBackToMyRentalsFromPrefsFlow: Flow<BackToMyRentalsFromPrefs>

    // GeoPointToggle
    val constructorGeoPointToggleFromPrefsFlow: Flow<GeoPointToggleFromPrefs>

    //QrScanner
    val constructorQrScannerFromPrefsFlow: Flow<QrScannerFromPrefs>

    /**
     * Parameters match the isEnabled flags of the button snapshots by name;
     * BackToMyRentalsFromPrefs has no enabled flag and gets no parameter.
     */
    suspend fun saveMapButtonsSetup(
        isRegionEnabled: Boolean,
        isFilterEnabled: Boolean,
        isQrScannerEnabled: Boolean,
        isSearchCloseEnabled: Boolean,
        isGeoPointSwitcherEnabled: Boolean,
    )

    /**
     * A visible flag shows a button only together with its enabled flag, e.g.
     * isFilterButtonVisible true while the filter's isEnabled is false still gives
     * FilterFromPrefs.isVisibleBtn false.
     */
    suspend fun updateConstructorMapButtonsVisibleState(
        isRegionBtnVisible: Boolean,
        isFilterButtonVisible: Boolean,
        isQrScannerBtnVisible: Boolean,
        isSearchNearBtnVisible: Boolean,
        isBackToMyRentalsBtnVisible: Boolean,
    )

    /**
     * Feeds GeoPointToggleFromPrefs.isToggleActive, which ignores the enabled and visible flags.
     */
    suspend fun updateConstructorGeoPointToggleBtnActivate(isActivate: Boolean)

    //DynamicAppConstructorPreferences
    suspend fun updateRegionInfo(
        region: RegionInfoDomain
    ): Boolean

    val bookingDateStart: Flow<String>
    val activeRentalObjectId: Flow<String>
    suspend fun saveActiveRentalObjectId(
        objectId: String?
    ): Boolean

//AppPreferences

    //Lifecycle
    suspend fun updateIsFirstAppLaunchComplete()
    val isFirstAppLaunch: Flow<Boolean>

    /**
     * Each argument lines up by name with a Flow below, e.g. vehicleGalleryShow with
     * isReserveScreenVehicleGalleryVisible.
     */
    suspend fun saveMobileSetupFromServer(
        insuranceReserveActivate: Boolean,
        addCardAfterRegistrationStart: Boolean,
        addCardUseWebView: Boolean,
        vehicleGalleryShow: Boolean,
        isRegistrationSkip: Boolean,
        isWalletEnabled: Boolean,
        isSubscriptionsEnabled: Boolean,
    ): Boolean

    //Reserve
    val isReserveScreenInsuranceDefaultActive: Flow<Boolean>
    val isReserveScreenVehicleGalleryVisible: Flow<Boolean>


    //Registration flow
    val isRegistrationAddCardAfterReg: Flow<Boolean>
    val isPaymentsWalletEnabled: Flow<Boolean>
    val isRegistrationSkip: Flow<Boolean>
    val isPaymentsAddCardUseWebView: Flow<Boolean>
    val isServiceSubscriptionsEnabled: Flow<Boolean>

    //Courier service
    suspend fun setCourierServiceEnabled(isEnabled: Boolean)
    /**
     * Accepts null while bookingDateStart emits non-null Strings, so how a null date is stored
     * rests with the implementation.
     */
    suspend fun updateBookingDateStart(selectedDate: String?): Boolean
    val isCourierServiceEnabled: Flow<Boolean>
    val courierID: Flow<String>
    suspend fun saveCourierId(courierID: String)

    //Pushes
    suspend fun updateIsPushNotificationsDeeplinkStart(value: Boolean)
    val getBookingInviteDeeplink: Flow<String>
    val isPushNotificationsDeeplinkStart: Flow<Boolean>
    suspend fun updateBookingInviteDeeplinkStart(inviteKey: String)
    suspend fun clearIsPushNotificationsDeeplinkStart()
    suspend fun clearBookingInviteDeeplinkStart()

    //Auth token
    val authToken: Flow<String>
    suspend fun updateAuthToken(authToken: String)
    suspend fun clearAuthToken()

    //Region
    val regionId: Flow<String>

    /**
     * Available flows are kept as a single String; any splitting into entries happens outside this
     * interface.
     */
    val availableFlowsAsString: Flow<String>
    suspend fun saveAvailableFlows(availableFlows: String)
}
