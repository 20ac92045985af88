/*
 * Holds one payment method's details, read from JSON by Gson and passed between Android components
 * as a Parcelable. It turns them into display text through string resources. The card name, the
 * delete-dialog title and the expiry text all fill resource patterns. The first two use the short
 * form of the pan that getShortPan derives.
 */
package io.dalnorio.rightcar.data.dto.common.payments.paymentMethods

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.PaySystemResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodInfoResponse(@Expose private val id: String?,
                                     @Expose private val pan: String?,
                                     @SerializedName("is_main") @Expose private val isMain: Boolean?,
                                     @SerializedName("removal_allowed") @Expose private val removalAllowed: Boolean = false,
                                     @Expose private val expired: String?,
                                     @SerializedName("pay_system") @Expose private val paySystem: PaySystemResponse? = null) : Parcelable {

    fun getBankCardCardId() = id

    /**
     * A null isMain counts as not main, so the id is returned for both false and null.
     */
    fun getBankCardIdIfIsNotMain(): String? = if (isMain == true) {
        null
    } else {
        id
    }

    fun getImageLink() = paySystem?.icon

    /**
     * With no usable pan, only the pay system name is shown, or an empty string if that is missing
     * too.
     */
    fun getReadyPaymentMethodName(context: Context) = if (pan.isNullOrBlank()) {
        paySystem?.name ?: ""
    } else {
        context.resources.getString(R.string.bank_card_name_pattern, paySystem?.name
                ?: "", getShortPan())
    }

    /**
     * A missing expiry date is filled into the pattern as an empty string.
     */
    fun getReadyBankCardExpiredText(context: Context) = context.resources.getString(R.string.bank_card_expired_pattern, expired ?: "")

    fun getReadyBankCardDeleteText(context: Context) = context.resources.getString(R.string.bank_card_delete_dialog_title, getShortPan())

    fun isRemovalAllowed(): Boolean = removalAllowed

    // Trailing run of digits of the pan; the whole pan if it has no other characters
    private fun getShortPan(): String {
        return pan?.let { text ->
            for (i in text.lastIndex downTo 0) {
                // For example, "**** 1234" stops at the space at index 4 and gives "1234". A pan
                // whose last character is not a digit gives an empty string.
                if (text[i].isDigit().not()) {
                    return@let text.substring(i + 1)
                }
            }
            return@let text
        } ?: ""
    }
}
