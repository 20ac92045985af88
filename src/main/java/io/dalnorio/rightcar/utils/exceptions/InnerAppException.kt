package io.dalnorio.rightcar.utils.exceptions

/**
 * An error found by the app itself, not by the server (e.g. a QR code without digits, no app to
 * open a link), carried through NetworkResult/Failure so it is shown like a server error. The
 * code is 0 unless given.
 */
class InnerAppException(
    message: String?,
    val code: Int = 0
) : Exception(message)
