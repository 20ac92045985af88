/*
 * Declares the Retrofit endpoints for the app's general server features: login and signup,
 * profile, document uploads, setup, bank cards and wallet, invoices, subscriptions, notifications
 * and a directions lookup. Retrofit builds the implementation at runtime, and each suspend method
 * turns its annotated arguments into one HTTP request on a path relative to the configured base
 * URL, then decodes the body into the declared return type. Arguments travel in three ways: @Query
 * values in the URL, @Field values in a form-encoded body, and @Part or @PartMap entries in a
 * multipart body. For these body-typed suspend methods, Retrofit throws HttpException on a non-2xx
 * status instead of returning a value.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.dto.common.auth.AuthResponse
import io.dalnorio.rightcar.data.dto.common.auth.SignupResponse
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.dto.common.documents.DocumentFlowResponse
import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.data.dto.common.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.data.dto.common.instructions.InstructionsResponse
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.data.dto.common.media.adverts.AdvertsResponse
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
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.ServerImagesData
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.help.Help
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusesListData
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.fines.FinesListData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationsListData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.extensions.map.LatLngNew

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

// send http requests, receive http responses

interface CommonApi {
    /**
     * Both parameters are non-nullable, so device and device_type are always present in the query
     * string of this GET.
     */
    @GET("api/v3/auth/generate-nonce")
    suspend fun generateNonce(
        @Query("device") deviceA: String,
        @Query("device_type") deviceB: String
    ): AttestationServerNonceData

    /**
     * All nine LoginForm fields are non-nullable, so every key is always in the form body and
     * callers must pass a string even when there is no token error to report.
     */
    @FormUrlEncoded
    @POST("api/v1/auth")
    suspend fun auth(
        @Field("LoginForm[username]") username: String,
        @Field("LoginForm[password]") password: String,
        @Field("LoginForm[device_type]") deviceType: String,
        @Field("LoginForm[device_token]") deviceToken: String,
        @Field("LoginForm[deviceTokenCreateTimestamp]") deviceTokenGenerateTime: String,
        @Field("LoginForm[deviceTokenGenerationError]") deviceTokenErrorMessage: String,
        @Field("LoginForm[device_info_model]") deviceModel: String,
        @Field("LoginForm[device_info_os]") deviceOS: String,
        @Field("LoginForm[device_info_GlEs_version]") deviceGlEsVersion: String
    ): AuthResponse

    @FormUrlEncoded
    @POST("api/v2/signup")
    suspend fun signup(
        @Field("SignupForm[username]") phone: String,
        @Field("SignupForm[type]") codeReceiveType: String? = null,
        @Field("SignupForm[device_type]") deviceType: String,
        @Field("SignupForm[device_token]") deviceToken: String,
        @Field("SignupForm[deviceTokenCreateTimestamp]") deviceTokenGenerateTime: String,
        @Field("SignupForm[deviceTokenGenerationError]") deviceTokenErrorMessage: String,
        @Field("SignupForm[reCaptcha]") captchaToken: String?,
        @Field("SignupForm[reCaptchaError]") captchaErrorMessage: String? = null,
        @Field("SignupForm[attestation]") attestationToken: String?,
        @Field("SignupForm[attestationError]") attestationErrorMessage: String? = null,
        @Field("SignupForm[device_info_model]") deviceModel: String,
        @Field("SignupForm[device_info_os]") deviceOS: String
    ): SignupResponse

    @GET("api/v1/bank-cards")
    suspend fun getBankCards(): BankCardsResponse

    /**
     * A null header or a null with value is left out of the request, so getProfileNew(null, null)
     * asks for the profile with neither the model header nor the with parameter.
     */
    @GET("api/v2/profile")
    suspend fun getProfileNew(
        @Header("device-info-model") headerModelInfo: String?,
        @Query("with") query: String?
    ): ProfileFullDataResponse

    /**
     * The body is a bare JSON array decoded straight into a list, not a wrapper object.
     */
    @GET("api/v3/objects/address-photos-media")
    suspend fun getRouteMedia(@Query("id") routeId: String): List<MediaContentResponse>

    /**
     * A null objectId drops object_id from the URL.
     */
    @GET("api/v1/contacts")
    suspend fun getContacts(@Query("object_id") objectId: String?): ContactsResponse

    @GET("api/v1/faq")
    suspend fun getHelp(): Help

    @Multipart
    @POST("api/v1/documents")
    suspend fun sendDocuments(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegistrationResultResponse

    /**
     * This uses the same multipart layout as sendDocuments but posts to the level endpoint. A null
     * levelName drops the type query parameter.
     */
    @Multipart
    @POST("api/v2/documents-object-model-level")
    suspend fun sendDocumentsByLevel(
        @Query("type") levelName: String?,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegistrationResultResponse

    /**
     * This shares its path with sendDocumentsRequiredByLevel and differs only in the type query,
     * so sendDocumentsRequiredByLevel(null, fields, parts) sends the same request as this method.
     */
    @Multipart
    @POST("api/v2/documents-required")
    suspend fun sendDocumentsRequired(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegistrationResultResponse

    @Multipart
    @POST("api/v2/documents-required")
    suspend fun sendDocumentsRequiredByLevel(
        @Query("type") levelName: String?,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegistrationResultResponse

    @GET("api/v2/setup")
    suspend fun getSetup(@Query("device_type") deviceType: String): SetupResponseV2

    @GET("api/v3/notifications")
    suspend fun getNotifications(): NotificationsListData

    /**
     * A null email leaves ChangeEmailForm[email] out of the body entirely.
     */
    @FormUrlEncoded
    @POST("api/v1/change-email")
    suspend fun changeEmail(@Field("ChangeEmailForm[email]") email: String?): Message

    /**
     * Each map entry becomes one form field, named by its key.
     */
    @FormUrlEncoded
    @POST("api/v1/settings")
    suspend fun changeSettings(@FieldMap fields: Map<String, String?>?): Message

    /**
     * The Int id is written into the form body as its decimal string, so 12 is sent as "12".
     */
    @FormUrlEncoded
    @POST("api/v1/change-region")
    suspend fun changeRegion(@Field("ChangeRegionForm[region_id]") regionId: Int): Message

    /**
     * The return type is Any, so callers get whatever untyped object the registered converter
     * produces, with no model.
     */
    @FormUrlEncoded
    @POST("api/v3/profile/preferred-payment-type")
    suspend fun setPreferredPaymentType(@Field("payment_type") type: String?): Any

    /**
     * Unless the caller passes its own value, type is sent as the literal "3" on every call. A
     * null token or created value is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/v3/profile/set-push-token")
    suspend fun setPushToken(
        @Field("token") tokenPush: String?,
        @Field("created") createdAt: String?,
        @Field("type") deviceType: String = "3"
    ): ProfilePushTokenInfoResponse

    @FormUrlEncoded
    @POST("api/v1/use-promo-code")
    suspend fun sendPromoCode(@Field("promo_code") promo: String): Message

    @POST("api/v1/delete-bank-card")
    @FormUrlEncoded
    suspend fun deleteBankCard(@Field("id") cardId: String): Message

    @POST("api/v1/set-main-bank-card")
    @FormUrlEncoded
    suspend fun setBankCardAsMain(@Field("id") cardId: String): Message

    @POST("api/v1/add-bank-card")
    @FormUrlEncoded
    suspend fun addNewBankCard(@Field("pageContentType") contentType: String): RedirectUrlResponse

    @GET("api/v2/account-refund-text")
    suspend fun getAccountRefundInformation(@Query("id") accountId: String): WalletAccountRefundInfoResponse

    @GET("api/v3/instructions/view")
    suspend fun getInstructionsById(@Query("id") instructionId: String): InstructionsResponse

    @GET("api/v2/geofences-photos")
    suspend fun getGeoPointPhotos(@Query("id") geoPointId: String): ServerImagesData

    /**
     * This is a POST with only query parameters, so Retrofit attaches an empty body. origin and
     * destination are LatLngNew objects, and their query text is whatever Retrofit's string
     * conversion gives for that type, which is toString() unless a converter factory supplies
     * another.
     */
    @POST("google/maps/api/directions/json")
    suspend fun getGoogleDirections(
        @Query("mode") mode: String,
        @Query("origin") origin: LatLngNew,
        @Query("destination") destination: LatLngNew,
        @Query("language") language: String
    ): GoogleDirectionsResponse

    @GET("api/v1/companies")
    suspend fun getCompanies(): CompaniesResponse

    /**
     * The list is paged: page selects the page and per-page sets its size. Both are non-nullable
     * Int values and are always sent.
     */
    @GET("api/v3/invoices/fines")
    suspend fun getFines(@Query("page") page: Int, @Query("per-page") limit: Int): FinesListData

    /**
     * This shares api/v3/invoices/view with getInvoicesView. The same endpoint is decoded into
     * FineItemData here and into RentalInvoiceData there, so the caller's choice of method decides
     * the model.
     */
    @GET("api/v3/invoices/view")
    suspend fun getFineInvoiceView(
        @Query("id") id: Long,
        @Query("expand") expand: String
    ): FineItemData

    @GET("api/v3/invoices/bonuses")
    suspend fun getBonuses(
        @Query("page") page: Int,
        @Query("per-page") limit: Int
    ): BonusesListData

    @GET("api/v3/profile/bonus")
    suspend fun getProfileBonusData(): ProfileBonusData

    @GET("api/v2/debtor-statistic")
    suspend fun getServiceDebtorStatistic(): ServiceDebtInfo

    /**
     * The expand value is required here and is always sent alongside the id.
     */
    @GET("api/v3/invoices/view")
    suspend fun getInvoicesView(
        @Query("id") id: Long,
        @Query("expand") expand: String
    ): RentalInvoiceData

    /**
     * The id goes only in the URL, so Retrofit sends the POST with an empty body.
     */
    @POST("api/v3/profile/subscriptions-buy")
    suspend fun buyProfileSubscription(@Query("id") id: Long): MessageNew

    @GET("api/v3/profile/subscriptions-for-buy")
    suspend fun getProfileSubscriptionsForBuy(): SubscriptionsListData

    @GET("api/v3/profile/subscriptions-active")
    suspend fun getProfileSubscriptionsActive(): SubscriptionsListData

    /**
     * This and cancelProlongationProfileSubscription take the same id query and differ only in
     * path. Both send an empty body.
     */
    @POST("api/v3/profile/subscriptions-prolongation-active")
    suspend fun makeActiveProlongationProfileSubscription(
        @Query("id") id: Long
    ): MessageNew

    @POST("api/v3/profile/subscriptions-prolongation-cancel")
    suspend fun cancelProlongationProfileSubscription(
        @Query("id") id: Long
    ): MessageNew

    /**
     * It uses the same page and per-page paging as getFines, plus a required type query parameter.
     */
    @GET("api/v3/push-notifications")
    suspend fun getPushNotifications(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per-page") limit: Int
    ): PushNotificationsListData

    @POST("api/v3/notifications/read")
    suspend fun makeNotificationRead(@Query("id") id: Long): MessageNew

    /**
     * A null expand omits the parameter, while the id is always sent.
     */
    @GET("api/v3/push-notifications/view")
    suspend fun getPushNotificationView(
        @Query("id") pushNotificationId: Long,
        @Query("expand") expand: String?
    ): PushNotificationItemData

    /**
     * With no argument, expand is sent as the default program,statistic,share. Passing another
     * string replaces the whole list rather than adding to it.
     */
    @GET("api/v3/referral-links")
    suspend fun getReferralLinksInfo(
        @Query("expand") expand: String = "program,statistic,share"
    ): ReferralLinksListData

    @GET("api/v3/regions")
    suspend fun getRegions(): RegionListResponse

    @GET("api/v3/profile/payment-methods")
    suspend fun getPaymentMethods(): List<PaymentMethodResponse>

    @GET("api/v2/accounts")
    suspend fun getWalletAccounts(): WalletAccountsResponse

    @GET("api/v3/adverts")
    suspend fun getAdverts(): List<AdvertsResponse>

    /**
     * Both query values are required and always sent. The JSON array response is decoded directly
     * into a list.
     */
    @GET("api/v3/docs/for-flow")
    suspend fun getDocumentsForFlow(
        @Query("entityType") entityType: String,
        @Query("entityReference") entityReference: String,
    ): List<DocumentFlowResponse>

    @GET("api/v2/account-packets")
    suspend fun getWalletPackets(): WalletPacketsResponse

    /**
     * The Boolean is written into the URL as true or false. There is no body, so Retrofit sends an
     * empty one.
     */
    @POST("api/v2/account-packet-buy")
    suspend fun buyWalletPacket(
        @Query("id") id: String,
        @Query("autopaydebtors") autoPayDebtors: Boolean
    ): AccountPacketBuyResponse

    @POST("api/v2/account-request-refund")
    suspend fun refundFromWalletAccount(@Query("id") id: String): Message

    @GET("api/v3/docs/for-main")
    suspend fun getDocumentsForMain(): List<DocumentResponse>

    /**
     * Unlike the document upload methods, levelName is non-nullable here, so type is always sent.
     */
    @GET("api/v2/setup-object-model-level")
    suspend fun getSetupRegistrationByLevel(@Query("type") levelName: String,
                                               @Query("device_type") deviceType: String): RegisterSetupV2

    @GET("api/v2/setup-documents-required")
    suspend fun getSetupRegistrationRequired(@Query("device_type") deviceType: String): RegisterSetupV2

    /**
     * This shares its path with getSetupRegistrationRequired and only adds the type parameter.
     */
    @GET("api/v2/setup-documents-required")
    suspend fun getSetupRegistrationRequiredByLevel(@Query("type") levelName: String,
                                               @Query("device_type") deviceType: String): RegisterSetupV2

    /**
     * It takes no arguments, so the POST goes out with an empty body.
     */
    @POST("api/v3/profile/delete")
    suspend fun profileDelete(): Message
}
