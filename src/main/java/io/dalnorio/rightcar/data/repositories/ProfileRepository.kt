/*
 * Declares the profile contract: push-token handling, sign-up and login, the first-launch flag,
 * setup data, subscriptions, registration documents, promo codes, bonus history, referral links
 * and account deletion. Network operations are suspend functions returning NetworkResultNew, so
 * callers check success before reading data. Setup text and the first setup subscription are
 * exposed as Flows instead, which can emit null.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.dto.common.auth.AuthResponse
import io.dalnorio.rightcar.data.dto.common.auth.SignupResponse
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    /**
     * The same two push-token members also appear in PushRepository, with identical signatures.
     */
    suspend fun handleSyncNewTokenPushReceived(tokenPushResult: ResultTokenWithErrorData)
    suspend fun clearTokenPushDataStoreInfoWithResetToken()
    /**
     * Captcha and attestation results are both nullable, and codeReceiveVariant defaults to null,
     * so a caller can pass only the phone and the check results.
     */
    suspend fun signUp(
        phone: String,
        captchaResult: ResultTokenWithErrorData?,
        attestationResult: ResultTokenWithErrorData?,
        codeReceiveVariant: AuthVariantSealed? = null,
    ): NetworkResultNew<SignupResponse>

    /**
     * Paired with isThisTheFirstOpenApp below; once this is called, that check is meant to report
     * false.
     */
    suspend fun setIsThisTheFirstOpenAppComplete()
    suspend fun isThisTheFirstOpenApp(): Boolean


    //region Setup
    fun getSubscriptionsSetupCommonText(): Flow<String?>
    /**
     * Emits null when there is no setup subscription to show, so collectors must handle an empty
     * value.
     */
    fun getFirstSubscriptionsSetupFlow(): Flow<SubscriptionsDataEntity?>

    suspend fun getSetupV2(
    ): NetworkResultNew<SetupResponseV2>

    /**
     * Clears local profile data together with the token, unlike the network-only members around
     * it.
     */
    suspend fun clearProfileLocalDataWithToken()
    //endregion

    //region BuyProfileSubscription
    suspend fun getProfileSubscriptionsForBuy(
    ): NetworkResultNew<SubscriptionsListData>


    /**
     * Takes the numeric subscription id from the list returned by getProfileSubscriptionsForBuy
     * and returns a MessageNew result.
     */
    suspend fun buyProfileSubscription(
        subscriptionId: Long,
    ): NetworkResultNew<MessageNew>
    //endregion

    //region User
    suspend fun getProfile(
        fromSplashScreen: Boolean = false,
    ): NetworkResultNew<ProfileFullDataResponse>
    //endregion

    //region Register
    //region Registration Setups
    suspend fun getSetupRegistrationByLevel(
        registrationLevel: String,
    ): NetworkResultNew<RegisterSetupV2>

    /**
     * Unlike getSetupRegistrationByLevel, the level here is nullable, so it can be called before
     * any level is known.
     */
    suspend fun getSetupRegistrationRequired(
        registrationLevel: String?,
    ): NetworkResultNew<RegisterSetupV2>
    //endregion

    //region SendDocuments
    suspend fun sendDocumentsNew(
        fields: Map<String, String>,
        imagesWithPath: Map<String, String>,
        registrationLevel: String?,
        isDocumentsRequired: Boolean,
    ): NetworkResultNew<RegistrationResultResponse>
    //endregion

    //region PromoCode
    suspend fun sendPromoCode(
        promoCode: String,
    ): NetworkResultNew<Message>
    //endregion

    //endregion

    //region ProfileDelete
    suspend fun profileDeleteRemote(
    ): NetworkResultNew<Message>
    //endregion

    //region Subscriptions
    suspend fun getProfileSubscriptionsActive(
    ): NetworkResultNew<SubscriptionsListData>

    /**
     * Turns renewal back on for an active subscription; it is the counterpart of
     * cancelProlongationProfileSubscription, and both take the same numeric id.
     */
    suspend fun makeActiveProlongationProfileSubscription(
        subscriptionId: Long,
    ): NetworkResultNew<MessageNew>

    /**
     * Stops renewal for the given subscription id and returns a MessageNew result like its
     * counterpart.
     */
    suspend fun cancelProlongationProfileSubscription(
        subscriptionId: Long,
    ): NetworkResultNew<MessageNew>
    //endregion

    //region История бонусов
    suspend fun getProfileBonusData(
    ): NetworkResultNew<ProfileBonusData>
    //endregion

    //region referralLinks
    suspend fun getReferralLinksListData(
    ): NetworkResultNew<ReferralLinksListData>
    //endregion

    suspend fun auth(
        username: String,
        password: String,
    ): NetworkResultNew<AuthResponse>
}
