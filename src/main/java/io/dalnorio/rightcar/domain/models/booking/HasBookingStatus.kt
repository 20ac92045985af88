/*
 * Base for models that carry a booking status string. Any status other than payment_required,
 * active or pending counts as past.
 */
package io.dalnorio.rightcar.domain.models.booking

abstract class HasBookingStatus(protected open val status: String){
    val isStatusInPast: Boolean get() =
            status !in listOf("payment_required", "active", "pending")
    fun isStatusFuture(): Boolean = status == "pending"
    fun isStatusActive(): Boolean = status == "active"
    fun isStatusPaymentRequired(): Boolean = status == "payment_required"
}
