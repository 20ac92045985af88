/*
 * Instagram social entry; its link is passed up as linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSocialInstagram(
    val link: String
) : ContactsInnerModel(link)
