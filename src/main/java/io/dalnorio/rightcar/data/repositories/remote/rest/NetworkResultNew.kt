package io.dalnorio.rightcar.data.repositories.remote.rest

data class NetworkResultNew<out T>(val data: T? = null, val failure: Failure? = null) {

    /**
     * A result holding both data and a failure, or neither, is not a success.
     */
    val isSuccess = data != null && failure == null

    val isTokenInvalidate = failure != null && failure.isTokenInvalidate()

    val isRentInvalidate = failure != null && failure.isRentalInvalidateError()

    val isNetworkProblem = failure != null && failure.isNetworkError

    private val isTimeoutError = failure != null && failure.isTimeoutError()

    val isLocalHandledStatusErrors: Boolean = failure != null && failure.isLocalHandledStatusErrors()

    /**
     * Compares with true because isBookingStateInvalid() returns a nullable Boolean.
     */
    val isBookingStateInvalid: Boolean = failure != null && failure.isBookingStateInvalid() == true

    /**
     * A network problem outranks a 504 timeout; otherwise a missing message yields the text
     * "null".
     */
    fun getExceptionMessageForAnalytics(): String = when {
        isNetworkProblem == true -> "NetworkError"
        isTimeoutError == true -> "TimeoutError"
        else -> failure?.errorMessage.toString()
    }

    /**
     * Runs action with the data when the result is a success; returns this result for chaining.
     */
    fun onSuccess(action: (T?) -> Unit): NetworkResultNew<T> {
        if (isSuccess) action(data)
        return this
    }

    /**
     * Runs action with the failure when the result is not a success; returns this result.
     */
    fun onFailure(action: (Failure?) -> Unit): NetworkResultNew<T> {
        if (!isSuccess) action(failure)
        return this
    }
}
