/*
 * Wraps the outcome of a network call, turning either payload data or a thrown exception into a
 * numeric state, an optional result code and message, and a set of flags. The init block
 * classifies the exception once, then derives isSuccess, isTokenInvalidate and the network flags
 * from that state. Those flags are vals, so they never change afterwards even though the
 * m-prefixed fields stay mutable. Callers turn the state into user text, a paging title and body
 * pair, or an analytics label.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context

import com.google.gson.JsonSyntaxException

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

class NetworkResult<T>(val data: T? = null, val exception: Throwable? = null) {

    @Suppress("PropertyName")
    var mData: T? = null

    @Suppress("PropertyName")
    var mException: Throwable? = null

    @Suppress("PropertyName")
    var mState: Int = 0

    @Suppress("PropertyName")
    var mResultCode: Int = 0

    var resultMessage: String? = null
    var reasons: Reasons? = null

    val isSuccess: Boolean
    val isTokenInvalidate: Boolean
    val isNetworkException: Boolean

    private val isNetworkProblem: Boolean

    @Suppress("unused")
    constructor(exception: Throwable) : this(null, exception)

    /**
     * processNetworkResult must run first, because each val assigned below reads mData,
     * mException, mState or mResultCode.
     */
    init {
        processNetworkResult()

        // Needs both non-null data and no exception, so NetworkResult<Foo>() with neither is not a
        // success.
        isSuccess = mData != null && mException == null
        // mResultCode is set only in the ResponseFailException and InnerAppException branches, so
        // this flag depends on the code those exceptions carry.
        isTokenInvalidate = !isSuccess && mResultCode == NetworkErrors.ERROR_FORBIDDEN
        isNetworkException = mState == BAD_NETWORK_STATE
        isNetworkProblem = mState == BAD_NETWORK_STATE || mState == EXCEED_TIMEOUT_STATE
    }

    @Suppress("unused")
    fun exceptionToMessage(context: Context)
            = when (mState) {
                SERVER_ERROR_STATE -> context.getString(R.string.error_bad_server)
                BAD_NETWORK_STATE -> context.getString(R.string.error_internet_connection)
                EXCEED_TIMEOUT_STATE -> context.getString(R.string.error_timeout_connection)
        else -> resultMessage.orEmpty()
            }

    /**
     * Network and timeout problems give a fixed title and body; every other state gives a null
     * title and the exceptionToMessage text.
     */
    fun getExceptionMessageForPaging(context: Context): Pair<String?, String>
            = if (isNetworkProblem) {
        val first = context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title)
        val second = context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
        Pair(first, second)
    } else {
        Pair(null, exceptionToMessage(context))
    }

    /**
     * Falls back to the numeric code, e.g. "0" for plain data or an unrecognised exception.
     */
    fun getExceptionMessageForAnalytics() =
        when (mState) {
            SERVER_ERROR_STATE -> "ServerError"
            BAD_NETWORK_STATE -> "NetworkError"
            EXCEED_TIMEOUT_STATE -> "TimeoutError"
            else -> mResultCode.toString()
        }

    private fun processNetworkResult() {
        if (exception == null) {
            mData = data
            mState = DATA_STATE
            return
        }

        // Data is kept next to the exception, but isSuccess stays false because mException is set.
        mData = data //todo а не null?
        mException = exception

        if (exception is HttpException) {
            mState = SERVER_ERROR_STATE
            return
        }
        // SocketTimeoutException is a subclass of IOException, so it must be checked first or
        // timeouts would be reported as bad network.
        if (exception is SocketTimeoutException) {
            mState = EXCEED_TIMEOUT_STATE
            return
        }
        if (exception is IOException) {
            mState = BAD_NETWORK_STATE
            return
        }
        if (exception is ResponseFailException) {
            mState = BAD_DATA
            mResultCode = exception.code
            resultMessage = exception.message
            return
        }
        if (exception is InnerAppException) {
            mState = BAD_DATA
            mResultCode = exception.code
            resultMessage = exception.message
            return
        }

        if (exception is JsonSyntaxException) {
            //json error
            CrashlyticsUtils.sendThrowableNonFatal(exception)
            mState = SERVER_ERROR_STATE
            return
        }

        // Other exceptions are reported but leave mState at 0, which equals BAD_DATA, with no code
        // or message.
        CrashlyticsUtils.sendThrowableNonFatal("unhandled exception = $exception")
    }

    companion object {
        private const val DATA_STATE = 1
        private const val BAD_DATA = 0
        private const val BAD_NETWORK_STATE = 3
        private const val SERVER_ERROR_STATE = 2
        private const val EXCEED_TIMEOUT_STATE = 4
    }
}
