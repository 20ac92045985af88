/*
 * Retrofit interface for the remote booking endpoints: searching regions and objects for free
 * time, creating and viewing bookings, driving a rental through its steps, and managing sharing
 * invites and participants. Each suspend method is one HTTP call, and its declared return type is
 * the deserialized body. The expand parameter names the related data the server should embed. Its
 * defaults differ per method, so full screens get rich payloads while polling gets only the timer.
 * A non-2xx reply makes a Retrofit suspend call throw rather than return.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigResponse
import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigWorkingTimeResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingCreateResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoFullResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingItemInfoOnlyTimerResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingListResponse
import io.dalnorio.rightcar.data.dto.booking.details.BookingObjectInfoWithModelResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingInviteResponse
import io.dalnorio.rightcar.data.dto.booking.invite.BookingParticipantInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectIntervalInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingObjectSlotInfoResponse
import io.dalnorio.rightcar.data.dto.booking.search.BookingRegionIntervalInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BookingApi {

    /**
     * Cancels by id and returns the updated booking, expanded with invoice but without rental or
     * timer data.
     */
    @POST("api/v3/bookings/cancel")
    suspend fun bookingCancel(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,invoice,region"
    ): BookingItemInfoFullResponse

    /**
     * The slot to reserve is given as a date plus a from/to time pair, all as plain strings in
     * whatever format the server expects. It is charged to the given payment method.
     */
    @GET("api/v3/bookings/book-object-date-interval")
    suspend fun createBooking(
        @Query("paymentId") paymentMethodId: String,
        @Query("objectId") objectId: String,
        @Query("date") date: String,
        @Query("timeFrom") timeFrom: String,
        @Query("timeTo") timeTo: String,
        @Query("expand") expand: String = "object,model,amount,region"
    ): BookingCreateResponse

    /**
     * A null timeFrom or timeTo is left out of the query by Retrofit, so a search can be bounded
     * by date and duration alone. Unlike most methods here, expand has no default and must be
     * passed.
     */
    @GET("api/v3/bookings/region-objects")
    suspend fun searchObjects(
        @Query("date") date: String,
        @Query("regionId") regionId: String,
        @Query("duration") duration: String,
        @Query("timeFrom") timeFrom: String?=null,
        @Query("timeTo") timeTo: String?=null,
        @Query("expand") expand: String
    ): List<BookingObjectInfoWithModelResponse>

    /**
     * The same endpoint as getBookingViewOnlyTimer, but with the widest expand set (object
     * location, media, participants and more). This suits a full detail screen.
     */
    @GET("api/v3/bookings/view")
    suspend fun getBookingView(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    /**
     * Expanding only "timer" keeps repeated refreshes light. The smaller response type matches
     * that payload.
     */
    @GET("api/v3/bookings/view")
    suspend fun getBookingViewOnlyTimer(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "timer"
    ): BookingItemInfoOnlyTimerResponse

    /**
     * Paged listing. statuses is sent as one string, for example a comma-separated list like the
     * default in getNearFutureBookings. The sort key is passed through as given.
     */
    @GET("api/v3/bookings")
    suspend fun getBookings(
        @Query("status") statuses: String,
        @Query("page") page: Int,
        @Query("per-page") limit: Int,
        @Query("sort") sort: String,
        @Query("expand") expand: String = "model,amount,active_participants_count,region"
    ): BookingListResponse

    /**
     * Same endpoint as getBookings without page parameters. It defaults to upcoming and running
     * statuses, sorted by start time and then by id descending (the leading minus).
     */
    @GET("api/v3/bookings")
    suspend fun getNearFutureBookings(
        @Query("status") statuses: String = "pending,active,payment_required",
        @Query("sort") sort: String = "time_start,-id",
        @Query("expand") expand: String = "model,amount,active_participants_count,region"
    ): BookingListResponse

    /**
     * Returns the intervals the server reports for one object on one date. Unlike searchSlots, no
     * duration is sent.
     */
    @GET("api/v3/bookings/object-intervals")
    suspend fun getBookingObjectIntervals(
        @Query("objectId") objectId: String,
        @Query("date") date: String
    ): List<BookingObjectIntervalInfoResponse>

    @GET("api/v3/bookings/config")
    suspend fun getBookingConfig(): BookingConfigResponse

    /**
     * Region-wide intervals, with the time window sent under the query names "from" and "to".
     */
    @GET("api/v3/bookings/region-intervals")
    suspend fun getBookingRegionIntervals(
        @Query("regionId") regionId: String,
        @Query("date") date: String,
        @Query("from") timeFrom: String,
        @Query("to") timeTo: String
    ): List<BookingRegionIntervalInfoResponse>

    /**
     * The only form-encoded call here. date and region_id travel in the request body, not the
     * query string.
     */
    @FormUrlEncoded
    @POST("api/v3/bookings/search-work-hours")
    suspend fun getBookingSearchWorkHours(
        @Field("date") date: String,
        @Field("region_id") regionId: String
    ): BookingConfigWorkingTimeResponse

    @POST("api/v3/bookings/sharing-accept-invite")
    suspend fun acceptBookingInvite(
        @Query("key") inviteKey: String
    ): BookingItemInfoFullResponse

    /**
     * The command name is sent as free text. The response is typed as Any, so callers get no typed
     * result.
     */
    @POST("api/v3/bookings/rental-command")
    suspend fun bookingCommandSend(
        @Query("id") bookingId: String,
        @Query("command") commandName: String
    ): Any

    @POST("api/v3/bookings/sharing-acquire-invite")
    suspend fun acquireBookingSharingInvite(
        @Query("booking_id") bookingId: String
    ): BookingInviteResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @POST("/api/v3/bookings/sharing-ban")
    suspend fun banBookingSharingParticipant(
        @Query("participant_id") participantId: String
    ): BookingParticipantInfoResponse

    /**
     * Also rooted at the host by its leading slash. Returns every participant of the given
     * booking's sharing.
     */
    @GET("/api/v3/bookings/sharing-participants")
    suspend fun getBookingSharingParticipants(
        @Query("booking_id") bookingId: String
    ): List<BookingParticipantInfoResponse>

    @POST("api/v3/bookings/rental-pre-start")
    suspend fun bookingPreStart(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    @POST("api/v3/bookings/rental-start")
    suspend fun bookingRentalStart(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    @POST("api/v3/bookings/rental-cancel")
    suspend fun bookingRentalCancel(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,invoice,region"
    ): BookingItemInfoFullResponse

    @POST("api/v3/bookings/rental-sign-act")
    suspend fun bookingRentalSignAct(
        @Query("id") bookingId: String,
        @Query("expand") expand: String = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    /**
     * Multipart stop request. The photos list is spread as separate parts, and the comment goes as
     * a part named "comment". The booking id and expand stay in the query string.
     */
    @Multipart
    @POST("api/v3/bookings/rental-stop")
    suspend fun bookingRentalStop(
        @Query("id") bookingId: String,
        @Part photos: List<MultipartBody.Part?>?,
        @Part("comment") userComment: RequestBody,
        @Query("expand") expand: String = "object,model,amount,invoice,region"
    ): BookingItemInfoFullResponse

    /**
     * Same multipart layout as bookingRentalStop, but it returns the full expand set.
     */
    @Multipart
    @POST("api/v3/bookings/rental-rate")
    suspend fun bookingRentalRate(
        @Query("id") bookingId: String,
        @Part photos: List<MultipartBody.Part?>?,
        @Part("comment") userComment: RequestBody,
        @Query("expand") expand: String = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    @POST("api/v3/bookings/sharing-reissue-invite")
    suspend fun reissueBookingSharingInvite(
        @Query("booking_id") bookingId: String
    ): BookingInviteResponse

    /**
     * Looks up a booking by invite key before it is accepted. The expand set leaves out amount and
     * invoice.
     */
    @GET("api/v3/bookings/sharing-check-invite")
    suspend fun getBookingViewByInviteKey(
        @Query("key") inviteKey: String,
        @Query("expand") expand: String = "object,model,rental,timer,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    ): BookingItemInfoFullResponse

    /**
     * Slots for one object, date and duration. Compare getBookingObjectIntervals, which takes no
     * duration.
     */
    @GET("api/v3/bookings/object-slots")
    suspend fun searchSlots(
        @Query("objectId") objectId: String,
        @Query("date") date: String,
        @Query("duration") duration: String
    ): List<BookingObjectSlotInfoResponse>

    @GET("api/v3/bookings/sharing-who-am-i")
    suspend fun whoAmIInTheBookingSharing(
        @Query("booking_id") bookingId: String
    ): BookingParticipantInfoResponse
}
