/*
 * Support phone entry; phoneNumber becomes linkData unchanged.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportPhone(
    val phoneNumber: String
) : ContactsInnerModel(phoneNumber)
