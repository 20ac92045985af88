/*
 * Fallback helpers that swap a null or blank string, or a null or empty list, for a lazily
 * computed default.
 */
package io.dalnorio.rightcar.extensions

/**
 * Whitespace-only strings also fall back, and a null default becomes an empty string.
 */
fun String?.orIfNullOrEmpty(default: () -> String?) =
    if (this.isNullOrBlank()) default().orEmpty() else this

fun String?.orIfNullOrEmptyNullable(default: () -> String?) =
    if (this.isNullOrBlank()) default() else this

fun <T> List<T>?.orIfNullOrEmpty(default: () -> List<T>?) =
    if (this.isNullOrEmpty()) default().orEmpty() else this

fun <T> List<T>?.orIfNullOrEmptyNullable(default: () -> List<T>?) =
    if (this.isNullOrEmpty()) default() else this
