/*
 * Time parameter for a booking mini card with an optional UTC offset and an active state, shown
 * only when valueTime is not empty.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import io.dalnorio.rightcar.utils.StringInner

data class BookingCardTimeInfo(
    override val key: String,
    val valueTime: StringInner,
    val utcOffset: String?,
    val isActive: Boolean
) : BookingMiniCardParameterSealed(key) {

    override fun readyForShow(): Boolean {
        return valueTime.isNotEmpty()
    }
}
