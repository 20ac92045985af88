/*
 * A booking-summary card that inflates its layout, binds it, and shows up to six label/value rows:
 * model, number, start time, end time, amount and interval. Values come either from optional XML
 * attributes at construction or from one of the two setFullInfo overloads, and both paths route
 * each field to its own private setter. Each setter toggles a label and its value view together
 * based on whether the input is null or blank. The two date-time setters also drive a separate
 * UTC-offset view.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingAboutBookingBinding
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.domain.models.inner.BookingInfoCardData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView

class MaterialCardAboutBooking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.BookingMaterialCard_White
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init. Every private setter reads it, so nothing may call a setter before
     * the bind call has run.
     */
    private val binding: ViewBookingAboutBookingBinding

    init {
        // Inflating with attachToRoot true adds the layout's views as children of this card, which
        // is what lets bind(this) on the next line find them.
        LayoutInflater.from(context).inflate(R.layout.view_booking_about_booking, this, true)
        binding = ViewBookingAboutBookingBinding.bind(this)

        // This must follow the binding assignment, or the setters would read an unassigned
        // binding.
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // When the card is built from code without attributes, nothing is read here, and the rows
        // keep their layout state until setFullInfo is called.
        attrs?.let {
            // defStyleRes acts as the fallback style for these attribute lookups. It defaults to
            // BookingMaterialCard_White.
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.MaterialCardAboutBooking,
                defStyleAttr,
                defStyleRes
            )

            // The finally block recycles the typed array even if a setter throws partway through.
            try {
                setModelValueText(typedArray.getString(R.styleable.MaterialCardAboutBooking_modelValueText))
                setNumberValueText(typedArray.getString(R.styleable.MaterialCardAboutBooking_numberValueText))

                // A single offset attribute is shared by both the start and the end time.
                val timeZoneUTCOffset = typedArray.getString(R.styleable.MaterialCardAboutBooking_timeZoneUTCOffsetText)

                // A missing attribute becomes an empty string so the time object can still be
                // built. A blank time then hides the start row.
                val dateTimeStartValue = typedArray.getString(R.styleable.MaterialCardAboutBooking_dateTimeStartValueText) ?: ""
                setDateTimeStartValueText(BookingTimeInfoWithUTCOffset(dateTimeStartValue, timeZoneUTCOffset))

                val dateTimeEndValue = typedArray.getString(R.styleable.MaterialCardAboutBooking_dateTimeEndValueText) ?: ""
                setDateTimeEndValueText(BookingTimeInfoWithUTCOffset(dateTimeEndValue, timeZoneUTCOffset))

                setAmountValueText(typedArray.getString(R.styleable.MaterialCardAboutBooking_amountValueText))
                setIntervalValueText(typedArray.getString(R.styleable.MaterialCardAboutBooking_intervalValueText))
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Every parameter defaults to null, so an omitted field is hidden rather than left as it was.
     * For example, setFullInfo(modelName = "X") shows only the model row.
     */
    fun setFullInfo(
        modelName: String? = null,
        number: String? = null,
        dateTimeStart: BookingTimeInfoWithUTCOffset? = null,
        dateTimeEnd: BookingTimeInfoWithUTCOffset? = null,
        amount: String? = null,
        interval: String? = null,
    ) {
        setModelValueText(modelName)
        setNumberValueText(number)
        setDateTimeStartValueText(dateTimeStart)
        setDateTimeEndValueText(dateTimeEnd)
        setAmountValueText(amount)
        setIntervalValueText(interval)
    }

    /**
     * Applies the same per-field routing to the fields of the data object.
     */
    fun setFullInfo(bookingInfoCardData: BookingInfoCardData) {
        with(bookingInfoCardData) {
            setModelValueText(modelName)
            setNumberValueText(number)
            setDateTimeStartValueText(dateTimeStart)
            setDateTimeEndValueText(dateTimeEnd)
            setAmountValueText(amount)
            setIntervalValueText(interval)
        }
    }

    /**
     * isNullOrBlank treats null, "" and whitespace-only text alike, so "  " hides both the label
     * and the value.
     */
    private fun setModelValueText(value: String?) = with(binding) {
        if (value.isNullOrBlank()) {
            modelLabel.changeVisibility(false)
            modelValue.changeVisibility(false)
        } else {
            modelLabel.changeVisibility(true)
            modelValue.changeVisibility(true)
            modelValue.changeText(value)
        }
    }

    private fun setNumberValueText(value: String?) = with(binding) {
        if (value.isNullOrBlank()) {
            numberLabel.changeVisibility(false)
            numberValue.changeVisibility(false)
        } else {
            numberLabel.changeVisibility(true)
            numberValue.changeVisibility(true)
            numberValue.changeText(value)
        }
    }

    /**
     * A null value makes value?.timeValue null, which takes the hiding branch. The else branch is
     * therefore reached only with a non-null value and a non-blank timeValue, which the !! below
     * relies on.
     */
    private fun setDateTimeStartValueText(value: BookingTimeInfoWithUTCOffset?) = with(binding) {
        if (value?.timeValue.isNullOrBlank()) {
            timeDateStartLabel.changeVisibility(false)
            timeDateStartValue.changeVisibility(false)
            timezoneDiffUTCStart.changeVisibility(false)
        } else {
            timeDateStartLabel.changeVisibility(true)
            timeDateStartValue.changeVisibility(true)
            // The offset is handled separately from the time, so a row can show a time while its
            // offset view is governed only by timeZoneDiffUTC.
            timezoneDiffUTCStart.showTextOrGoneView(value?.timeZoneDiffUTC)
            timeDateStartValue.changeText(value!!.timeValue)
        }
    }

    /**
     * Mirrors the start setter for the end views. The time text and the offset are set in the
     * reverse order, but they touch different views.
     */
    private fun setDateTimeEndValueText(value: BookingTimeInfoWithUTCOffset?) = with(binding) {
        if (value?.timeValue.isNullOrBlank()) {
            timeDateEndLabel.changeVisibility(false)
            timeDateEndValue.changeVisibility(false)
            timezoneDiffUTCEnd.changeVisibility(false)
        } else {
            timeDateEndLabel.changeVisibility(true)
            timeDateEndValue.changeVisibility(true)
            timeDateEndValue.changeText(value!!.timeValue)
            timezoneDiffUTCEnd.showTextOrGoneView(value?.timeZoneDiffUTC)
        }
    }

    /**
     * Same blank-hides rule as the model row, applied to the amount.
     */
    private fun setAmountValueText(value: String?) = with(binding) {
        if (value.isNullOrBlank()) {
            amountLabel.changeVisibility(false)
            amountValue.changeVisibility(false)
        } else {
            amountLabel.changeVisibility(true)
            amountValue.changeVisibility(true)
            amountValue.changeText(value)
        }
    }

    /**
     * Same blank-hides rule, applied to the interval.
     */
    private fun setIntervalValueText(value: String?) = with(binding) {
        if (value.isNullOrBlank()) {
            intervalLabel.changeVisibility(false)
            intervalValue.changeVisibility(false)
        } else {
            intervalLabel.changeVisibility(true)
            intervalValue.changeVisibility(true)
            intervalValue.changeText(value)
        }
    }
}
