package io.dalnorio.rightcar.utils.exceptions

/**
 * The server answered, but with an error: its message and, when the server gave one, its error
 * code (0 otherwise). NetworkResult and Failure read both, so a code of 403 marks an invalid
 * token.
 */
class ResponseFailException(
    message: String?,
    val code: Int = 0
) : Exception(message)
