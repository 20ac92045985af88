/*
 * Implements GatewayNew by forwarding each request to one of two API interfaces, CommonApi or
 * SharingApi, and running the call inside a wrapper inherited from BaseRepository: safeApiCallOld,
 * safeApiCallNew or safeApiCallOldDirections. Each wrapper returns a NetworkResultNew. Most
 * methods pass their arguments straight through. The logic here lies in shaping arguments: blank
 * filters become null, Booleans become 1/0 or "1"/"0", device details come from DeviceInfoUtils,
 * and multipart bodies are built with RetrofitUtils from maps of file paths and texts. The class
 * keeps no mutable state of its own, so its suspend methods do not depend on one another and can
 * be called in any order.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context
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
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi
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
import io.dalnorio.rightcar.presentation.base.BaseRepository
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import io.dalnorio.rightcar.utils.RetrofitUtils
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType

import java.io.File
import java.util.Locale

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The injected Context is handed to BaseRepository and also kept here, because auth needs it to
 * read the GL ES version.
 */
class GatewayNewImpl @Inject constructor(private val context: Context,
                                         private val commonApi: CommonApi,
                                         private val sharingApi: SharingApi
): BaseRepository(context), GatewayNew {
    /**
     * Sends the login credentials together with a device fingerprint. The device type is the fixed
     * "3". Model, OS and GL ES version are read from DeviceInfoUtils at call time, not supplied by
     * the caller.
     */
    override suspend fun auth(
        username: String,
        password: String,
        deviceTokenResult: ResultTokenWithErrorData
    ): NetworkResultNew<AuthResponse> {
        return safeApiCallOld {
            // A null generate time or error message is sent as an empty string through orEmpty, so
            // those two fields are never null. The push token itself is passed as it is.
            commonApi.auth(
                username = username,
                password = password,
                deviceType = "3",
                deviceToken = deviceTokenResult.resultTokenPushForSend,
                deviceTokenGenerateTime = deviceTokenResult.tokenGenerateTime.orEmpty(),
                deviceTokenErrorMessage = deviceTokenResult.errorMessage.orEmpty(),
                deviceModel = DeviceInfoUtils.getDeviceInfoModel(),
                deviceOS = DeviceInfoUtils.getDeviceInfoOSVersion(),
                deviceGlEsVersion = DeviceInfoUtils.getDeviceInfoGlEsVersion(context)
            )
        }
    }

    /**
     * Unlike auth, this method takes deviceType, model and OS from the caller instead of
     * DeviceInfoUtils. The push token fields get the same orEmpty treatment as in auth. When
     * captchaResult, attestationResult or codeReceiveVariant is null, the matching arguments stay
     * null, not empty strings; for example, a null captchaResult sends null for both captchaToken
     * and captchaErrorMessage.
     */
    override suspend fun signup(
        phone: String,
        codeReceiveVariant: AuthVariantSealed?,
        deviceType: String,
        deviceTokenResult: ResultTokenWithErrorData,
        captchaResult: ResultTokenWithErrorData?,
        attestationResult: ResultTokenWithErrorData?,
        deviceInfoModel: String,
        deviceInfoOs: String
    ): NetworkResultNew<SignupResponse> {
        return safeApiCallOld {
            commonApi.signup(
                phone = phone,
                codeReceiveType = codeReceiveVariant?.codeReceiveType,
                deviceType = deviceType,
                deviceToken = deviceTokenResult.resultTokenPushForSend,
                deviceTokenGenerateTime = deviceTokenResult.tokenGenerateTime.orEmpty(),
                deviceTokenErrorMessage = deviceTokenResult.errorMessage.orEmpty(),
                captchaToken = captchaResult?.resultToken,
                captchaErrorMessage = captchaResult?.errorMessage,
                attestationToken = attestationResult?.resultToken,
                attestationErrorMessage = attestationResult?.errorMessage,
                deviceModel = deviceInfoModel,
                deviceOS = deviceInfoOs
            )
        }
    }

    /**
     * Turns the field map into named text parts and the image map into file parts, then picks one
     * of four endpoints from isDocumentsRequired and whether registrationLevel has non-blank text.
     */
    override suspend fun sendDocumentsNew(
        fields: Map<String, String>?,
        imagesWithPath: Map<String, String>?,
        registrationLevel: String?,
        isDocumentsRequired: Boolean
    ): NetworkResultNew<RegistrationResultResponse> {
        // Each field value becomes a RequestBody through createPartFromString, keyed by the field
        // name. A null or empty fields map leaves descriptionMap empty, and the empty map is still
        // sent.
        val descriptionMap: HashMap<String, RequestBody> = hashMapOf()
        if (!fields.isNullOrEmpty()) {
            for (map in fields) {
                descriptionMap[map.key] = RetrofitUtils.createPartFromString(map.value)
            }
        }

        // Each map value is a file path. It is wrapped in File and passed to prepareFilePart, with
        // the map key as the part name. A null or empty map sends an empty part list.
        val imageArray = mutableListOf<MultipartBody.Part>()
        if (!imagesWithPath.isNullOrEmpty()) {
            for (map in imagesWithPath) {
                imageArray.add(RetrofitUtils.prepareFilePart(map.key, File(map.value)))
            }
        }
        // The branch order decides the endpoint. With required=true and level "2", the first
        // branch calls sendDocumentsRequiredByLevel. With required=true and level " ",
        // isNullOrBlank is true, so the second branch calls sendDocumentsRequired. With
        // required=false and level "2", the call goes to sendDocumentsByLevel. With required=false
        // and a null level, it falls to sendDocuments. The isNullOrBlank contract smart-casts
        // registrationLevel to String inside the level branches.
        return when {
            isDocumentsRequired && !registrationLevel.isNullOrBlank() -> {
                safeApiCallOld(call = { commonApi.sendDocumentsRequiredByLevel(registrationLevel, descriptionMap, imageArray) })
            }
            isDocumentsRequired -> {
                safeApiCallOld(call = { commonApi.sendDocumentsRequired(descriptionMap, imageArray) })
            }
            !isDocumentsRequired && !registrationLevel.isNullOrBlank() -> {
                safeApiCallOld(call = { commonApi.sendDocumentsByLevel(registrationLevel, descriptionMap, imageArray) })
            }
            else -> {
                safeApiCallOld(call = { commonApi.sendDocuments(descriptionMap, imageArray) })
            }
        }
    }

    override suspend fun findObjectFromQR(
        qrCode: String,
        isConstructorSupported: Boolean
    ): NetworkResultNew<SharingObjectInfoDataResponse> {
        // The Boolean becomes an Int for the API: true sends 1 and false sends 0.
        return safeApiCallOld(call = { sharingApi.findObjectFromQR(qrCode, if(isConstructorSupported) 1 else 0) })
    }

    override suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.sendPromoCode(promoCode) })
    }

    /**
     * The interface name carries V2, but the request goes to commonApi.getSetup with the caller's
     * deviceType.
     */
    override suspend fun getSetupV2(deviceType: String): NetworkResultNew<SetupResponseV2> {
        return safeApiCallOld(call = { commonApi.getSetup(deviceType) })
    }

    override suspend fun getProfile(query: String): NetworkResultNew<ProfileFullDataResponse> {
        // The device model from DeviceInfoUtils is added to every profile request, next to the
        // caller's query string.
        return safeApiCallOld(call = { commonApi.getProfileNew(DeviceInfoUtils.getDeviceInfoModel(), query) })
    }

    override suspend fun setPushToken(
        tokenPush: String,
        createdAt: String
    ): NetworkResultNew<ProfilePushTokenInfoResponse> {
        // This call uses safeApiCallNew rather than safeApiCallOld. When adding a similar method,
        // note which wrapper its neighbours use instead of assuming one.
        return safeApiCallNew(call = { commonApi.setPushToken(tokenPush, createdAt) })
    }

    override suspend fun getContacts(objectId: String?): NetworkResultNew<ContactsResponse> {
        return safeApiCallOld(call = { commonApi.getContacts(objectId) })
    }

    override suspend fun getStationObjects(stationId: Long, filterModels: String): NetworkResultNew<StationObjectsData> {
        // A blank filterModels, such as "" or "   ", is sent as null. Any non-blank string is sent
        // unchanged.
        return safeApiCallOld(
            call = { sharingApi.getStationObjects(stationId, if(filterModels.isBlank()) null else filterModels) }
        )
    }

    override suspend fun getStationPhotos(stationId: Long): NetworkResultNew<ServerImagesData> {
        return safeApiCallOld(call = { sharingApi.getStationPhotos(stationId) })
    }

    override suspend fun getPersonalObjects(): NetworkResultNew<SharingRentedObjectsResponse> {
        // Requests the V2 endpoint of personal objects through safeApiCallNew.
        return safeApiCallNew(call = { sharingApi.getPersonalObjectsV2() })
    }

    override suspend fun getPaymentMethods(): NetworkResultNew<List<PaymentMethodResponse>> {
        return safeApiCallNew(call = { commonApi.getPaymentMethods() })
    }

    override suspend fun setBankCardAsMain(cardId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.setBankCardAsMain(cardId) })
    }

    /**
     * The response body is typed Any?, so callers get only success or failure, not a parsed model.
     */
    override suspend fun setPreferredPaymentType(paymentType: String): NetworkResultNew<Any?> {
        return safeApiCallNew(call = { commonApi.setPreferredPaymentType(paymentType) })
    }

    override suspend fun deleteBankCard(cardId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.deleteBankCard(cardId) })
    }

    override suspend fun addNewBankCard(contentType: String): NetworkResultNew<RedirectUrlResponse> {
        return safeApiCallOld(call = { commonApi.addNewBankCard(contentType) })
    }

    override suspend fun getBankCards(): NetworkResultNew<BankCardsResponse> {
        return safeApiCallOld(call = { commonApi.getBankCards() })
    }

    override suspend fun getHelp(): NetworkResultNew<Help> {
        return safeApiCallOld(call = { commonApi.getHelp() })
    }

    override suspend fun changeEmail(email: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.changeEmail(email) })
    }

    override suspend fun changeSettings(isAutoPayActive: Boolean): NetworkResultNew<Message> {
        // A single form field is posted. true sends "1" and false sends "0" under the literal key
        // "SettingsForm[accountAutoFillUp]", which has to match what the server expects.
        val map: Map<String, String> = mapOf("SettingsForm[accountAutoFillUp]" to if (isAutoPayActive) "1" else "0")
        return safeApiCallOld(call = { commonApi.changeSettings(map) })
    }

    override suspend fun payInvoice(invoiceId: Long): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.payInvoice(invoiceId) })
    }

    /**
     * This is the only method in this class that calls safeApiCallOld with isReasonsPut and
     * isDataPut set to true. Every other safeApiCallOld call here uses the wrapper's defaults.
     */
    override suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuyResponse> {
        // The second API argument is always true from this method.
        return safeApiCallOld(
            isReasonsPut = true, isDataPut = true,
            call = { commonApi.buyWalletPacket(packetId, true) }
        )
    }

    override suspend fun getAccountRefundInformation(accountId: String): NetworkResultNew<WalletAccountRefundInfoResponse> {
        return safeApiCallOld(call = { commonApi.getAccountRefundInformation(accountId) })
    }

    override suspend fun refundFromWalletAccount(accountId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.refundFromWalletAccount(accountId) })
    }

    override suspend fun getWalletPackets(): NetworkResultNew<WalletPacketsResponse> {
        return safeApiCallOld(call = { commonApi.getWalletPackets() })
    }

    override suspend fun getServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo> {
        // The interface name says debt info, but the request goes to
        // commonApi.getServiceDebtorStatistic.
        return safeApiCallNew(call = { commonApi.getServiceDebtorStatistic() })
    }

    override suspend fun getWalletAccounts(): NetworkResultNew<WalletAccountsResponse> {
        return safeApiCallOld(call = { commonApi.getWalletAccounts() })
    }

    /**
     * Reserves an object with a tariff and rent type. Every nullable argument (insurance,
     * coordinates, constructor time and mileage ids) is forwarded as it is, including null.
     */
    override suspend fun reserveObjectsWithConfirm(
        objectId: String,
        tariffId: Int,
        rentType: String,
        confirm: Int,
        insuranceId: String?,
        lat: String?,
        lon: String?,
        tariffConstructorTimeId: Long?,
        tariffConstructorMileageId: Long?
    ): NetworkResultNew<ObjectReserveContractResponse> {
        return safeApiCallOld(
            call = { sharingApi.reserveObjectsWithConfirm(objectId, tariffId, rentType, confirm.toLong(), insuranceId, lat, lon, tariffConstructorTimeId, tariffConstructorMileageId) }
        )
    }

    /**
     * Sends the same request as objectRentStop below: both call sharingApi.objectRentStop with the
     * same objectId and confirm.
     */
    override suspend fun cancelObjectRent(
        objectId: String,
        confirm: Long
    ): NetworkResultNew<RentSummary> {
        return safeApiCallOld(call = { sharingApi.objectRentStop(objectId, confirm) })
    }

    /**
     * ratedToTaken, parkToTaken and takenToPark each send only the object id to the sharingApi
     * endpoint of the same name.
     */
    override suspend fun ratedToTaken(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.ratedToTaken(objectId) })
    }

    override suspend fun parkToTaken(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.parkToTaken(objectId) })
    }

    override suspend fun takenToPark(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.takenToPark(objectId) })
    }

    /**
     * Blank or null filters are normalised to null before the call.
     */
    override suspend fun getFreeObjects(
        objectRentFlowType: ObjectRentFlowType,
        filterModels: String?,
        filterCompanies: String?
    ): NetworkResultNew<SharingObjectInfoMiniListResponse> {
        val modelId = if(!filterModels.isNullOrBlank()) filterModels else null
        val branchId = if(!filterCompanies.isNullOrBlank()) filterCompanies else null
        // Argument order matters: the companies filter (branchId) goes first and the models filter
        // (modelId) second, the reverse of this method's parameter order.
        return safeApiCallOld(call = { sharingApi.getFreeObjectsWithFilterV2(branchId , modelId) })
    }

    override suspend fun getGeofences(): NetworkResultNew<Geofence> {
        return safeApiCallOld(call = { sharingApi.getGeofences() })
    }

    override suspend fun getGeoPointPhotos(geoPointId: String): NetworkResultNew<ServerImagesData> {
        return safeApiCallOld(call = { commonApi.getGeoPointPhotos(geoPointId) })
    }

    override suspend fun getRouteMedia(routeId: String): NetworkResultNew<List<MediaContentResponse>> {
        // Returns a bare list of media items, going through safeApiCallNew.
        return safeApiCallNew(call = { commonApi.getRouteMedia(routeId) })
    }

    /**
     * Looks up instructions by id through commonApi.getInstructionsById.
     */
    override suspend fun getInstructionsBuInstructionId(instructionId: String): NetworkResultNew<InstructionsResponse> {
        return safeApiCallNew(call = { commonApi.getInstructionsById(instructionId) })
    }

    override suspend fun getCompanies(): NetworkResultNew<CompaniesResponse> {
        return safeApiCallOld(call = { commonApi.getCompanies() })
    }

    override suspend fun getRegions(): NetworkResultNew<RegionListResponse> {
        return safeApiCallNew(call = { commonApi.getRegions() })
    }

    override suspend fun changeRegion(regionId: Int): NetworkResultNew<Message> {
        return safeApiCallOld(call = { commonApi.changeRegion(regionId) })
    }

    override suspend fun getStations(filterModels: String): NetworkResultNew<StationsData> {
        // Same blank-to-null rule as getStationObjects, applied to the available-stations request.
        return safeApiCallOld(call = { sharingApi.getAvailableStations(if(filterModels.isBlank()) null else filterModels) })
    }

    override suspend fun getObjectStations(objectId: String): NetworkResultNew<StationsData> {
        return safeApiCallOld(call = { sharingApi.getObjectStations(objectId) })
    }

    override suspend fun getObjectInfo(objectId: String): NetworkResultNew<SharingObjectInfoDataResponse> {
        // Requests the V2 object info endpoint through safeApiCallNew. Its response type is the
        // same one findObjectFromQR returns.
        return safeApiCallNew(call = { sharingApi.getObjectInfoV2(objectId) })
    }

    override suspend fun getObjectSharingRentalFlow(objectId: String): NetworkResultNew<SharingFlowResponse> {
        // Requests the rental flow of one object through sharingApi.getObjectFlow.
        return safeApiCallNew(call = { sharingApi.getObjectFlow(objectId) })
    }

    override suspend fun getGoogleDirectionsRequest(
        mode: String,
        origin: LatLngNew,
        destination: LatLngNew
    ): NetworkResultNew<GoogleDirectionsResponse> {
        // This call alone uses safeApiCallOldDirections. The language is read from
        // Locale.getDefault() inside the lambda, so each request carries the locale current at
        // call time; an English default locale sends "en".
        return safeApiCallOldDirections(call = { commonApi.getGoogleDirections(mode, origin, destination, Locale.getDefault().language) })
    }

    override suspend fun getSetupRegistrationByLevel(registrationLevel: String): NetworkResultNew<RegisterSetupV2> {
        // The registration setup requests below each pass the fixed device type "3", here as the
        // second argument after the level.
        return safeApiCallOld(call = { commonApi.getSetupRegistrationByLevel(registrationLevel, "3") })
    }

    override suspend fun getSetupRegistrationRequiredByLevel(registrationLevel: String): NetworkResultNew<RegisterSetupV2> {
        return safeApiCallOld(call = { commonApi.getSetupRegistrationRequiredByLevel(registrationLevel, "3") })
    }

    override suspend fun getSetupRegistrationRequired(): NetworkResultNew<RegisterSetupV2> {
        // The same setup request without a level, with "3" as its only argument.
        return safeApiCallOld(call = { commonApi.getSetupRegistrationRequired("3") })
    }

    override suspend fun payRentalDebtor(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.payRentalDebtor(objectId) })
    }

    override suspend fun rentStopValidate(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.rentStopValidate(objectId) })
    }

    override suspend fun reserveObjectCancel(objectId: String): NetworkResultNew<RentSummary> {
        return safeApiCallOld(call = { sharingApi.reserveObjectCancel(objectId) })
    }

    override suspend fun reservedToTaken(objectId: String): NetworkResultNew<Message> {
        // The interface name reservedToTaken maps to the differently named
        // sharingApi.objectsTakenQuick.
        return safeApiCallOld(call = { sharingApi.objectsTakenQuick(objectId) } )
    }

    override suspend fun reservedToRate(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.reservedToRate(objectId) })
    }

    override suspend fun reservedToRated(objectId: String): NetworkResultNew<Message> {
        return safeApiCallOld(call = { sharingApi.reservedToRated(objectId) } )
    }

    /**
     * Builds a multipart rating request. It holds the object id and the rating as text parts, a
     * list of unnamed comment parts, named image parts and a feedback part.
     */
    override suspend fun rateToRated(
        objectId: String,
        rate: Int,
        comments: List<String>?,
        files: Map<String, String>?,
        mainComment: String?
    ): NetworkResultNew<Message> {
        val filesDescriptionsList: MutableList<RequestBody> = mutableListOf()
        // A null or empty comment list leaves filesDescriptionsList empty. Otherwise each comment
        // becomes one part, in list order.
        comments?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    val desc = RetrofitUtils.createPartFromString(item)
                    filesDescriptionsList.add(desc)
                }
            }
        }

        val imageArray = mutableListOf<MultipartBody.Part>()
        // Each file entry is turned into a part named by its map key and read from the path in its
        // value.
        if (!files.isNullOrEmpty()) {
            for (map in files) {
                val image = RetrofitUtils.prepareFilePart(map.key, File(map.value))
                imageArray.add(image)
            }
        }

        val objectIdBody: RequestBody = RetrofitUtils.createPartFromString(objectId)
        // The Int rating is widened to Long for createPartFromLong, so a rating of 5 is sent as
        // 5L.
        val ratingBody: RequestBody = RetrofitUtils.createPartFromLong(rate.toLong())
        // A null or empty mainComment still produces a feedback part holding an empty string, so
        // the request always includes that part.
        val feedbackBody: RequestBody = if (!mainComment.isNullOrEmpty()) RetrofitUtils.createPartFromString(mainComment) else RetrofitUtils.createPartFromString("")
        return safeApiCallOld(call = { sharingApi.rateToRated(objectIdBody, ratingBody, filesDescriptionsList, imageArray, feedbackBody) } )
    }

    /**
     * Builds its parts exactly as rateToRated does, but sends them to sharingApi.rateToTaken.
     */
    override suspend fun rateToTaken(
        objectId: String,
        rate: Int,
        comments: List<String>?,
        files: Map<String, String>?,
        mainComment: String?
    ): NetworkResultNew<Message> {
        val filesDescriptionsList: MutableList<RequestBody> = mutableListOf()
        comments?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    val desc = RetrofitUtils.createPartFromString(item)
                    filesDescriptionsList.add(desc)
                }
            }
        }

        val imageArray = mutableListOf<MultipartBody.Part>()
        if (!files.isNullOrEmpty()) {
            for (map in files) {
                val image = RetrofitUtils.prepareFilePart(map.key, File(map.value))
                imageArray.add(image)
            }
        }

        val objectIdBody: RequestBody = RetrofitUtils.createPartFromString(objectId)
        val ratingBody: RequestBody = RetrofitUtils.createPartFromLong(rate.toLong())
        val feedbackBody: RequestBody = if (!mainComment.isNullOrEmpty()) RetrofitUtils.createPartFromString(mainComment) else RetrofitUtils.createPartFromString("")
        // objectId is passed twice: as a plain String first argument and as the multipart
        // objectIdBody.
        return safeApiCallOld(call = { sharingApi.rateToTaken(objectId, objectIdBody, ratingBody, filesDescriptionsList, imageArray, feedbackBody) } )
    }

    override suspend fun objectRentStop(
        objectId: String,
        confirm: Long
    ): NetworkResultNew<RentSummary> {
        // Ends the rent with the caller's confirm value and returns the rent summary.
        return safeApiCallOld(call = { sharingApi.objectRentStop(objectId, confirm) })
    }

    /**
     * Sends rent feedback. Photos and texts go into one list of MultipartBody.Part, next to a
     * separate objectId part.
     */
    override suspend fun sendObjectRentFeedback(
        objectId: String,
        pathsOfPhotos: Map<String, String>?,
        texts: Map<String, String>?
    ): NetworkResultNew<Message> {
        val objectIdBody: RequestBody = RetrofitUtils.createPartFromString(objectId)
        // Photo parts are added first, each named by its map key and read from the path in its
        // value. A null or empty map adds none.
        val imageArray = mutableListOf<MultipartBody.Part>()
        if (!pathsOfPhotos.isNullOrEmpty()) {
            for (map in pathsOfPhotos) {
                val image = RetrofitUtils.prepareFilePart(map.key, File(map.value))
                imageArray.add(image)
            }
        }

        if (!texts.isNullOrEmpty()) {
            // Text entries become named string parts through prepareStringPart and are added to
            // the same list after all photos. The list therefore holds mixed file and text parts.
            for (map in texts) {
                val desc = RetrofitUtils.prepareStringPart(map.key, map.value)
                imageArray.add(desc)
            }
        }
        return safeApiCallOld(call = { sharingApi.sendObjectRentFeedback(objectIdBody, imageArray) } )
    }

    override suspend fun sendObjectCommand(objectId: String, command: String): NetworkResultNew<Message> {
        // The command string reaches the API unchanged; no validation happens here.
        return safeApiCallOld(call = { sharingApi.sendObjectCommand(objectId, command) })
    }

    override suspend fun calculateTariffConstructorAmount(
        objectId: String,
        rentType: String,
        tariffId: Long,
        timeId: Long,
        mileageId: Long
    ): NetworkResultNew<AmountDataInfo> {
        // All three constructor ids are passed unchanged to compute the amount for the chosen
        // tariff.
        return safeApiCallOld(call = { sharingApi.calculateTariffConstructorAmount(objectId, rentType, tariffId, timeId, mileageId) } )
    }

    override suspend fun generateAttestationNonce(): NetworkResultNew<AttestationServerNonceData> {
        // Both arguments are the fixed string "3", and the call goes through safeApiCallNew.
        return safeApiCallNew(call = { commonApi.generateNonce("3", "3") } )
    }

}
