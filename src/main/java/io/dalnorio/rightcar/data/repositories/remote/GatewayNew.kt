/*
 * Declares the suspending remote calls the app makes: auth, setup, regions, help, stations and
 * free objects, profile, bank cards, wallet, object commands, the rental steps and registration
 * documents. Each call returns a NetworkResultNew typed to its expected payload, so every caller
 * reads success or failure through the same wrapper. The interface holds no state of its own, and
 * any order between calls is left to its callers and implementation. Default parameter values
 * declared here apply to every implementation, because Kotlin overrides cannot redeclare defaults.
 */
package io.dalnorio.rightcar.data.repositories.remote

import io.dalnorio.rightcar.data.dto.ObjectReserveContractResponse
import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.dto.common.auth.AuthResponse
import io.dalnorio.rightcar.data.dto.common.auth.SignupResponse
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.dto.common.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.data.dto.common.instructions.InstructionsResponse
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.BankCardsResponse
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.RedirectUrlResponse
import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.AccountPacketBuyResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountRefundInfoResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountsResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketsResponse
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.dto.common.profile.ProfilePushTokenInfoResponse
import io.dalnorio.rightcar.data.dto.common.region.RegionListResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.flow.SharingFlowResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoDataResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoMiniListResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingRentedObjectsResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.ServerImagesData
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.help.Help
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

/**
 * возвращает из gateway результаты в виде NetworkResultNew
 */
interface GatewayNew {

    // auth
    suspend fun signup(
        phone: String,
        codeReceiveVariant: AuthVariantSealed? = null,
        deviceType: String,
        deviceTokenResult: ResultTokenWithErrorData,
        captchaResult: ResultTokenWithErrorData?,
        attestationResult: ResultTokenWithErrorData?,
        deviceInfoModel: String,
        deviceInfoOs: String,
    ): NetworkResultNew<SignupResponse>

    /**
     * Unlike signup, this takes no captcha or attestation result, but it needs the same non-null
     * device token result.
     */
    suspend fun auth(
        username: String,
        password: String,
        deviceTokenResult: ResultTokenWithErrorData,
    ): NetworkResultNew<AuthResponse>

    //setup
    suspend fun getSetupV2(deviceType: String = "3"): NetworkResultNew<SetupResponseV2>

    // general
    suspend fun getHelp(): NetworkResultNew<Help>
    suspend fun getCompanies(): NetworkResultNew<CompaniesResponse>
    suspend fun getRegions(): NetworkResultNew<RegionListResponse>
    suspend fun changeRegion(regionId: Int): NetworkResultNew<Message>

    /**
     * One of two calls, with getRouteMedia, whose payload is a bare List rather than a response
     * object.
     */
    suspend fun getPaymentMethods(): NetworkResultNew<List<PaymentMethodResponse>>

    suspend fun getServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo>

    /**
     * objectId defaults to null, so contacts can be requested without naming an object.
     */
    suspend fun getContacts(objectId: String? = null): NetworkResultNew<ContactsResponse>

    suspend fun getObjectSharingRentalFlow(objectId: String): NetworkResultNew<SharingFlowResponse>

    suspend fun getObjectInfo(objectId: String): NetworkResultNew<SharingObjectInfoDataResponse>

    /**
     * Returns the same payload type as getObjectInfo, so a QR lookup and an id lookup can share
     * one handling path; isConstructorSupported has no default and must always be passed.
     */
    suspend fun findObjectFromQR(
        qrCode: String,
        isConstructorSupported: Boolean,
        ): NetworkResultNew<SharingObjectInfoDataResponse>

    suspend fun getPersonalObjects(): NetworkResultNew<SharingRentedObjectsResponse>

    suspend fun getObjectStations(objectId: String): NetworkResultNew<StationsData>

    /**
     * filterModels is a single String here, not a list, so any joining of several model filters
     * happens in the caller.
     */
    suspend fun getStations(filterModels: String): NetworkResultNew<StationsData>
    suspend fun getStationObjects(stationId: Long, filterModels: String): NetworkResultNew<StationObjectsData>

    suspend fun getGeoPointPhotos(geoPointId: String): NetworkResultNew<ServerImagesData>
    /**
     * Station ids are Long here, while geo point, route and instruction ids are Strings.
     */
    suspend fun getStationPhotos(stationId: Long): NetworkResultNew<ServerImagesData>
    suspend fun getInstructionsBuInstructionId(instructionId: String): NetworkResultNew<InstructionsResponse>

    /**
     * Both filters are nullable, unlike the non-null filterModels of getStations and
     * getStationObjects, so free objects can be fetched with no filter at all.
     */
    suspend fun getFreeObjects(objectRentFlowType: ObjectRentFlowType, filterModels: String?, filterCompanies: String?): NetworkResultNew<SharingObjectInfoMiniListResponse>
    suspend fun getGeofences(): NetworkResultNew<Geofence>
    /**
     * origin and destination use the app's own LatLngNew type, and mode is a free String passed
     * through unchecked by this signature.
     */
    suspend fun getGoogleDirectionsRequest(
        mode: String,
        origin: LatLngNew,
        destination: LatLngNew,
    ): NetworkResultNew<GoogleDirectionsResponse>

    suspend fun getRouteMedia(routeId: String): NetworkResultNew<List<MediaContentResponse>>

    // profile
    suspend fun getProfile(query: String): NetworkResultNew<ProfileFullDataResponse>
    /**
     * The payload type is Any?, so callers get nothing typed to read from a successful result.
     */
    suspend fun setPreferredPaymentType(paymentType: String): NetworkResultNew<Any?>
    suspend fun getAccountRefundInformation(accountId: String): NetworkResultNew<WalletAccountRefundInfoResponse>

    /**
     * Takes the same accountId String as getAccountRefundInformation, which returns the refund
     * details for that account.
     */
    suspend fun refundFromWalletAccount(
        accountId: String,
        ): NetworkResultNew<Message>

    suspend fun changeSettings(isAutoPayActive: Boolean): NetworkResultNew<Message>

    suspend fun changeEmail(email: String): NetworkResultNew<Message>
    suspend fun deleteBankCard(cardId: String): NetworkResultNew<Message>
    suspend fun getBankCards(): NetworkResultNew<BankCardsResponse>
    suspend fun setBankCardAsMain(cardId: String): NetworkResultNew<Message>
    /**
     * Returns a redirect URL payload rather than a Message, unlike the other card calls, which
     * take a cardId String.
     */
    suspend fun addNewBankCard(contentType: String): NetworkResultNew<RedirectUrlResponse>
    suspend fun payRentalDebtor(objectId: String): NetworkResultNew<Message>
    /**
     * invoiceId is a Long, while the other payment calls identify things by String ids.
     */
    suspend fun payInvoice(invoiceId: Long): NetworkResultNew<Message>

    // wallet
    suspend fun getWalletAccounts(): NetworkResultNew<WalletAccountsResponse>
    suspend fun getWalletPackets(): NetworkResultNew<WalletPacketsResponse>
    suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuyResponse>
    suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message>

    // device state
    suspend fun sendObjectCommand(objectId: String, command: String): NetworkResultNew<Message>

    // rental actions
    suspend fun reserveObjectsWithConfirm(
        objectId: String,
        tariffId: Int,
        rentType: String,
        confirm: Int,
        insuranceId: String? = null,
        lat: String?,
        lon: String?,
        tariffConstructorTimeId: Long? = null,
        tariffConstructorMileageId: Long? = null,
        ): NetworkResultNew<ObjectReserveContractResponse>

    /**
     * rentType has a default but sits before the required tariffId, so a caller relying on that
     * default must pass tariffId, timeId and mileageId by name.
     */
    suspend fun calculateTariffConstructorAmount(
        objectId: String,
        rentType: String = "constructor",
        tariffId: Long,
        timeId: Long,
        mileageId: Long,
    ): NetworkResultNew<AmountDataInfo>

    /**
     * The result data may be null: finishing or cancelling may return no summary.
     */
    suspend fun reserveObjectCancel(objectId: String): NetworkResultNew<RentSummary>
    suspend fun rentStopValidate(objectId: String): NetworkResultNew<Message>
    /**
     * confirm defaults to 0 here and in cancelObjectRent; both return a RentSummary like
     * reserveObjectCancel.
     */
    suspend fun objectRentStop(objectId: String, confirm: Long = 0): NetworkResultNew<RentSummary>
    suspend fun cancelObjectRent(objectId: String, confirm: Long = 0): NetworkResultNew<RentSummary>
    /**
     * pathsOfPhotos is nullable but has no default, so callers must pass it, even as null, while
     * texts may be left out.
     */
    suspend fun sendObjectRentFeedback(
        objectId: String,
        pathsOfPhotos: Map<String, String>?,
        texts: Map<String, String>? = null,
        ): NetworkResultNew<Message>
    suspend fun takenToPark(objectId: String): NetworkResultNew<Message>
    /**
     * Has the same parameter list as rateToRated, so a caller can switch between the two without
     * reshaping its arguments.
     */
    suspend fun rateToTaken(
        objectId: String,
        rate: Int,
        comments: List<String>?,
        files: Map<String, String>?,
        mainComment: String?,
        ): NetworkResultNew<Message>
    suspend fun parkToTaken(objectId: String): NetworkResultNew<Message>

    suspend fun rateToRated(
        objectId: String,
        rate: Int,
        comments: List<String>?,
        files: Map<String, String>?,
        mainComment: String?,
        ): NetworkResultNew<Message>

    /**
     * These four transitions take only the objectId, unlike the rate calls, which also carry the
     * rating, comments and files.
     */
    suspend fun ratedToTaken(objectId: String): NetworkResultNew<Message>
    suspend fun reservedToRated(objectId: String): NetworkResultNew<Message>
    suspend fun reservedToRate(objectId: String): NetworkResultNew<Message>
    suspend fun reservedToTaken(objectId: String): NetworkResultNew<Message>

    suspend fun generateAttestationNonce(): NetworkResultNew<AttestationServerNonceData>

    /**
     * createdAt is a String, so its format is set by the caller.
     */
    suspend fun setPushToken(tokenPush: String, createdAt: String): NetworkResultNew<ProfilePushTokenInfoResponse>

    suspend fun getSetupRegistrationRequired(): NetworkResultNew<RegisterSetupV2>
    /**
     * This and getSetupRegistrationByLevel take a registrationLevel String, while
     * getSetupRegistrationRequired takes none; all three return a RegisterSetupV2.
     */
    suspend fun getSetupRegistrationRequiredByLevel(registrationLevel: String): NetworkResultNew<RegisterSetupV2>
    suspend fun getSetupRegistrationByLevel(registrationLevel: String): NetworkResultNew<RegisterSetupV2>

    /**
     * fields, imagesWithPath and registrationLevel are all nullable without defaults, so each must
     * be passed explicitly, and isDocumentsRequired is always required.
     */
    suspend fun sendDocumentsNew(
        fields: Map<String, String>?,
        imagesWithPath: Map<String, String>?,
        registrationLevel: String?,
        isDocumentsRequired: Boolean,
        ): NetworkResultNew<RegistrationResultResponse>
}
