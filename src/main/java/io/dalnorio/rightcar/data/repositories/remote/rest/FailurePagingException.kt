/*
 * Wraps a Failure in an Exception so it can be thrown.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

data class FailurePagingException(val failure: Failure):Exception()
