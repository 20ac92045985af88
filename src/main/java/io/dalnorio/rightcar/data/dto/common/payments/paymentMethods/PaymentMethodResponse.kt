/*
 * Wraps one payment method entry with its type, preferred flag and booking block window. Card
 * details and display text are delegated to the nested PaymentMethodInfoResponse. The card-id
 * getters return null unless the type is card, so callers can treat any other type as having no
 * card. menuItems derives the allowed actions from the type, the preferred flag and the info's
 * removal permission.
 */
package io.dalnorio.rightcar.data.dto.common.payments.paymentMethods

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.presentation.models.PaymentMethodMenuAction

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodResponse(@SerializedName("payment_id") @Expose private val paymentId: String,
                                 @SerializedName("payment_type") @Expose private val paymentType: String,
                                 @SerializedName("is_preferred") @Expose private val isPreferred: Boolean,
                                 @SerializedName("bookingBlockWindow") @Expose private val bookingBlockWindow: String?,
                                 @Expose private val info: PaymentMethodInfoResponse) : Parcelable {

    fun isPaymentTypeCard() = Companion.isPaymentTypeCard(paymentType)

    /**
     * Any other payment type yields null even when info carries an id.
     */
    fun getBankCardId() = if (isPaymentTypeCard()) {
        info.getBankCardCardId()
    } else {
        null
    }

    fun getBankCardIdIfNotMain() = if (isPaymentTypeCard()) {
        info.getBankCardIdIfIsNotMain()
    } else {
        null
    }

    fun getId() = paymentId

    fun getPaymentType() = paymentType

    fun isPreferred() = isPreferred

    fun getImageLink() = info.getImageLink()

    fun getReadyPaymentMethodName(context: Context) = info.getReadyPaymentMethodName(context)

    fun getReadyBankCardExpiredText(context: Context) = info.getReadyBankCardExpiredText(context)

    fun getReadyBankCardDeleteText(context: Context) = info.getReadyBankCardDeleteText(context)

    /**
     * Rebuilt on each access. A preferred card with removal allowed gives [DELETE]. A non-card
     * method never gets DELETE, and gets SET_PREFERRED only when it is not preferred.
     */
    val menuItems: List<PaymentMethodMenuAction> get() = when (isPaymentTypeCard()) {
        true -> {
            mutableListOf<PaymentMethodMenuAction>().apply {
                if (isPreferred().not()) {
                    add(PaymentMethodMenuAction.SET_PREFERRED)
                }
                if (info.isRemovalAllowed()) {
                    add(PaymentMethodMenuAction.DELETE)
                }
            }
        }
        false -> {
            if (isPreferred()) {
                listOf()
            } else {
                listOf(PaymentMethodMenuAction.SET_PREFERRED)
            }
        }
    }

    /**
     * Parses the window as whole seconds. "3600" gives 3600, while a null, decimal or non-numeric
     * value gives 0.
     */
    fun getBookingReserveBlockLimitsAsSeconds(): Long {
        return bookingBlockWindow?.toLongOrNull() ?: 0L
    }

    companion object {
        private const val PAYMENT_TYPE_CARD = "card"

        /**
         * The comparison ignores case, so "Card" and "CARD" also count as card.
         */
        fun isPaymentTypeCard(paymentType: String) = paymentType.equals(PAYMENT_TYPE_CARD, true)
    }
}
