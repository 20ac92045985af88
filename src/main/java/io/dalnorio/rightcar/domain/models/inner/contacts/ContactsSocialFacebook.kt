/*
 * Facebook social entry, whose link value also becomes the inherited linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSocialFacebook(
    val link: String
) : ContactsInnerModel(link)
