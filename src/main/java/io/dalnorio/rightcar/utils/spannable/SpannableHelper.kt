/*
 * Builds the booking search slider label from a string resource and styles the two hour values
 * inside it with the primary text color, a fixed pixel size and a semibold typeface taken from a
 * text appearance. Each value is found by its first occurrence in the formatted text and gets
 * three spans over that same range.
 */
package io.dalnorio.rightcar.utils.spannable

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.getTypefaceFromTextAppearance

object SpannableHelper {
    /**
     * Для стилизации фрагментов текста в подписи слайдера (фильтра) поиска.
     */
    fun getSpannableTextForBookingSliderLabel(
        context: Context,
        hoursFrom: String,
        hoursTo: String
    ): SpannableString {
        val text = context.getString(
            R.string.booking_search_screen_slider_label_pattern,
            hoursFrom,
            hoursTo
        )

        val spannable = SpannableString(text)

        val textColor = ContextCompat.getColor(context, R.color.color_text_primary)
        val textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_14)
        // If the typeface can't be resolved, the label comes back with no styling at all, not even
        // the color or size.
        val customTypeface =
            context.getTypefaceFromTextAppearance(R.style.MainFontSemiBold_Dark14) ?: return spannable

        spannable.applyCustomStyle(
            sourceText = text,
            substring = hoursFrom,
            textColor = textColor,
            textSize = textSize,
            typeface = customTypeface
        )
        spannable.applyCustomStyle(
            sourceText = text,
            substring = hoursTo,
            textColor = textColor,
            textSize = textSize,
            typeface = customTypeface
        )

        return spannable
    }

    private fun SpannableString.applyCustomStyle(
        sourceText: String,
        substring: String,
        textColor: Int,
        textSize: Int,
        typeface: Typeface
    ) {
        // Only the first match is styled, so if hoursFrom and hoursTo are equal, for example both
        // "10", both calls style the same range and the second value stays plain.
        val startPoint = sourceText.indexOf(substring)
        // A value that is not in the text is skipped, so setSpan never gets a negative start.
        if (startPoint < 0) return
        val endPoint = startPoint + substring.length
        this.setSpan(
            ForegroundColorSpan(textColor),
            startPoint,
            endPoint,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            AbsoluteSizeSpan(textSize),
            startPoint,
            endPoint,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            CustomTypefaceSpan(typeface),
            startPoint,
            endPoint,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
