/*
 * Holds a name, message, code and status, all required and non-null; it is a data class, so
 * instances compare by value.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

data class ErrorResponse(
    val name: String,
    val message: String,
    val code: Int,
    val status: Int
)
