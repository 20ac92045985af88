/*
 * True when the nullable Boolean is null or false, not only false.
 */
package io.dalnorio.rightcar.extensions

val Boolean?.isNullOrFalse get() = this == null || this == false
