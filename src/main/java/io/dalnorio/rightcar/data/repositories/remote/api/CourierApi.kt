/*
 * Declares the Retrofit endpoints for courier personal subscriptions and personal objects: buying
 * and listing subscriptions, turning prolongation on or off, and adding, changing, updating,
 * removing and commanding objects. Object edits put the object's id in the URL and its code and
 * number in a form body, while the subscription and command calls carry everything in the URL with
 * an empty POST body. Several calls decode the response as a plain Boolean or as Any instead of a
 * model.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.data.dto.courier.CourierPersonalSubscriptionsResponse
import io.dalnorio.rightcar.data.dto.courier.subscription.CourierSubscriptionsForBuyResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CourierApi {
    /**
     * A null objectId drops object_id, so the purchase is sent with the subscription id alone.
     */
    @POST("api/v3/personal-subscriptions/buy")
    suspend fun buyCourierSubscription(
        @Query("id") id: Long,
        @Query("object_id") objectId: String?
    ): Boolean

    @POST("api/v3/personal-subscriptions/prolongation-active")
    suspend fun makeActiveProlongationCourierSubscription(@Query("id") id: Long): Boolean

    @POST("api/v3/personal-subscriptions/prolongation-cancel")
    suspend fun cancelProlongationCourierSubscription(@Query("id") id: Long): Boolean

    @GET(" api/v3/personal-subscriptions/for-buy")
    suspend fun getCourierSubscriptionsForBuy(
        @Query("object_id") objectId: String?
    ): CourierSubscriptionsForBuyResponse

    @GET("api/v3/personal-subscriptions/active")
    suspend fun loadCourierPersonalSubscriptions(): CourierPersonalSubscriptionsResponse

    /**
     * The serial argument fills the code field, and a null number omits that field.
     */
    @FormUrlEncoded
    @POST("api/v3/personal-objects/add")
    suspend fun addCourierPersonalObject(
        @Field("code") serial: String,
        @Field("number") number: String?
    ): CourierObjectInfoResponse

    /**
     * The object id goes in the URL while its new values go in the form. The result is Any, so no
     * typed model comes back.
     */
    @FormUrlEncoded
    @POST("api/v3/personal-objects/change")
    suspend fun changeCourierPersonalObject(
        @Query("id") objectId: String,
        @Field("code") serial: String,
        @Field("number") number: String?
    ): Any

    /**
     * Unlike change, number is required here and code is not sent.
     */
    @FormUrlEncoded
    @POST("api/v3/personal-objects/update")
    suspend fun updateCourierPersonalObject(
        @Query("id") objectId: String,
        @Field("number") number: String
    ): CourierObjectInfoResponse

    @POST("api/v3/personal-objects/remove")
    suspend fun deleteCourierPersonalObject(@Query("id") id: String): Boolean

    @FormUrlEncoded
    @POST("api/v3/personal-subscriptions/add-object-to-subscription")
    suspend fun addCourierPersonalObjectToSubscription(
        @Query("id") subscriptionId: Long,
        @Field("code") serial: String,
        @Field("number") number: String?
    ): CourierObjectInfoResponse

    /**
     * Both the object id and the command name travel in the URL, so the POST body is empty.
     */
    @POST("api/v3/personal-objects/run-command")
    suspend fun sendCommandToCourierPersonalObject(
        @Query("id") objectId: String,
        @Query("name") commandName: String
    ): Any
}
