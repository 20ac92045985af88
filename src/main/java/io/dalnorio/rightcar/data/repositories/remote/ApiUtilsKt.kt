/*
 * Turns a throwable from a network call into a NetworkResultNew. The result carries a Failure that
 * classifies the error as network, server, timeout, JSON parsing or app-defined, plus optional
 * data and reasons. Two typed wrappers limit the data to Message or MessageNew and delegate to the
 * generic converter. For HTTP errors other than 500, the error body is parsed with Gson into an
 * ErrorResponse. A 500 or an unreadable body is reported to Crashlytics as non-fatal and flagged
 * as a server error. The file also exposes the base URL and the v1 API root built from it.
 */
@file:JvmName("ApiUtilsKt")

package io.dalnorio.rightcar.data.repositories.remote

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.data.repositories.remote.rest.ErrorResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

import timber.log.Timber

fun getBaseUrl(): String = BuildConfigUtils.baseUrl

internal fun getFullUrlV1(): String = getBaseUrl() + "api/v1/"

/**
 * Behaves the same as failureFromThrowable, but limits T to Message subtypes.
 */
fun <T : Message> failureFromThrowableOld(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> {
    return failureFromThrowable(throwable, isLazyFailure, data, reasons)
}

fun <T : MessageNew> failureFromThrowableAnother(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> {
    return failureFromThrowable(throwable, isLazyFailure, data, reasons)
}

/**
 * data is passed through unchanged in every branch, so a failed result can still carry a payload.
 */
fun <T> failureFromThrowable(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> {
    // The order of these branches matters. A lazy failure skips all classification, even for a
    // non-null throwable. SocketTimeoutException extends IOException, so the IOException branch
    // excludes it and leaves it to the timeout branch.
    val failure = when {
        isLazyFailure -> Failure(throwable = throwable, reasons = reasons)

        throwable == null -> Failure(throwable = throwable, reasons = reasons)

        throwable is IOException && throwable !is SocketTimeoutException -> Failure(
            isNetworkError = true,
            throwable = throwable,
            reasons = reasons
        )

        throwable is HttpException -> {
            // A 500 skips body parsing, and its Failure does not carry the given reasons.
            if (throwable.code() == NetworkErrors.ERROR_FROM_SERVER_500) {
                CrashlyticsUtils.sendThrowableNonFatal("errorResponse 500 when $throwable")
                Failure(
                    isServerError = true,
                    throwable = throwable
                )
            } else {
                val errorResponse = convertErrorBody(throwable)

                // convertErrorBody returns null when the response or body is missing or the body
                // is not valid ErrorResponse JSON. Any of these is treated like a 500.
                if (errorResponse == null) {
                    CrashlyticsUtils.sendThrowableNonFatal("errorResponse is null when $throwable")
                    Failure(
                        isServerError = true,
                        throwable = throwable,
                        reasons = reasons
                    )
                } else {
                    // The code, status, message and name come from the server's parsed error body.
                    Failure(
                        throwable = throwable,
                        errorCode = errorResponse.code,
                        errorStatus = errorResponse.status,
                        errorBody = throwable.response()?.errorBody(),
                        errorMessage = errorResponse.message,
                        errorName = errorResponse.name,
                        reasons = reasons
                    )
                }
            }
        }

        throwable is SocketTimeoutException -> Failure(
            isSocketTimeoutException = true,
            throwable = throwable,
            reasons = reasons
        )

        throwable is JsonSyntaxException -> {
            CrashlyticsUtils.sendThrowableNonFatal(throwable)
            Failure(
                isJsonSyntaxException = true,
                throwable = throwable,
                errorName = "",
                errorMessage = "",
                reasons = reasons
            )
        }

        // For app-defined exceptions, the code and message come from the exception itself, not
        // from a response body.
        throwable is ResponseFailException -> Failure(
            throwable = throwable,
            errorCode = throwable.code,
            errorMessage = throwable.message,
            reasons = reasons
        )

        throwable is InnerAppException -> Failure(
            throwable = throwable,
            errorCode = throwable.code,
            errorMessage = throwable.message,
            reasons = reasons
        )

        else -> Failure(throwable = throwable, reasons = reasons)
    }

    // The result holds both the data and the failure, and the Failure's flags tell callers which
    // branch was taken.
    return NetworkResultNew(data, failure)
}

/**
 * Every problem ends as null. The !! turns a missing response or body, or a JSON literal null,
 * into an exception, which the catch logs and maps to null.
 */
private fun convertErrorBody(throwable: HttpException): ErrorResponse? = try {
    throwable.response()?.errorBody()?.charStream()?.let {
        Gson().fromJson(it, ErrorResponse::class.java)
    }!!
} catch (exception: Exception) {
    Timber.e("convertErrorBody exception = $exception")
    null
}
