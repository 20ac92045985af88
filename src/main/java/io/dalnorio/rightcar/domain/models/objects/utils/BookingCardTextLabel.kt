/*
 * Text label parameter for a booking mini card, optionally shown in red, and shown only when its
 * StringInner value is not empty.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import io.dalnorio.rightcar.utils.StringInner

data class BookingCardTextLabel(
    override val key: String,
    val value: StringInner,
    val isRedColor: Boolean = false
) : BookingMiniCardParameterSealed(key) {

    override fun readyForShow(): Boolean {
        return value.isNotEmpty()
    }
}
