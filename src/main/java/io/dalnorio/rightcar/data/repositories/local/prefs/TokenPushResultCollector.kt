/*
 * Reads the push-token state out of each Preferences snapshot and forwards it as one
 * ResultTokenWithErrorData. One value goes downstream per snapshot, with nothing cached between
 * calls.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.datastore.preferences.core.Preferences
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import kotlinx.coroutines.flow.FlowCollector

/**
 * TokenPushResultFlow builds one instance per collect around the caller's collector.
 */
class TokenPushResultCollector<T>(
    private val collector: FlowCollector<ResultTokenWithErrorData>
) : FlowCollector<T> {

    /**
     * Runs once per upstream snapshot.
     */
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if any value is not Preferences; the
        // wrapping flow only feeds Preferences.
        val preferences = value as Preferences
        // A missing token becomes an empty string, but errorMessage and tokenGenerateTime stay
        // null when their keys are absent.
        val data = ResultTokenWithErrorData(
            resultToken = preferences[UserPreferencesImpl.KEY_TOKEN_PUSH_VALUE] ?: "",
            errorMessage = preferences[UserPreferencesImpl.KEY_TOKEN_PUSH_GENERATE_ERROR],
            tokenGenerateTime = preferences[UserPreferencesImpl.KEY_TOKEN_PUSH_CREATE_TIMESTAMP]
        )
        // Suspends until downstream has handled the value before the next snapshot is read.
        collector.emit(data)
    }
}
