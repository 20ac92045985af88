/*
 * Persists user and app settings in a Preferences DataStore and exposes them to the rest of the
 * app as Flows and suspend writes. Single values are read through getValueFlow with a default for
 * each key and written through setValue, or through setValues when several keys change together.
 * Composite views, such as region, filter, map buttons or the push token result, are built by
 * wrapping dataStore.data in dedicated Flow classes. The push token keys work as a small protocol:
 * saveTokenPushGenerationResult may raise the need-update flag, getPushTokenIfNeedUpdate returns
 * the token only while that flag is raised, and resetPushTokenNeedUpdate lowers it once the stored
 * token matches. The UCID is generated once, persisted, and then kept in memory for the life of
 * this instance.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.extensions.dataStore
import io.dalnorio.rightcar.extensions.getValueFlow
import io.dalnorio.rightcar.extensions.setValue
import io.dalnorio.rightcar.extensions.setValues
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.SecureUtils
import io.dalnorio.rightcar.utils.db.converters.PrefsConverters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Singleton scope means one instance per component, so the in-memory UCID cache below is shared by
 * everyone who injects it.
 */
@Singleton
class UserPreferencesImpl @Inject constructor(
    context: Context
) : UserPreferences {

    /**
     * Taking the application context keeps this long-lived object from holding on to an Activity
     * or Service that was passed in as the context.
     */
    private val applicationContext = context.applicationContext

    /**
     * All keys in the companion live in this one store, and every Flow and write in this class
     * goes through it.
     */
    private val dataStore = applicationContext.dataStore

    /**
     * The name strings are the identifiers written to disk, so renaming one makes values already
     * stored unreachable. Keys that are not private can be read by code outside this class.
     */
    companion object {

        private val KEY_TOKEN_AUTH = stringPreferencesKey(name = "token_auth")
        private val KEY_HEADER_UCID = stringPreferencesKey(name = "header_ucid")

        val KEY_TOKEN_PUSH_VALUE = stringPreferencesKey(name = "key_token_push_value")
        val KEY_TOKEN_PUSH_CREATE_TIMESTAMP = stringPreferencesKey(name = "key_token_push_create_timestamp")
        val KEY_TOKEN_PUSH_GENERATE_ERROR = stringPreferencesKey(name = "key_token_push_generate_error")
        private val KEY_TOKEN_PUSH_NEED_UPDATE = booleanPreferencesKey(name = "key_token_push_need_update")

        val KEY_REGION_ID = stringPreferencesKey(name = "key_region_id")
        val KEY_REGION_TITLE = stringPreferencesKey(name = "key_region_title")
        val KEY_REGION_TIME_ZONE_ID = stringPreferencesKey(name = "key_region_time_zone_id")
        val KEY_REGION_CHANGE_ENABLED = booleanPreferencesKey(name = "key_region_change_enabled")
        val KEY_CONSTRUCTOR_REGION_BNT_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_region_btn_visible")
        val KEY_FILTER_MODELS_ENABLED = booleanPreferencesKey(name = "key_filter_models_enabled")
        val KEY_CONSTRUCTOR_FILTER_MODELS_BTN_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_filter_models_btn_visible")
        val KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES =
            stringPreferencesKey(name = "key_constructor_filter_models_model_names")
        val KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS =
            stringPreferencesKey(name = "key_constructor_filter_models_model_ids")
        val KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ENABLED =
            booleanPreferencesKey(name = "key_constructor_geo_point_toggle_enabled")
        val KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_BTN_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_geo_point_toggle_btn_visible")
        val KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ACTIVATED =
            booleanPreferencesKey(name = "key_constructor_geo_point_toggle_activated")
        val KEY_CONSTRUCTOR_QR_SCANNER_BTN_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_qr_scanner_btn_visible")
        val KEY_CONSTRUCTOR_QR_SCANNER_ENABLED =
            booleanPreferencesKey(name = "key_constructor_qr_scanner_enabled")
        val KEY_CONSTRUCTOR_SEARCH_NEAR_BTN_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_search_near_btn_visible")
        val KEY_CONSTRUCTOR_SEARCH_NEAR_ENABLED =
            booleanPreferencesKey(name = "key_constructor_search_near_enabled")
        val KEY_CONSTRUCTOR_BACK_TO_MY_RENTAlS_BTN_VISIBLE =
            booleanPreferencesKey(name = "key_constructor_back_to_my_rentals_btn_visible")

        private val KEY_REGISTRATION_ADD_CARD_AFTER_REG =
            booleanPreferencesKey(name = "key_registration_add_card_after_reg")

        private val KEY_REGISTRATION_SKIP =
            booleanPreferencesKey(name = "key_registration_skip")

        private val KEY_PAYMENTS_ADD_CARD_WITH_WEBVIEW =
            booleanPreferencesKey(name = "key_payments_add_card_with_webview")

        private val KEY_PAYMENTS_WALLET_ENABLED = booleanPreferencesKey(name = "key_payments_wallet_enabled")
        private val KEY_SERVICE_SUBSCRIPTION_ENABLED = booleanPreferencesKey(name = "key_service_subscription_enabled")

        private val KEY_RESERVE_VEHICLE_GALLERY_VISIBLE =
            booleanPreferencesKey(name = "key_reserve_vehicle_gallery_visible")

        private val KEY_RESERVE_INSURANCE_SWITCH_DEFAULT_ACTIVE =
            booleanPreferencesKey(name = "key_reserve_insurance_switch_default_active")

        val KEY_BOOKING_DATE_START =
            stringPreferencesKey(name = "key_booking_date_start")

        /**
         * The stored name ends differently from the constant's name. The string, not the constant,
         * decides which entry is read.
         */
        val KEY_ACTIVE_RENTAL_OBJECT_ID =
            stringPreferencesKey(name = "key_active_rental_object_id_new")

        private val KEY_IS_BOOKING_INVITE_DEEPLINK_START =
            stringPreferencesKey(name = "key_is_booking_invite_deeplink_start")

        private val KEY_IS_PUSH_DEEPLINK_START =
            booleanPreferencesKey(name = "key_is_push_deeplink_start")

        private val KEY_PUSH_DATA_BANNER_AS_STRING =
            stringPreferencesKey(name = "key_push_data_banner_as_string")

        private val KEY_IS_FIRST_APP_LAUNCH =
            booleanPreferencesKey(name = "key_is_first_app_launch")

        private val KEY_COURIER_SERVICE_ENABLED =
            booleanPreferencesKey(name = "key_courier_service_enabled")

        private val KEY_COURIER_ID =
            stringPreferencesKey(name = "key_courier_id")

        private val KEY_AVAILABLE_FLOWS_AS_STRING =
            stringPreferencesKey(name = "KEY_AVAILABLE_FLOWS_AS_STRING")
    }

    /**
     * The value read here already carries the prefix that updateAuthToken adds. Callers get ""
     * when no token is stored.
     */
    override val authToken: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_TOKEN_AUTH, defaultValue = "")

    /**
     * A non-blank token is stored as the prefix, a space, then the token. With prefix P and token
     * abc, the stored value is "P abc".
     */
    override suspend fun updateAuthToken(authToken: String) {

        val valueToStore = if (authToken.isNotBlank()) {
            "${ConstantsModule.getTokenPrefix()} $authToken"
        } else {
            // A blank input such as "" or "  " is stored as given, without a prefix, so the stored
            // value stays blank.
            authToken
        }
        dataStore.setValue(key = KEY_TOKEN_AUTH, newValue = valueToStore)
    }

    override suspend fun clearAuthToken() {
        // Writes "" instead of removing the key. Readers see the same "" they would get from the
        // default.
        dataStore.setValue(key = KEY_TOKEN_AUTH, newValue = "")
    }

    /**
     * Null until getOrGenerateUCID first finishes. It lives only in memory, so each new process
     * reloads the value from the store once.
     */
    private var cachedUcid: String? = null

    override suspend fun getOrGenerateUCID(): String {
        // Fast path: once the value is cached, later calls skip reading the DataStore.
        cachedUcid?.let { return it }

        // first() takes the current snapshot of the stored value instead of observing changes.
        val existingUcid = dataStore.getValueFlow(
            key = KEY_HEADER_UCID, defaultValue = ""
        ).first()

        // A blank stored value counts as missing. The new value is persisted before it is
        // returned, so later process starts reuse it instead of generating another.
        val resultUcid = if (existingUcid.isBlank()) {
            val newUcid = SecureUtils.generateUCIDHeader()
            dataStore.setValue(key = KEY_HEADER_UCID, newValue = newUcid)
            newUcid
        } else {
            existingUcid
        }

        cachedUcid = resultUcid
        return resultUcid
    }

    override suspend fun saveTokenPushGenerationResult(
        tokenWithErrorData: ResultTokenWithErrorData,
        isNeedUpdateLater: Boolean
    ) {
        val newToken = tokenWithErrorData.resultToken.orEmpty().trim()
        val oldToken =
            dataStore.getValueFlow(key = KEY_TOKEN_PUSH_VALUE, defaultValue = "").first().trim()

        // Если новое значение пустое
        if (newToken.isBlank()) {
            // Сохраняем только ошибку, если она есть
            if (tokenWithErrorData.errorMessage.isNullOrBlank().not()) {
                // Only a non-blank error is written. The stored token and timestamp are left
                // untouched, so a failed regeneration does not erase the last good token.
                dataStore.setValue(
                    key = KEY_TOKEN_PUSH_GENERATE_ERROR,
                    newValue = tokenWithErrorData.errorMessage.orEmpty()
                )
            }
            return
        }

        // Если токен не изменился, никаких дополнительных действий не делаем
        if (newToken == oldToken) {
            // For an unchanged token, the error and timestamp are not refreshed and the
            // need-update flag is not raised, even if isNeedUpdateLater is true.
            return
        }

        // A null error or time becomes "", so a successful new token overwrites any earlier error
        // message.
        val dataToSave = listOf(
            KEY_TOKEN_PUSH_VALUE to tokenWithErrorData.resultToken.orEmpty(),
            KEY_TOKEN_PUSH_GENERATE_ERROR to tokenWithErrorData.errorMessage.orEmpty(),
            KEY_TOKEN_PUSH_CREATE_TIMESTAMP to tokenWithErrorData.tokenGenerateTime.orEmpty()
        )

        dataStore.setValues(newValue = dataToSave)

        // By this point the token is known to be non-blank, so isNeedUpdateLater alone decides.
        // When it is false, a flag raised earlier stays raised.
        if (isNeedUpdateLater && tokenWithErrorData.resultToken.isNullOrBlank().not()) {
            dataStore.setValue(key = KEY_TOKEN_PUSH_NEED_UPDATE, newValue = true)
        }
    }

    /**
     * Returns null while the need-update flag is false or unset, and otherwise returns the current
     * combined token result.
     */
    override suspend fun getPushTokenIfNeedUpdate(): ResultTokenWithErrorData? {

        val isNeedUpdate = dataStore.getValueFlow(
            key = KEY_TOKEN_PUSH_NEED_UPDATE,
            defaultValue = false
        ).first()

        return if (isNeedUpdate) {
            // Takes one snapshot of tokenPushResult instead of returning the live Flow.
            tokenPushResult.first()
        } else {
            null
        }
    }

    /**
     * Each access builds a new wrapper over dataStore.data, so every collector reads the store
     * separately.
     */
    override val tokenPushResult: Flow<ResultTokenWithErrorData>
        get() {
            val prefsFlow = dataStore.data
            return TokenPushResultFlow(prefsFlow)
        }

    /**
     * Lowers the flag only when the caller confirms the exact token that is stored. A token that
     * has been replaced meanwhile keeps the flag raised.
     */
    override suspend fun resetPushTokenNeedUpdate(tokenPush: String) {

        // Текущий токен в Preferences
        val oldToken =
            dataStore.getValueFlow(key = KEY_TOKEN_PUSH_VALUE, defaultValue = "").first()

        // Проверяем, совпадает ли сохраненный токен с переданным
        if (oldToken != tokenPush) {
            // The comparison is exact and untrimmed. If "abc" is stored and "abc " is passed, the
            // method returns here and the flag stays true.
            return
        }

        // Сбрасываем флаг необходимости обновления токена
        dataStore.setValue(key = KEY_TOKEN_PUSH_NEED_UPDATE, newValue = false)
    }

    override suspend fun resetAllLocalTokenPushData() {
        // Blanks the token, the error and the timestamp together, then lowers the flag in a
        // separate write.
        val dataToSave = listOf(
            KEY_TOKEN_PUSH_VALUE to "",
            KEY_TOKEN_PUSH_GENERATE_ERROR to "",
            KEY_TOKEN_PUSH_CREATE_TIMESTAMP to ""
        )
        dataStore.setValues(newValue = dataToSave)
        dataStore.setValue(key = KEY_TOKEN_PUSH_NEED_UPDATE, newValue = false)
    }

    override val regionId: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_REGION_ID, defaultValue = "")

    override val regionTimeZoneId: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_REGION_TIME_ZONE_ID, defaultValue = "")

    /**
     * This and the next property both produce RegionFromPrefs, but each is built by its own
     * wrapper class.
     */
    override val regionFromPrefsFlow: Flow<RegionFromPrefs>
        get() = RegionFromPrefsFlow(dataStore.data)

    override val constructorRegionFromPrefsFlow: Flow<RegionFromPrefs>
        get() = ConstructorRegionFromPrefsFlow(dataStore.data)

    /**
     * Like the other constructor flows, it returns a new wrapper on every access. Collectors
     * should hold on to the Flow instead of reading the property again and again.
     */
    override val constructorFilterFromPrefsFlow: Flow<FilterFromPrefs>
        get() = FilterFromPrefsFlow(dataStore.data)

    override val constructorGeoPointToggleFromPrefsFlow: Flow<GeoPointToggleFromPrefs>
        get() = GeoPointToggleFromPrefsFlow(dataStore.data)

    override val constructorQrScannerFromPrefsFlow: Flow<QrScannerFromPrefs>
        get() = QrScannerFromPrefsFlow(dataStore.data)

    override val constructorSearchNearFromPrefsFlow: Flow<SearchNearFromPrefs>
        get() = SearchNearFromPrefsFlow(dataStore.data)

    override val constructorBackToMyRentalsFromPrefsFlow: Flow<BackToMyRentalsFromPrefs>
        get() = BackToMyRentalsFromPrefsFlow(dataStore.data)

    override val bookingDateStart: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_BOOKING_DATE_START, defaultValue = "")

    /**
     * Returns false and writes nothing when the id text or the title is blank, so the region
     * stored earlier is kept. The time zone is not checked and is saved as given.
     */
    override suspend fun updateRegionInfo(region: RegionInfoDomain): Boolean {
        // The id is stored as its string form, and the blank check applies to that text.
        val id = region.id.toString()
        val title = region.title

        if (id.isBlank() || title.isBlank()) {
            return false
        }

        val dataToSave = listOf(
            KEY_REGION_ID to id,
            KEY_REGION_TITLE to title,
            KEY_REGION_TIME_ZONE_ID to region.timeZoneId
        )
        dataStore.setValues(newValue = dataToSave)
        return true
    }

    override suspend fun updateConstructorFilterModelInfo(
        modelNames: String,
        modelIds: String
    ) {
        // Both strings are stored exactly as the caller formats them. No parsing or pairing of
        // names with ids happens here.
        val dataToSave = listOf(
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES to modelNames,
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS to modelIds,
        )
        dataStore.setValues(newValue = dataToSave)
    }

    override suspend fun clearConstructorFilterModelInfo() {
        // Writes empty strings to both model keys in one setValues call instead of removing them.
        val dataToSave = listOf(
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES to "",
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS to "",
        )
        dataStore.setValues(newValue = dataToSave)
    }

    override suspend fun clearAllFiltersModelInfo() {
        val dataToSave = listOf(
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_NAMES to "",
            KEY_CONSTRUCTOR_FILTER_MODELS_MODEL_IDS to "",
        )
        dataStore.setValues(newValue = dataToSave)
    }

    override suspend fun updateConstructorGeoPointToggleBtnActivate(isActivate: Boolean) {
        // saveMapButtonsSetup overwrites this value with true every time it runs.
        dataStore.setValue(
            key = KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ACTIVATED,
            newValue = isActivate
        )
    }

    /**
     * Returns true only when a new value is written. It returns false for null or blank input, and
     * when the date equals the one already stored.
     */
    override suspend fun updateBookingDateStart(selectedDate: String?): Boolean {
        if (selectedDate.isNullOrBlank()) {
            return false
        }

        // Reads the current stored date once. Passing the same string a second time returns false
        // without writing.
        if (selectedDate == bookingDateStart.first()) {
            return false
        }

        // Writes through dataStore.edit directly instead of the setValue helper, and changes only
        // this key.
        dataStore.edit { preferences ->
            preferences[KEY_BOOKING_DATE_START] = selectedDate
        }
        return true
    }

    /**
     * Always returns true once setValues returns. Parameters map to keys by meaning, not by
     * position; for example, insuranceReserveActivate goes to the insurance switch key.
     */
    override suspend fun saveMobileSetupFromServer(
        insuranceReserveActivate: Boolean,
        addCardAfterRegistrationStart: Boolean,
        addCardUseWebView: Boolean,
        vehicleGalleryShow: Boolean,
        isRegistrationSkip: Boolean,
        isWalletEnabled: Boolean,
        isSubscriptionsEnabled: Boolean,
    ): Boolean {

        val dataToSave = listOf(
            KEY_REGISTRATION_ADD_CARD_AFTER_REG to addCardAfterRegistrationStart,
            KEY_PAYMENTS_ADD_CARD_WITH_WEBVIEW to addCardUseWebView,
            KEY_RESERVE_VEHICLE_GALLERY_VISIBLE to vehicleGalleryShow,
            KEY_RESERVE_INSURANCE_SWITCH_DEFAULT_ACTIVE to insuranceReserveActivate,
            KEY_REGISTRATION_SKIP to isRegistrationSkip,
            KEY_PAYMENTS_WALLET_ENABLED to isWalletEnabled,
            KEY_SERVICE_SUBSCRIPTION_ENABLED to isSubscriptionsEnabled,
        )
        dataStore.setValues(newValue = dataToSave)
        return true
    }

    override suspend fun saveMapButtonsSetup(
        isRegionEnabled: Boolean,
        isFilterEnabled: Boolean,
        isQrScannerEnabled: Boolean,
        isSearchCloseEnabled: Boolean,
        isGeoPointSwitcherEnabled: Boolean
    ) {

        // Besides the five enabled flags, every call also sets the geo point toggle to activated
        // and its button to visible. This undoes any earlier
        // updateConstructorGeoPointToggleBtnActivate(false).
        val dataToSave = listOf(
            KEY_REGION_CHANGE_ENABLED to isRegionEnabled,
            KEY_FILTER_MODELS_ENABLED to isFilterEnabled,
            KEY_CONSTRUCTOR_QR_SCANNER_ENABLED to isQrScannerEnabled,
            KEY_CONSTRUCTOR_SEARCH_NEAR_ENABLED to isSearchCloseEnabled,
            KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ENABLED to isGeoPointSwitcherEnabled,
            KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_ACTIVATED to true,
            KEY_CONSTRUCTOR_GEO_POINT_TOGGLE_BTN_VISIBLE to true,
        )
        dataStore.setValues(newValue = dataToSave)
    }

    override suspend fun updateConstructorMapButtonsVisibleState(
        isRegionBtnVisible: Boolean,
        isFilterButtonVisible: Boolean,
        isQrScannerBtnVisible: Boolean,
        isSearchNearBtnVisible: Boolean,
        isBackToMyRentalsBtnVisible: Boolean
    ) {
        // The geo point button is not included here. Its visibility is set only by
        // saveMapButtonsSetup.
        val dataToSave = listOf(
            KEY_CONSTRUCTOR_REGION_BNT_VISIBLE to isRegionBtnVisible,
            KEY_CONSTRUCTOR_FILTER_MODELS_BTN_VISIBLE to isFilterButtonVisible,
            KEY_CONSTRUCTOR_QR_SCANNER_BTN_VISIBLE to isQrScannerBtnVisible,
            KEY_CONSTRUCTOR_SEARCH_NEAR_BTN_VISIBLE to isSearchNearBtnVisible,
            KEY_CONSTRUCTOR_BACK_TO_MY_RENTAlS_BTN_VISIBLE to isBackToMyRentalsBtnVisible,
        )
        dataStore.setValues(newValue = dataToSave)
    }

    override val isRegistrationAddCardAfterReg: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_REGISTRATION_ADD_CARD_AFTER_REG,
            defaultValue = false
        )

    /**
     * Unlike the other flags, this one defaults to true, so registration counts as skippable until
     * the server setup stores false.
     */
    override val isRegistrationSkip: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_REGISTRATION_SKIP,
            defaultValue = true
        )

    override val isPaymentsAddCardUseWebView: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_PAYMENTS_ADD_CARD_WITH_WEBVIEW,
            defaultValue = false
        )

    override val isPaymentsWalletEnabled: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_PAYMENTS_WALLET_ENABLED,
            defaultValue = false
        )

    override val isReserveScreenInsuranceDefaultActive: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_RESERVE_INSURANCE_SWITCH_DEFAULT_ACTIVE,
            defaultValue = false
        )

    override val isReserveScreenVehicleGalleryVisible: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_RESERVE_VEHICLE_GALLERY_VISIBLE,
            defaultValue = false
        )

    override val isServiceSubscriptionsEnabled: Flow<Boolean>
        get() = dataStore.getValueFlow(
            key = KEY_SERVICE_SUBSCRIPTION_ENABLED,
            defaultValue = false
        )

    override suspend fun saveActiveRentalObjectId(objectId: String?): Boolean {
        // Null is stored as "". The result is always true.
        val saveValue = objectId.orEmpty()
        dataStore.setValue(key = KEY_ACTIVE_RENTAL_OBJECT_ID, newValue = saveValue)
        return true
    }

    /**
     * Read through a dedicated wrapper over dataStore.data, not through getValueFlow like the
     * other single values.
     */
    override val activeRentalObjectId: Flow<String>
        get() = ActiveRentalObjectIdFlow(dataStore.data)

    /**
     * Despite the key name, this holds the invite key string. An empty string means no pending
     * invite.
     */
    override val getBookingInviteDeeplink: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_IS_BOOKING_INVITE_DEEPLINK_START, defaultValue = "")

    override suspend fun updateBookingInviteDeeplinkStart(inviteKey: String) {
        dataStore.setValue(key = KEY_IS_BOOKING_INVITE_DEEPLINK_START, newValue = inviteKey)
    }

    override suspend fun clearBookingInviteDeeplinkStart() {
        dataStore.setValue(key = KEY_IS_BOOKING_INVITE_DEEPLINK_START, newValue = "")
    }

    override suspend fun savePushDataBannerInfo(dataPushDialogSealed: DataPushDialogSealed) {
        // The banner is serialized to a string by PrefsConverters before it is stored.
        val saveValue = PrefsConverters.fromDataPushDialogSealed(dataPushDialogSealed)
        dataStore.setValue(key = KEY_PUSH_DATA_BANNER_AS_STRING, newValue = saveValue)
    }

    /**
     * Read-once: a non-blank stored banner is cleared before it is converted, so a second call
     * finds "".
     */
    override suspend fun getLastPushDataBannerInfoAndClean(): DataPushDialogSealed? {
        val saveValue = dataStore
            .getValueFlow(key = KEY_PUSH_DATA_BANNER_AS_STRING, defaultValue = "")
            .first()

        if (saveValue.isNotBlank()) {
            dataStore.setValue(key = KEY_PUSH_DATA_BANNER_AS_STRING, newValue = "")
        }

        // The blank case is also passed to the converter, and its result decides what the caller
        // gets back.
        return PrefsConverters.toDataPushDialogSealed(saveValue)
    }

    override val isPushNotificationsDeeplinkStart: Flow<Boolean>
        get() = dataStore.getValueFlow(key = KEY_IS_PUSH_DEEPLINK_START, defaultValue = false)

    override suspend fun updateIsPushNotificationsDeeplinkStart(value: Boolean) {
        dataStore.setValue(key = KEY_IS_PUSH_DEEPLINK_START, newValue = value)
    }

    override suspend fun clearIsPushNotificationsDeeplinkStart() {
        dataStore.setValue(key = KEY_IS_PUSH_DEEPLINK_START, newValue = false)
    }

    /**
     * Defaults to true, so every launch counts as the first until updateIsFirstAppLaunchComplete
     * stores false. Nothing in this class sets it back to true.
     */
    override val isFirstAppLaunch: Flow<Boolean>
        get() = dataStore.getValueFlow(key = KEY_IS_FIRST_APP_LAUNCH, defaultValue = true)

    override suspend fun updateIsFirstAppLaunchComplete() {
        dataStore.setValue(key = KEY_IS_FIRST_APP_LAUNCH, newValue = false)
    }

    override val isCourierServiceEnabled: Flow<Boolean>
        get() = dataStore.getValueFlow(key = KEY_COURIER_SERVICE_ENABLED, defaultValue = false)

    /**
     * Returns "" until saveCourierId stores a value.
     */
    override val courierID: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_COURIER_ID, defaultValue = "")

    override suspend fun setCourierServiceEnabled(isEnabled: Boolean) {
        dataStore.setValue(key = KEY_COURIER_SERVICE_ENABLED, newValue = isEnabled)
    }

    override suspend fun saveCourierId(courierID: String) {
        dataStore.setValue(key = KEY_COURIER_ID, newValue = courierID)
    }

    /**
     * The default is an empty string, so a missing value reads as "".
     */
    override val availableFlowsAsString: Flow<String>
        get() = dataStore.getValueFlow(key = KEY_AVAILABLE_FLOWS_AS_STRING, defaultValue = "")

    /**
     * Stored verbatim. Any encoding of the list of flows inside the string is up to the caller and
     * to whoever reads availableFlowsAsString.
     */
    override suspend fun saveAvailableFlows(availableFlows: String) {
        dataStore.setValue(key = KEY_AVAILABLE_FLOWS_AS_STRING, newValue = availableFlows)
    }
}
