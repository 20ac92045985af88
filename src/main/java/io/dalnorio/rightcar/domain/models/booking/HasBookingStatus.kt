package io.dalnorio.rightcar.domain.models.booking

abstract class HasBookingStatus(protected open val status: String){
    fun isStatusInPast(): Boolean =
            status !in listOf("payment_required", "active", "pending")
    fun isStatusFuture(): Boolean = status == "pending"
    fun isStatusActive(): Boolean = status == "active"
    fun isStatusPaymentRequired(): Boolean = status == "payment_required"
}
