/*
 * Describes a failed remote call through flags, status and code values, a raw body, text and a
 * throwable, all defaulting to false or null. Predicates sort the failure by status, and the
 * message builders turn it into ErrorMessageData for display.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.domain.models.error.Reasons
import okhttp3.ResponseBody

data class Failure(
    val isNetworkError: Boolean = false,
    val isServerError: Boolean = false,
    val isSocketTimeoutException: Boolean = false,
    val isJsonSyntaxException: Boolean = false,
    val errorCode: Int? = null,
    val errorStatus: Int? = null,
    val errorBody: ResponseBody? = null,
    val errorMessage: String? = null,
    val errorName: String? = null,
    val throwable: Throwable? = null,

    val reasons: Reasons? = null
) {

    /**
     * True for a forbidden or unauthorized errorStatus, or for a forbidden errorCode; null fields
     * never match.
     */
    fun isTokenInvalidate() = errorStatus == NetworkErrors.ERROR_FORBIDDEN || errorStatus == NetworkErrors.ERROR_UNAUTHORIZED || errorCode == NetworkErrors.ERROR_FORBIDDEN

    /**
     * Only an unauthorized errorStatus counts here; errorCode is ignored.
     */
    fun isTokenInvalidateNew() = errorStatus != null && errorStatus == NetworkErrors.ERROR_UNAUTHORIZED

    fun isRentalInvalidateError(): Boolean = errorStatus != null && errorStatus == NetworkErrors.ERROR_RENTAL_INVALIDATE

    fun isTimeoutError(): Boolean = errorStatus != null && errorStatus == NetworkErrors.ERROR_GATEWAY_TIMEOUT

    /**
     * Compares the status as text: 404 becomes "404" and matches, while null becomes "null" and
     * gives false.
     */
    fun isLocalHandledStatusErrors(): Boolean = errorStatus.toString() in listOf("403", "404", "422")
    /**
     * Returns null, not false, when errorStatus is null.
     */
    fun isBookingStateInvalid() = errorStatus?.equals(400)

    /**
     * Uses errorName when errorMessage is null or blank; errorMessage "  " with errorName null
     * yields "".
     */
    fun getErrorMessageText():String =
        errorMessage.orEmpty().ifBlank { errorName.orEmpty() }

    /**
     * The first true flag wins, in the order network, timeout, server, JSON syntax; the text from
     * getErrorMessageText is used only when none is set.
     */
    fun getExceptionMessage(context: Context): ErrorMessageData = when {
        isNetworkError -> {
            ErrorMessageData(
                context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title),
                context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
            )
        }
        isSocketTimeoutException -> {
            ErrorMessageData(message = context.getString(R.string.error_timeout_connection))
        }
        isServerError -> {
            ErrorMessageData(message = context.getString(R.string.error_bad_server))
        }
        isJsonSyntaxException -> {
            ErrorMessageData(message = context.getString(R.string.error_bad_server))
        }
        else -> ErrorMessageData(message = getErrorMessageText())
    }

    /**
     * Same branches and order as getExceptionMessage.
     */
    fun getExceptionMessageForPaging(context: Context): ErrorMessageData = when {
        isNetworkError -> {
            ErrorMessageData(
                context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title),
                context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
            )
        }
        isSocketTimeoutException -> {
            ErrorMessageData(message = context.getString(R.string.error_timeout_connection))
        }
        isServerError -> {
            ErrorMessageData(message = context.getString(R.string.error_bad_server))
        }
        isJsonSyntaxException -> {
            ErrorMessageData(message = context.getString(R.string.error_bad_server))
        }
        else -> ErrorMessageData(message = getErrorMessageText())
    }
}
