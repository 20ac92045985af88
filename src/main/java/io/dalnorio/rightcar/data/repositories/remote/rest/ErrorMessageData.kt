/*
 * Holds an optional title and message, both defaulting to null; it is a plain class, so instances
 * compare by identity.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

class ErrorMessageData (
    val title: String? = null,
    val message: String? = null
)
