/*
 * Implements payments by delegating to GatewayNew; listing methods and deleting a card pass the
 * gateway result straight through. Setting the preferred method may chain two calls: for a card
 * with a usable id, the card is first made main and only then is the payment type set. A failing
 * step stops the chain, and its failure is wrapped in a new result; full success yields data true.
 */
package io.dalnorio.rightcar.data.repositories

import android.content.Context

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PaymentsRepositoryImpl @Inject constructor(
    private val context: Context,
    private val gatewayNew: GatewayNew
) : PaymentsRepository {
    init {
        Timber.e("PaymentsRepositoryImpl init")
    }

    // для карты сначала делаем её основной, затем задаем тип оплаты по умолчанию
    override suspend fun setPreferredPaymentMethod(
        paymentType: String,
        bankCardId: String?
    )
    : NetworkResultNew<Boolean> {

        // The type is compared case-insensitively, so "Card" with id "42" takes the two-step path,
        // while "card" with a null or blank id such as " " falls to the else branch and only sets
        // the type.
        if (
            paymentType.equals("card", true)
            &&
            bankCardId != null && bankCardId.isNotBlank()
        ) {
            val nrn = gatewayNew.setBankCardAsMain(
                cardId = bankCardId,
            )
            // If making the card main fails, the preferred type is never sent, so the two server
            // settings are not left mismatched.
            if (nrn.isSuccess) {
                val nrnOfSetPreferredPaymentType = gatewayNew.setPreferredPaymentType(
                    paymentType = paymentType
                )
                if (nrnOfSetPreferredPaymentType.isSuccess) return NetworkResultNew(
                    data = true
                )
                else return NetworkResultNew(
                    failure = nrnOfSetPreferredPaymentType.failure
                )
            } else return NetworkResultNew(
                failure = nrn.failure
            )
        } else {
            val nrn = gatewayNew.setPreferredPaymentType(
                paymentType = paymentType
            )
            if (nrn.isSuccess) return NetworkResultNew(
                data = true
            )
            else return NetworkResultNew(
                failure = nrn.failure
            )
        }
    }

    override suspend fun getPaymentMethods(
    ): NetworkResultNew<List<PaymentMethodResponse>> {
        return gatewayNew.getPaymentMethods()
    }

    override suspend fun deleteBankCard(
        bankCardId: String
    ): NetworkResultNew<Message> {
        return gatewayNew.deleteBankCard(cardId = bankCardId)
    }
}
