/*
 * Fronts profile, sign-in, setup and subscription calls, returning each network result as the
 * gateway gave it, but with side effects on some paths. auth stores a non-blank token and resets
 * push-update state. On success, getSetupV2 and getProfile spread the payload into preferences,
 * Room, map-button state, rental flows and push state. On a token-invalidation failure, getSetupV2
 * clears the auth token and getProfile deletes the stored profile. The subscription flows read
 * Room rows that getSetupV2 and getProfileSubscriptionsActive write, and the remaining methods
 * delegate straight to a gateway or repository.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.dto.common.auth.AuthResponse
import io.dalnorio.rightcar.data.dto.common.auth.SignupResponse
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import io.dalnorio.rightcar.utils.FormatStringUtils
import io.dalnorio.rightcar.utils.db.mappers.ProfileMapper
import io.dalnorio.rightcar.utils.db.mappers.SetupMapper
import io.dalnorio.rightcar.utils.map.CommonMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber

@Singleton
class ProfileRepositoryImpl @Inject constructor(
    private val restGateway: RestGateway,
    private val gatewayNew: GatewayNew,
    private val userPreferences: UserPreferences,
    private val appRoomDatabase: AppRoomDatabase,
    private val rentalFlowsRepository: RentalFlowsRepository,
    private val mapButtonsStateRepository: MapButtonsStateRepository,
    private val pushRepository: PushRepository
) : ProfileRepository {
    /**
     * Logs at error level each time an instance is built; with singleton scope that is once per
     * component.
     */
    init {
        Timber.e("ProfileRepositoryImpl init")
    }

    /**
     * Taken once from the database at construction; getSetupV2 still asks the database for the DAO
     * again when it writes the subscription setup.
     */
    private val subscriptionDao = appRoomDatabase.subscriptionDao()

    override suspend fun auth(username: String, password: String): NetworkResultNew<AuthResponse> {
        // The push token result is read once, so the value sent to the server is the same one
        // later passed to resetTokenPushNeedUpdate.
        val pushData = pushRepository.getTokenPushResult()

        val authResponse = gatewayNew.auth(username, password, pushData)

        val token = authResponse.data?.token
        // A null or blank token leaves any stored token untouched, so a failed sign-in does not
        // erase an earlier session.
        if (!token.isNullOrBlank()) userPreferences.updateAuthToken(token)
        // Runs whether or not the sign-in succeeded; a null resultToken is passed on as an empty
        // string.
        pushRepository.resetTokenPushNeedUpdate(pushData.resultToken ?: "")

        return authResponse
    }

    override suspend fun signUp(
        phone: String,
        captchaResult: ResultTokenWithErrorData?,
        attestationResult: ResultTokenWithErrorData?,
        codeReceiveVariant: AuthVariantSealed?,
    ): NetworkResultNew<SignupResponse> {
        val pushData = pushRepository.getTokenPushResult()
        val deviceInfoModel = DeviceInfoUtils.getDeviceInfoModel()

        val deviceInfoOSVersion = DeviceInfoUtils.getDeviceInfoOSVersion()

        // Unlike auth, nothing is stored locally here; the captcha, attestation and push results
        // go to the gateway unchanged, with the device type sent as a fixed string.
        val signUpResponse = gatewayNew.signup(
            phone = phone,
            codeReceiveVariant = codeReceiveVariant,
            deviceType = "3",
            deviceTokenResult = pushData,
            captchaResult = captchaResult,
            attestationResult = attestationResult,
            deviceInfoModel = deviceInfoModel,
            deviceInfoOs = deviceInfoOSVersion
        )
        return signUpResponse
    }

    override suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData> =
        restGateway.getProfileBonusData()

    override suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData> =
        restGateway.getReferralLinksListData()

    override suspend fun sendPromoCode(promoCode: String) = gatewayNew.sendPromoCode(promoCode)

    override suspend fun getSetupV2(): NetworkResultNew<SetupResponseV2> {
        val setupServerResponse = gatewayNew.getSetupV2()

        // A failed setup writes nothing locally; the auth token is cleared only when the result is
        // flagged as token-invalidating.
        if (!setupServerResponse.isSuccess) {
            if (setupServerResponse.isTokenInvalidate) userPreferences.clearAuthToken()

            return setupServerResponse
        }

        val receivedSetupData = setupServerResponse.data
        // The double negation keeps the server's registrationSkip flag; a missing setup or missing
        // registration block both yield true, so registration is skipped.
        val isRegistrationSkip =
            !(receivedSetupData?.registration?.let { !it.registrationSkip } ?: false)
        // Every flag below defaults to false when the setup, its section or the field itself is
        // absent.
        val isWalletAllowed = receivedSetupData?.billingSetup?.walletAllowed ?: false
        val mobileSetup = receivedSetupData?.mobileAppSetup
        val subscriptionSetup = receivedSetupData?.subscriptionSetup
        val insuranceActive = mobileSetup?.insuranceReserveActivate ?: false
        val addCardAfterRegistrationEnabled =
            mobileSetup?.addCardAfterRegistrationStart ?: false
        val addCardUseWebView =
            mobileSetup?.addCardUseWebView ?: false
        val vehiclesUseGallery =
            mobileSetup?.vehicleGalleryShow ?: false
        val subscriptionsEnabled = subscriptionSetup?.isSubscriptionsEnabled ?: false
        // The arguments are positional Booleans, so their order must match the order in the
        // saveMobileSetupFromServer signature; a swapped pair still compiles.
        userPreferences.saveMobileSetupFromServer(
            insuranceActive, addCardAfterRegistrationEnabled, addCardUseWebView, vehiclesUseGallery,
            isRegistrationSkip, isWalletAllowed, subscriptionsEnabled
        )

        val mapShowAllRegion = mobileSetup?.mapRegionsShowAllowed ?: false
        val mapFilterShow = mobileSetup?.mapFilterShowAllowed ?: false
        val mapAllowQrSearch = mobileSetup?.mapAllowQrSearch ?: false
        val mapAllowCloseBySearch = mobileSetup?.mapAllowCloseBySearch ?: false
        val mapShowGeoPointVisibilitySwitcher = mobileSetup?.mapShowGeoPointVisibilitySwitcher ?: false

        // The map-button switches come from the same mobile setup block, each defaulting to false.
        mapButtonsStateRepository.saveMapButtonsSetup(
            isRegionEnabled = mapShowAllRegion,
            isFilterEnabled = mapFilterShow,
            isQrScannerEnabled = mapAllowQrSearch,
            isSearchCloseEnabled = mapAllowCloseBySearch,
            isGeoPointSwitcherEnabled= mapShowGeoPointVisibilitySwitcher
        )
        // Stored filter models are reset after every successful setup load, so filters saved under
        // an older setup do not carry over.
        mapButtonsStateRepository.clearAllFiltersModelInfo()

        // Data is treated as non-null for a successful result; the preference and map-button
        // writes above have already happened before the Room writes begin.
        val setupDataEntity = SetupMapper.mapSetupDataEntity(receivedSetupData!!)
        appRoomDatabase.setupDao().insertSingleSetup(setupDataEntity)

        // The enabled flag is the same value saved to preferences above, so both stores agree;
        // missing common text is stored as an empty string.
        val subscriptionsDataEntity = SubscriptionsDataEntity(
            subscriptionsInServiceEnabled = subscriptionsEnabled,
            subscriptionsCommonDescriptionText = subscriptionSetup?.subscriptionsCommonText ?: ""
        )
        appRoomDatabase.subscriptionDao().insertSingleSubscriptionsSetup(subscriptionsDataEntity)

        return setupServerResponse
    }

    /**
     * A null, empty or whitespace-only level falls back to the endpoint without a level; for
     * example, "  " calls getSetupRegistrationRequired.
     */
    override suspend fun getSetupRegistrationRequired(registrationLevel: String?): NetworkResultNew<RegisterSetupV2> {
        return if (!registrationLevel.isNullOrBlank()) gatewayNew.getSetupRegistrationRequiredByLevel(
            registrationLevel
        )
        else gatewayNew.getSetupRegistrationRequired()
    }

    override suspend fun getSetupRegistrationByLevel(registrationLevel: String): NetworkResultNew<RegisterSetupV2> {
        return gatewayNew.getSetupRegistrationByLevel(registrationLevel)
    }

    override suspend fun sendDocumentsNew(
        fields: Map<String, String>,
        imagesWithPath: Map<String, String>,
        registrationLevel: String?,
        isDocumentsRequired: Boolean
    ): NetworkResultNew<RegistrationResultResponse> {
        return gatewayNew.sendDocumentsNew(
            fields,
            imagesWithPath,
            registrationLevel,
            isDocumentsRequired
        )
    }


    override suspend fun getProfile(fromSplashScreen: Boolean): NetworkResultNew<ProfileFullDataResponse> {
        // The query names which profile sections the server should include.
        val resultWithData = gatewayNew.getProfile(getProfileQueryParametersAsQuery())
        if (!resultWithData.isSuccess) {
            // Only the cached profile row is removed here; unlike getSetupV2, the auth token stays
            // in preferences.
            if (resultWithData.isTokenInvalidate) appRoomDatabase.profileDao().deleteProfile()
            return resultWithData
        }
        // The entity is built before anything is saved; its supportedVehicles later drive rental
        // flow generation.
        val profileData = ProfileMapper.mapProfileDataToEntity(resultWithData.data!!)
        val regionInfo = CommonMapper.getRegionInfoResponseAsDomain(resultWithData.data!!.region)
        // Region info is written only when the mapper returns a value, so a missing region keeps
        // the previously stored one.
        if (regionInfo != null) userPreferences.updateRegionInfo(regionInfo)
        appRoomDatabase.profileDao().insertSingleProfile(profileData)

        // Only an explicit true enables the courier service; null and false both store false.
        val disabledService = resultWithData.data!!.isCourierServiceEnabled == true
        userPreferences.setCourierServiceEnabled(disabledService)
        userPreferences.saveCourierId(resultWithData.data!!.courierID)
        // Rental flows are rebuilt from the mapped entity's vehicles, or from an empty list when
        // it has none.
        rentalFlowsRepository.generateRentFlowsByVehicles(profileData.supportedVehicles ?: listOf())

        // The push token is sent only on the splash path; the flag passed is true when the server
        // returned no pushTokenInfo.
        if (fromSplashScreen) pushRepository.sendTokenPushIfNeedUpdate(resultWithData.data!!.pushTokenInfo == null)

        return resultWithData
    }

    /**
     * Builds the query from four fixed section names joined with a comma separator.
     */
    private fun getProfileQueryParametersAsQuery(): String {
        val query = FormatStringUtils.joinToString(
            ",",
            listOf("region", "vehicles", "services", "levels")
        )
        return query
    }

    override suspend fun profileDeleteRemote() = restGateway.profileDelete()

    override suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData> {
        val resultWithData = restGateway.getProfileSubscriptionsActive()
        // Only a successful response touches the cache; the bought list is replaced by at most the
        // first active item, or emptied when none came back.
        if (resultWithData.isSuccess) {
            val boughtSubscriptionsEntity =
                resultWithData.data?.items?.firstOrNull()?.toSubscriptionData()
            if (boughtSubscriptionsEntity == null) subscriptionDao.updateSubscriptionsBought(listOf())
            else subscriptionDao.updateSubscriptionsBought(listOf(boughtSubscriptionsEntity))
        }

        return resultWithData
    }

    override suspend fun getProfileSubscriptionsForBuy() =
        restGateway.getProfileSubscriptionsForBuy()

    override suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.buyProfileSubscription(subscriptionId)

    override suspend fun cancelProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.cancelProlongationProfileSubscription(subscriptionId)

    override suspend fun makeActiveProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.makeActiveProlongationProfileSubscription(subscriptionId)

    /**
     * Reads the subscription setup row that getSetupV2 inserts.
     */
    override fun getFirstSubscriptionsSetupFlow(): Flow<SubscriptionsDataEntity?> =
        subscriptionDao.getFirstSubscriptionsDataEntity()

    /**
     * Reads the common text stored with the subscription setup in getSetupV2, which is an empty
     * string when the server sent none.
     */
    override fun getSubscriptionsSetupCommonText(): Flow<String?> =
        subscriptionDao.getSubscriptionsSetupCommonText()

    /**
     * Returns the first value the preference flow emits, suspending until one is available.
     */
    override suspend fun isThisTheFirstOpenApp(): Boolean = userPreferences.isFirstAppLaunch.first()

    override suspend fun setIsThisTheFirstOpenAppComplete() =
        userPreferences.updateIsFirstAppLaunchComplete()

    /**
     * The profile row is deleted before the token, so both session traces go together on sign-out.
     */
    override suspend fun clearProfileLocalDataWithToken() {
        appRoomDatabase.profileDao().deleteProfile()

        userPreferences.clearAuthToken()
    }

    /**
     * Delegates to the push repository, which owns all push-token storage and sync state.
     */
    override suspend fun handleSyncNewTokenPushReceived(data: ResultTokenWithErrorData) =
        pushRepository.handleSyncNewTokenPushReceived(data)

    override suspend fun clearTokenPushDataStoreInfoWithResetToken() =
        pushRepository.clearTokenPushDataStoreInfoWithResetToken()

}
