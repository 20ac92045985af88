/*
 * A material card that shows a date label, a time value, an optional UTC-offset line and a
 * chevron. XML attributes give the initial values during construction. Afterwards, the public
 * setters update each part separately, and passing null to setValueText hides the whole card.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingSelectedDateBinding
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils

class ViewBookingSelectedDateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewBookingSelectedDateBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_booking_selected_date, this, true)
        binding = ViewBookingSelectedDateBinding.bind(this)
        // Runs after bind because the setters it calls write into the binding.
        initAttrs(attrs)
    }

    /**
     * Null hides the card. Otherwise the card is shown with timeValue, and a null offset becomes
     * an empty string. showTextOrGoneView shows or hides the offset line depending on the result
     * of getUtcIfDifferentTimeZone.
     */
    fun setValueText(value: BookingTimeInfoWithUTCOffset?) {
        if (value == null) {
            binding.root.changeVisibility(false)
        } else {
            binding.root.changeVisibility(true)
            binding.selectedDateValueText.changeText(value.timeValue)
            binding.selectedDateRegionTimezoneDiffValue.showTextOrGoneView(
                BookingTimeUtils.getUtcIfDifferentTimeZone(value.timeZoneDiffUTC ?: "")
            )
        }
    }

    fun setLabelText(label: String) {
        binding.selectedDateLabelText.changeText(label)
    }

    fun setChevronVisibility(isVisible: Boolean) {
        binding.selectedDateChevronImg.changeVisibility(isVisible)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With no attributes, as when the view is built in code, none of the setters run and the
        // layout's own defaults stay in place.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewBookingSelectedDateCard)
            try {
                // Missing string attributes become empty strings. The chevron is visible by
                // default.
                val labelText = typedArray.getString(R.styleable.ViewBookingSelectedDateCard_labelText) ?: ""
                val valueText = typedArray.getString(R.styleable.ViewBookingSelectedDateCard_valueText) ?: ""
                val timezoneUTCOffsetText = typedArray.getString(R.styleable.ViewBookingSelectedDateCard_timeZoneUTCOffsetText) ?: ""
                val isChevronVisible = typedArray.getBoolean(R.styleable.ViewBookingSelectedDateCard_isChevronVisible, true)

                setLabelText(labelText)
                // A non-null value is always passed here, so any card inflated from XML starts
                // visible.
                setValueText(BookingTimeInfoWithUTCOffset(valueText, timezoneUTCOffsetText))
                setChevronVisibility(isChevronVisible)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                typedArray.recycle()
            }
        }
    }
}
