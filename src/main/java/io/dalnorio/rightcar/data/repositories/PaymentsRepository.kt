/*
 * Declares the network-backed payment operations, each returning a NetworkResultNew;
 * setPreferredPaymentMethod accepts a null bankCardId, which callers use when no card applies.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

interface PaymentsRepository {
    suspend fun getPaymentMethods(
    ): NetworkResultNew<List<PaymentMethodResponse>>


    suspend fun setPreferredPaymentMethod(
        paymentType: String,
        bankCardId: String?,
    ): NetworkResultNew<Boolean>


    suspend fun deleteBankCard(
        bankCardId: String
    ): NetworkResultNew<Message>
}
