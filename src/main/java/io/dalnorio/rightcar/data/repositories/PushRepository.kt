/*
 * Declares push-token operations: obtaining a token result, sending it only when an update is
 * needed, handling newly issued tokens, and resetting or clearing stored token state;
 * resetTokenPushSync reports its outcome as a Boolean.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData

interface PushRepository {
    suspend fun getTokenPushResult(): ResultTokenWithErrorData
    suspend fun sendTokenPushIfNeedUpdate(isCurrentPushTokenNull: Boolean)
    suspend fun handleOnNewTokenPushReceived(tokenPush: String)
    suspend fun handleSyncNewTokenPushReceived(tokenPushResult: ResultTokenWithErrorData)
    suspend fun resetTokenPushNeedUpdate(tokenPush: String)
    suspend fun clearTokenPushDataStoreInfoWithResetToken()
    suspend fun resetTokenPushSync(): Boolean
}
