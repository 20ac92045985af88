/*
 * Support email entry; the address itself is stored as linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportEmail(
    val email: String
) : ContactsInnerModel(email)
