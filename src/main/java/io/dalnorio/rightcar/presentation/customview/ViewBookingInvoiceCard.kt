/*
 * A card showing a booking's payment breakdown: card, bonuses, wallet, refund and total. Values
 * come either from XML attributes at inflation or from a BookingInvoiceInfoDomain via
 * setBookingInfo, and both paths use the same private setters. The card, bonuses and total rows
 * stay visible and show empty text for null. The wallet and refund rows disappear when their value
 * is null or blank.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingInvoiceInfoBinding
import io.dalnorio.rightcar.domain.models.booking.BookingInvoiceInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class ViewBookingInvoiceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared lateinit, but always assigned in init before initAttrs or any setter can run.
     */
    private lateinit var binding: ViewBookingInvoiceInfoBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_booking_invoice_info, this, true)
        binding = ViewBookingInvoiceInfoBinding.bind(this)
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.ViewBookingInvoiceCard, defStyleAttr, defStyleRes
            )
            try {
                // getString returns null for an attribute that is not set, and each setter copes
                // with null.
                setPaidByCard(typedArray.getString(R.styleable.ViewBookingInvoiceCard_paidByCardValue))
                setPaidByBonuses(
                    typedArray.getString(R.styleable.ViewBookingInvoiceCard_paidByBonusesValue)
                )
                setPaidByWallet(
                    typedArray.getString(R.styleable.ViewBookingInvoiceCard_paidByWalletValue)
                )
                setRefund(typedArray.getString(R.styleable.ViewBookingInvoiceCard_refundValue))
                setTotal(typedArray.getString(R.styleable.ViewBookingInvoiceCard_paidTotalValue))
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Null data hides the whole card and returns without touching the rows, so earlier values stay
     * in place until non-null data shows the card again.
     */
    fun setBookingInfo(invoiceData: BookingInvoiceInfoDomain?) {
        if (invoiceData == null) {
            this.changeVisibility(false)
            return
        }
        this.changeVisibility(true)
        with(invoiceData) {
            setPaidByCard(this.getByCard())
            setPaidByBonuses(this.getByBonuses())
            setPaidByWallet(this.getByAccountWithNullableZero())
            setRefund(this.getReturn())
            setTotal(this.getTotal())
        }
    }

    /**
     * Null becomes an empty string; this row itself is never hidden.
     */
    private fun setPaidByCard(value: String?) {
        binding.paidByCardValue.changeText(value ?: "")
    }

    private fun setPaidByBonuses(value: String?) {
        binding.paidByBonusesValue.changeText(value ?: "")
    }

    /**
     * The label and value are hidden or shown together: null or "  " hides both, while "12" shows
     * both with that text.
     */
    private fun setPaidByWallet(value: String?) {
        with(binding) {
            if (value.isNullOrBlank()) {
                paidByWalletLabel.changeVisibility(false)
                paidByWalletValue.changeVisibility(false)
            } else {
                paidByWalletLabel.changeVisibility(true)
                paidByWalletValue.changeVisibility(true)
                paidByWalletValue.changeText(value)
            }
        }
    }

    /**
     * The divider above the refund row is toggled with it, so no lone divider is left when there
     * is no refund.
     */
    private fun setRefund(value: String?) {
        with(binding) {
            if (value.isNullOrBlank()) {
                dividerForRefund.changeVisibility(false)
                refundLabel.changeVisibility(false)
                refundValue.changeVisibility(false)
            } else {
                dividerForRefund.changeVisibility(true)
                refundLabel.changeVisibility(true)
                refundValue.changeVisibility(true)
                refundValue.changeText(value)
            }
        }
    }

    private fun setTotal(value: String?) {
        binding.totalAmountValue.changeText(value ?: "")
    }

}
