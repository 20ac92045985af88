/*
 * Holds the loaded payment methods and the method picked for deletion or for becoming preferred;
 * every field defaults to null.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse

data class PaymentMethodsUiState(
    val paymentMethods: List<PaymentMethodResponse>? = null,
    val paymentMethodForDelete: PaymentMethodResponse? = null,
    val paymentMethodForSetPreferred: PaymentMethodResponse? = null,
)
