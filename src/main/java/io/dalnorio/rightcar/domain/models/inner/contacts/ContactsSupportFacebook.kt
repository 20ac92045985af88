/*
 * Support Facebook entry, passing its link up as linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportFacebook(
    val link: String
) : ContactsInnerModel(link)
