/*
 * A span that puts the given typeface on the paint both when text is measured and when it is
 * drawn, so the layout widths match the drawn glyphs.
 */
package io.dalnorio.rightcar.utils.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) :
    MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        paint.apply(typeface)
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.apply(typeface)
    }

    private fun Paint.apply(typeface: Typeface) {
        setTypeface(typeface)
    }
}
