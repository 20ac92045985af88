/*
 * Declares Retrofit endpoints for the sharing backend, all as suspend functions. They cover
 * listing free objects and stations with optional filters, and reserving, renting, rating,
 * opening, parking and stopping an object. They also cover paying debts and invoices and reading
 * the rentals archive. Each call becomes one HTTP request: GET and body-less POST methods put
 * arguments in the query string, @FormUrlEncoded methods send form fields, and @Multipart methods
 * upload photos. Because each function returns the body type directly, a non-2xx response throws
 * HttpException instead of returning a value.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.data.dto.ObjectReserveContractResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.flow.SharingFlowResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoDataResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectInfoMiniListResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingRentedObjectsResponse
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.ServerImagesData
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalTrackResponse
import io.dalnorio.rightcar.domain.models.history.rentals.RentalsListData
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationsData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SharingApi {

    /**
     * Both filters are nullable, and Retrofit drops a null query parameter entirely, so passing
     * both null sends a bare api/v2/objects request.
     */
    @GET("api/v2/objects")
    suspend fun getFreeObjectsWithFilterV2(
        @Query("companies") filterCompanies: String?,
        @Query("models") filterModels: String?
    ): SharingObjectInfoMiniListResponse

    @GET("api/v2/stations")
    suspend fun getAvailableStations(
        @Query("models") filterModels: String?
    ): StationsData

    @GET("api/v2/stations-objects")
    suspend fun getStationObjects(
        @Query("id") stationId: Long,
        @Query("models") filterModels: String?
    ): StationObjectsData

    @GET("api/v2/objects-stations")
    suspend fun getObjectStations(
        @Query("id") objectId: String
    ): StationsData

    @GET("api/v3/objects/flow")
    suspend fun getObjectFlow(
        @Query("id") objectId: String
    ): SharingFlowResponse

    @GET("api/v2/geofences")
    suspend fun getGeofences(): Geofence

    @GET("api/v2/stations-photos")
    suspend fun getStationPhotos(@Query("id") stationId: Long): ServerImagesData

    @FormUrlEncoded
    @POST("api/v2/object-park")
    suspend fun takenToPark(
        @Field("id") objectId: String
    ): Message


    /**
     * The flag is an Int rather than a Boolean; callers that omit it still send constructor=0.
     */
    @GET("api/v1/object-find-by-qr")
    suspend fun findObjectFromQR(
        @Query("code") qrCode: String,
        @Query("constructor") supportTariffConstructorEnabled: Int = 0
    ): SharingObjectInfoDataResponse

    /**
     * Callers that omit expand still send expand=model_substitute_description; passing another
     * string replaces it, since only one expand value is sent.
     */
    @GET("api/v3/objects/view")
    suspend fun getObjectInfoV2(
        @Query("id") objectId: String,
        @Query("expand") expand: String = "model_substitute_description"
    ): SharingObjectInfoDataResponse

    /**
     * carId goes in the query string and everything else goes in the form body. A null
     * insuranceId, lat, lon or tariff-constructor id is left out of the form rather than sent
     * empty. Both constructor ids default to null, so a plain reservation sends neither.
     */
    @FormUrlEncoded
    @POST("api/v2/objects-reserve")
    suspend fun reserveObjectsWithConfirm(
        @Query("id") carId: String,
        @Field("tariff_id") tariffId: Int,
        @Field("rent_type") rentType: String,
        @Field("sign") confirm: Long,
        @Field("insurance_id") insuranceId: String?,
        @Field("lat") lat: String?,
        @Field("lon") lon: String?,
        @Field("time_id") tariffConstructorTimeId: Long? = null,
        @Field("mileage_id") tariffConstructorMileageId: Long? = null
    ): ObjectReserveContractResponse

    @FormUrlEncoded
    @POST("api/v1/object-rent")
    suspend fun reservedToRate(
        @Field("id") objectId: String
    ): Message


    /**
     * Unlike the form-encoded calls around it, this one puts the id in the query string, so the
     * POST carries no fields.
     */
    @POST("api/v2/objects-sign-act-quick")
    suspend fun reservedToRated(
        @Query("id") objectId: String
    ): Message


    @FormUrlEncoded
    @POST("api/v1/object-taken")
    suspend fun ratedToTaken(
        @Field("id") objectId: String
    ): Message


    @Multipart
    @POST("api/v1/object-rate")
    suspend fun rateToRated(
        @Part("RateForm[object_id]") objectId: RequestBody,
        @Part("RateForm[rate]") rate: RequestBody,
        @Part("RateForm[comments][]") comments: List<@JvmSuppressWildcards RequestBody>,
        @Part photos: List<MultipartBody.Part>,
        @Part("RateForm[text]") mainComment: RequestBody
    ): Message

    /**
     * The object id is sent twice, as the id query parameter and as the RateForm[object_id] part.
     * Nothing here ties the two together, so callers must pass the same id to both.
     */
    @Multipart
    @POST("api/v2/object-rate-and-skip-sign-act")
    suspend fun rateToTaken(
        @Query("id") objectId: String,
        @Part("RateForm[object_id]") bodyObjectId: RequestBody,
        @Part("RateForm[rate]") rate: RequestBody,
        @Part("RateForm[comments][]") comments: List<@JvmSuppressWildcards RequestBody>,
        @Part photos: List<MultipartBody.Part>,
        @Part("RateForm[text]") mainComment: RequestBody
    ): Message

    @POST("api/v2/objects-taken-quick")
    suspend fun objectsTakenQuick(
        @Query("id") objectId: String,
    ): Message

    @POST("api/v2/object-pay-debtor")
    suspend fun payRentalDebtor(
        @Query("id") objectId: String
    ): Message

    /**
     * Whatever the caller passes as objectOld is sent as the id field, and command goes out as a
     * free string with no checking here.
     */
    @FormUrlEncoded
    @POST("api/v1/object-command")
    suspend fun sendObjectCommand(
        @Field("id") objectOld: String,
        @Field("command") command: String,
    ): Message

    @FormUrlEncoded
    @POST("api/v1/invoice-pay")
    suspend fun payInvoice(
        @Field("id") invoiceId: Long
    ): Message


    /**
     * page and limit map to the page and per-page parameters. Unlike getObjectInfoV2, expand has
     * no default here, so every caller must choose it.
     */
    @GET("api/v3/rentals-archive")
    suspend fun getRentalsArchive(
        @Query("page") page: Int,
        @Query("per-page") limit: Int,
        @Query("expand") expand: String
    ): RentalsListData

    @GET("api/v3/rentals-archive/view")
    suspend fun getRentalArchiveView(
        @Query("id") rentalId: Long,
        @Query("expand") expand: String
    ): RentalItemData

    @GET("api/v3/rentals-archive/object")
    suspend fun getRentalArchiveObjectWithModel(
        @Query("id") rentalId: Long,
        @Query("expand") expand: String
    ): RentalObjectInfo

    @GET("api/v3/rentals-archive/insurance")
    suspend fun getRentalArchiveInsurance(
        @Query("id") rentalId: Long
    ): InsuranceInfo

    @GET("api/v3/rentals-archive/tracks")
    suspend fun getInvoicesTrackInfo(
        @Query("id") rentalId: Long
    ): RentalTrackResponse

    @GET("api/v3/objects/my")
    suspend fun getPersonalObjectsV2(): SharingRentedObjectsResponse

    @FormUrlEncoded
    @POST("api/v1/object-rent-stop-validate")
    suspend fun rentStopValidate(
        @Field("id") objectId: String
    ): Message

    /**
     * The response is parsed as RentSummary rather than Message, as it is for reserveObjectCancel.
     */
    @FormUrlEncoded
    @POST("api/v1/object-rent-stop")
    suspend fun objectRentStop(
        @Field("id") objectId: String,
        @Field("confirm") confirm: Long
    ): RentSummary

    @FormUrlEncoded
    @POST("api/v2/object-open")
    suspend fun parkToTaken(
        @Field("id") objectId: String
    ): Message

    @FormUrlEncoded
    @POST("api/v1/object-reserve-cancel")
    suspend fun reserveObjectCancel(@Field("id") objectId: String): RentSummary


    /**
     * object_id is always sent, so the multipart body is never empty even when the photos list is
     * empty.
     */
    @Multipart
    @POST("api/v1/object-rent-feedback")
    suspend fun sendObjectRentFeedback(
        @Part("object_id") objectId: RequestBody,
        @Part photos: List<MultipartBody.Part>
    ): Message

    /**
     * The layout matches the constructor part of reserveObjectsWithConfirm, but tariffId is a Long
     * here where reservation takes an Int. A null timeId or mileageId is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/v2/objects-calculate-tariff-constructor")
    suspend fun calculateTariffConstructorAmount(
        @Query("id") objectId: String,
        @Field("rent_type") rentType: String,
        @Field("tariff_id") tariffId: Long,
        @Field("time_id") timeId: Long? = null,
        @Field("mileage_id") mileageId: Long? = null
    ): AmountDataInfo
}
