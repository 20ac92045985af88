/*
 * Keeps the device's push token in user preferences and registers it with the server through the
 * gateway. When a token arrives, it is saved together with a flag that is true whenever the token
 * has not reached the server: either the user is logged out or the upload failed.
 * sendTokenPushIfNeedUpdate later retries any token still flagged. If no pending token exists and
 * the caller reports none in use, it resets and regenerates the token through PushUtils. Failures
 * are reported to Crashlytics as non-fatal.
 */
package io.dalnorio.rightcar.data.repositories

import android.content.Context
import io.dalnorio.rightcar.data.dto.common.profile.ProfilePushTokenInfoResponse
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.PushUtils
import io.dalnorio.rightcar.utils.time.core.TimeCore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import timber.log.Timber

@Singleton
class PushRepositoryImpl @Inject constructor(
    private val context: Context,
    private val userPreferences: UserPreferences,
    private val gatewayNew: GatewayNew,
) : PushRepository {

    init {
        Timber.e("PushRepositoryImpl init")
    }

    override suspend fun handleOnNewTokenPushReceived(tokenPush: String) {
        // The current auth token is read once; a blank value is treated as logged out.
        val authToken = userPreferences.authToken.first()
        val createdAt = TimeCore.currentTimestampInSeconds.toString()
        val userIsLogOut = authToken.isBlank()
        // Logged out means the token cannot be uploaded yet, so it is stored with the pending flag
        // set to true.
        if (userIsLogOut) {
            userPreferences.saveTokenPushGenerationResult(
                ResultTokenWithErrorData(
                    resultToken = tokenPush,
                    tokenGenerateTime = createdAt
                ),
                true
            )
        } else {
            // The pending flag stays set only if the upload failed.
            val nrn = sendTokenPushToServerAndResetNeedUpdate(tokenPush, createdAt)
            userPreferences.saveTokenPushGenerationResult(
                ResultTokenWithErrorData(
                    resultToken = tokenPush,
                    tokenGenerateTime = createdAt
                ),
                !nrn.isSuccess
            )
        }
    }

    override suspend fun handleSyncNewTokenPushReceived(tokenPushResult: ResultTokenWithErrorData) {
        userPreferences.saveTokenPushGenerationResult(tokenPushResult, true)
    }

    override suspend fun getTokenPushResult(): ResultTokenWithErrorData {
        val localSavedPushData = userPreferences.tokenPushResult.first()
        // With no usable saved token, a fresh one is generated and returned but not saved here.
        if (localSavedPushData.resultToken.isNullOrBlank()) {
            return generateTokenPushSync()
        }
        return localSavedPushData
    }

    override suspend fun resetTokenPushNeedUpdate(tokenPush: String) {
        userPreferences.resetPushTokenNeedUpdate(tokenPush)
    }

    override suspend fun sendTokenPushIfNeedUpdate(isCurrentPushTokenNull: Boolean) {
        userPreferences.getPushTokenIfNeedUpdate().let { resultTokenWithErrorData ->
            if (resultTokenWithErrorData?.resultToken.isNullOrBlank()) {
                // No pending token: a new token is produced only when the caller says none is in
                // use, and only after a successful reset.
                if (isCurrentPushTokenNull) {
                    val tokenPushResetSuccess = resetTokenPushSync()
                    if (!tokenPushResetSuccess) return
                    val tokenForSave = generateTokenPushSync()
                    userPreferences.saveTokenPushGenerationResult(tokenForSave, true)
                }
            } else {
                // A pending token is uploaded with its original generation time rather than the
                // current time.
                val tokenPush = resultTokenWithErrorData?.resultToken!!
                val createdAt = resultTokenWithErrorData.tokenGenerateTime!!
                val nrn = sendTokenPushToServerAndResetNeedUpdate(
                    tokenPush,
                    createdAt
                )
                if (!nrn.isSuccess) return
                resetTokenPushNeedUpdate(tokenPush)
            }
        }
    }

    private suspend fun sendTokenPushToServerAndResetNeedUpdate(
        tokenPush: String,
        createdAt: String,
    ): NetworkResultNew<ProfilePushTokenInfoResponse> {
        // Only the first 10 characters are sent, so a longer timestamp such as "12345678901234"
        // becomes "1234567890"; shorter strings pass unchanged.
        val createdAtInSeconds = if (createdAt.length > 10) createdAt.substring(
            startIndex = 0,
            endIndex = 10
        ) else createdAt
        val nrn = gatewayNew.setPushToken(
            tokenPush = tokenPush,
            createdAt = createdAtInSeconds
        )
        if (nrn.isSuccess) {
            userPreferences.resetPushTokenNeedUpdate(tokenPush)
        }
        if (!nrn.isSuccess) {
            // A failure carrying a throwable reports that throwable; otherwise a generic message
            // is reported instead.
            nrn.failure?.throwable?.let {
                CrashlyticsUtils.sendThrowableNonFatal(it)
                return nrn
            }
            CrashlyticsUtils.sendThrowableNonFatal("setPushToken failure")
        }
        return nrn
    }

    /**
     * Any exception from the reset is reported and turned into false, so callers only see a
     * Boolean.
     */
    override suspend fun resetTokenPushSync(): Boolean {
        return try {
            PushUtils.resetTokenPushEvent(context)
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            false
        }
    }

    /**
     * Local token data is cleared before the token itself is reset.
     */
    override suspend fun clearTokenPushDataStoreInfoWithResetToken() {
        userPreferences.resetAllLocalTokenPushData()
        resetTokenPushSync()
    }

    private suspend fun generateTokenPushSync(): ResultTokenWithErrorData {
        return try {
            PushUtils.generateTokenPushSync(context)
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            // On failure, the result carries only the exception message and no token.
            ResultTokenWithErrorData(errorMessage = e.message)
        }
    }
}
