/*
 * Wraps suspend network calls from repository subclasses into NetworkResultNew values. Every
 * method first switches to Dispatchers.IO. If hasInternetConnection reports no connection, it
 * returns a network-error failure without invoking the call. Otherwise the call runs inside
 * try/catch. Three variants inspect the returned body their own way to decide success, while
 * safeApiCallNew treats any returned value as success. Most failures go through one of the
 * failureFromThrowable helpers, and the isDataPut and isReasonsPut flags decide whether the body
 * and its zero-status reasons travel with such a failure.
 */
package io.dalnorio.rightcar.presentation.base

import android.content.Context
import io.dalnorio.rightcar.data.dto.common.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowableAnother
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowableOld
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.error.ErrorData
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import io.dalnorio.rightcar.utils.location_and_network.hasInternetConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appContext is used only for the connectivity check that precedes each call.
 */
abstract class BaseRepository(private val appContext: Context) {

    // for responses carrying a success flag through ErrorData
    suspend fun <T : Message> safeApiCallOld(
        isLazyFailure: Boolean =
            false,
        isReasonsPut: Boolean = false, isDataPut: Boolean = false, call: suspend () -> T?
    ): NetworkResultNew<T> =
        withContext(Dispatchers.IO) {
            // The connectivity check runs before call, so with no network the call is never
            // made and only isNoNetwork is set.
            if (!hasInternetConnection(appContext)) {
                return@withContext NetworkResultNew(
                    failure = Failure(isNetworkError = true)
                )
            }
            // This stays null when call itself throws, so the catch branch then puts no data or
            // reasons even if isDataPut or isReasonsPut is set.
            var response: T? = null
            try {
                response = call()
                // T is bounded only by Message, so success is read by casting the body to
                // ErrorData; when isSuccess is true the body is returned as data.
                if ((response as ErrorData).isSuccess) {
                    NetworkResultNew(data = response)
                } else {
                    // A responseFailException supplied by the body wins; otherwise a new
                    // ResponseFailException carries the body's message. isLazyFailure is not
                    // forwarded on this non-success path.
                    failureFromThrowableOld(
                        throwable = (response as ErrorData).responseFailException ?: ResponseFailException(
                            response.message
                            ),
                        data = if (isDataPut) response else null,
                        reasons = if (isReasonsPut) (response as ErrorData).reasonsWithOnlyZeroStatusItems else null
                    )
                }
            } catch (throwable: Throwable) {
                // Errors thrown by call or by the ErrorData casts above end here, and
                // isLazyFailure is forwarded, unlike in the non-success branch.
                failureFromThrowableOld(
                    throwable = throwable,
                    isLazyFailure = isLazyFailure,
                    data = if (isDataPut) response else null,
                    reasons = if (isReasonsPut) (response as? ErrorData)?.reasonsWithOnlyZeroStatusItems else null
                )
            }
        }

    // for GoogleDirectionsRequest
    suspend fun safeApiCallOldDirections(
        isLazyFailure: Boolean =
            false,
        isReasonsPut: Boolean = false, isDataPut: Boolean = false, call: suspend () -> GoogleDirectionsResponse
    ): NetworkResultNew<GoogleDirectionsResponse> =
        withContext(Dispatchers.IO) {
            // Same connectivity short-circuit as the other variants, so no request is made while
            // offline.
            if (!hasInternetConnection(appContext)) {
                return@withContext NetworkResultNew(
                    failure = Failure(isNetworkError = true)
                )
            }
            var response: GoogleDirectionsResponse? = null
            try {
                response = call()

                // Success needs isStatusOk and areRoutesNotEmptyOrNull both true; if either is
                // false, the body goes to the failure branch.
                if (response.isStatusOk && response.areRoutesNotEmptyOrNull()) {
                    NetworkResultNew(data = response)
                } else {
                    // This failure is built directly rather than through failureFromThrowableOld,
                    // so isDataPut, isReasonsPut and isLazyFailure have no effect on it; it
                    // carries only a ResponseFailException built from errorMessage.
                    NetworkResultNew(
                        failure = Failure(
                            throwable = ResponseFailException(response.errorMessage)
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Here response is set only if the status checks above threw after call
                // returned.
                failureFromThrowableOld(
                    throwable = throwable,
                    isLazyFailure = isLazyFailure,
                    data = if (isDataPut) response else null,
                    reasons = if (isReasonsPut) (response as? ErrorData)?.reasonsWithOnlyZeroStatusItems else null
                )
            }
        }

    // for responses that report failure through their success field
    suspend fun <T : MessageNew> safeApiCall(
        isLazyFailure: Boolean =
            false, isDataPut: Boolean = false, call: suspend () -> T
    ): NetworkResultNew<T> =
        withContext(Dispatchers.IO) {
            if (!hasInternetConnection(appContext)) {
                return@withContext NetworkResultNew(
                    failure = Failure(isNetworkError = true)
                )
            }
            var response: T? = null
            try {
                response = call()
                // Only an explicit false counts as failure; any other value, including null where
                // the field's type allows it, falls through to the data branch.
                if (response.success == false) {
                    // Reasons are never attached on this path, so reasons is always null
                    // here.
                    failureFromThrowableAnother(
                        throwable = response.responseFailException
                            ?: ResponseFailException(response.message),
                        data = if (isDataPut) response else null,
                        reasons = null
                    )
                } else {
                    NetworkResultNew(data = response)
                }
            } catch (throwable: Throwable) {
                // Thrown errors also get no reasons. The body is attached only when isDataPut is
                // set and call had already returned.
                failureFromThrowableAnother(
                    throwable = throwable,
                    isLazyFailure = isLazyFailure,
                    data = if (isDataPut) response else null,
                    reasons = null
                )
            }
        }

    // for responses of any type; only thrown errors become failures
    suspend fun <T> safeApiCallNew(
        isLazyFailure: Boolean =
            false,
        isReasonsPut: Boolean = false, isDataPut: Boolean = false, call: suspend () -> T
    ): NetworkResultNew<T> =
        withContext(Dispatchers.IO) {
            if (!hasInternetConnection(appContext)) {
                return@withContext NetworkResultNew(
                    failure = Failure(isNetworkError = true)
                )
            }
            var response: T? = null
            try {
                response = call()
                // The body is never inspected, so any value call returns, even null, becomes data.
                NetworkResultNew(data = response)
            } catch (throwable: Throwable) {
                // Uses failureFromThrowable rather than the Old or Another helpers. Reasons come
                // from the body only when it is an ErrorData, through the safe cast.
                failureFromThrowable(
                    throwable = throwable,
                    isLazyFailure = isLazyFailure,
                    data = if (isDataPut) response else null,
                    reasons = if (isReasonsPut) (response as? ErrorData)?.reasonsWithOnlyZeroStatusItems else null
                )
            }
        }
}
