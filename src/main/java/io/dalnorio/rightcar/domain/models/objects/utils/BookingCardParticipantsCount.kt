/*
 * Participants-count parameter for a booking mini card, shown only when value is non-null and not
 * blank.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

data class BookingCardParticipantsCount(
    override val key: String,
    val value: String?
) : BookingMiniCardParameterSealed(key) {

    override fun readyForShow(): Boolean {
        return value?.isNotBlank() ?: false
    }
}
