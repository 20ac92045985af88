/*
 * Thin suspend wrappers that pass load, set-preferred and delete requests to PaymentsRepository.
 * Each one returns the repository's NetworkResultNew unchanged, with no extra mapping or error
 * handling.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.PaymentsRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import javax.inject.Inject

class PaymentMethodsUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) {

    suspend fun loadPaymentMethods(): NetworkResultNew<List<PaymentMethodResponse>> {
        return paymentsRepository.getPaymentMethods()
    }

    /**
     * bankCardId may be null and is passed through as is, together with paymentType.
     */
    suspend fun setPreferredMethod(paymentType: String, bankCardId: String?): NetworkResultNew<Boolean> {
        return paymentsRepository.setPreferredPaymentMethod(paymentType, bankCardId)
    }

    /**
     * Unlike setPreferredMethod, this requires a non-null card id.
     */
    suspend fun deleteBankCard(bankCardId: String) : NetworkResultNew<Message> {
        return paymentsRepository.deleteBankCard(bankCardId)
    }
}
