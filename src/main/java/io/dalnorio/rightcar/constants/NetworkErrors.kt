/*
 * Names HTTP status codes as Int constants, so response codes can be compared by name; it covers
 * 4xx and 5xx codes.
 */
package io.dalnorio.rightcar.constants

object NetworkErrors {
    const val ERROR_UNAUTHORIZED = 401
    const val ERROR_FORBIDDEN = 403
    const val ERROR_INVALIDATE_VERSION_CODE = 426
    const val ERROR_RENTAL_INVALIDATE = 422
    const val ERROR_FROM_SERVER_500 = 500
    const val ERROR_BAD_GATEWAY = 502
    const val ERROR_SERVICE_UNAVAILABLE = 503
    const val ERROR_GATEWAY_TIMEOUT = 504
}
