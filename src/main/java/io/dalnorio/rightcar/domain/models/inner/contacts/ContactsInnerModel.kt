/*
 * Sealed root of contact entries; linkData holds each entry's link, address or number, and
 * defaults to an empty string.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

sealed class ContactsInnerModel(
    val linkData: String = ""
)
