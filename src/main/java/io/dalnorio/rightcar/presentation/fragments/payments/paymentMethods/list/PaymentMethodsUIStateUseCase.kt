/*
 * Turns user actions on the payment methods list into new PaymentMethodsUiState values. Each
 * method takes the current state and returns a copy with only the named fields changed. The input
 * state itself is left alone, so callers must store the returned value.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.presentation.ui_states.PaymentMethodsUiState
import javax.inject.Inject

class PaymentMethodsUIStateUseCase @Inject constructor() {
    fun updatePaymentMethods(current: PaymentMethodsUiState, paymentMethods: List<PaymentMethodResponse>): PaymentMethodsUiState {
        // Replaces the whole list rather than merging it; an empty input list clears it.
        val paymentMethodsUiState = current.copy(
                paymentMethods = paymentMethods
        )
        return paymentMethodsUiState
    }

    /**
     * Selecting a method for deletion clears any pending preferred choice, so at most one of
     * paymentMethodForDelete and paymentMethodForSetPreferred is set.
     */
    fun updateViewWithPaymentTypeForDelete(current: PaymentMethodsUiState, paymentType: PaymentMethodResponse): PaymentMethodsUiState {
        val paymentMethodsUiState = current.copy(
                paymentMethodForDelete = paymentType,
                paymentMethodForSetPreferred = null
        )
        return paymentMethodsUiState
    }

    /**
     * This mirrors the delete case: choosing a preferred method drops any pending deletion.
     */
    fun updateViewWithPaymentTypeForSetPreferred(current: PaymentMethodsUiState, paymentType: PaymentMethodResponse): PaymentMethodsUiState {
        val paymentMethodsUiState = current.copy(
                paymentMethodForDelete = null,
                paymentMethodForSetPreferred = paymentType
        )
        return paymentMethodsUiState
    }

    /**
     * Resets both pending selections but keeps the loaded list and the other fields.
     */
    fun updateViewWithClearSelectedPaymentType(current: PaymentMethodsUiState): PaymentMethodsUiState {
        val paymentMethodsUiState = current.copy(
                paymentMethodForDelete = null,
                paymentMethodForSetPreferred = null
        )
        return paymentMethodsUiState
    }
}
