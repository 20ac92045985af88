/*
 * Joins any iterable's elements with toString, treating a null delimiter as empty.
 */
package io.dalnorio.rightcar.utils

object FormatStringUtils {

    fun joinToString(delimiter: String? = "", iterable: Iterable<*>): String =
        iterable.joinToString(delimiter ?: "") { it.toString() }

}
