/*
 * Draws each PinField field as one underline and sets the character's baseline so its lowest point
 * sits bottomTextPadding above that line.
 */
package io.dalnorio.rightcar.presentation.customview.pins

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.R as AppCompatR
import io.dalnorio.rightcar.R

/**
 * [PinField] whose fields are lines: each character stands on its own underline, lifted from it
 * by bottomTextPaddingDp (R.styleable.LinePinField).
 */
class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AppCompatR.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr) {

    private var bottomTextPadding: Float = dpToPx(DEFAULT_BOTTOM_TEXT_PADDING_DP)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinePinField, defStyleAttr, 0)
            try {
                // getDimension returns pixels and keeps the 10dp default when the attribute is
                // absent.
                bottomTextPadding =
                    typedArray.getDimension(R.styleable.LinePinField_bottomTextPaddingDp, bottomTextPadding)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun drawField(canvas: Canvas, fieldRect: RectF, fieldPaint: Paint) {
        // Centring the stroke half its width above the bottom keeps it inside the field: bottom
        // 100 and stroke 2 give a line at 99, covering 98 to 100.
        val lineY = fieldRect.bottom - fieldPaint.strokeWidth / 2
        canvas.drawLine(fieldRect.left, lineY, fieldRect.right, lineY, fieldPaint)
    }

    override fun getCharBaseline(fieldRect: RectF, textPaint: Paint): Float =
        fieldRect.bottom - lineThickness - bottomTextPadding - textPaint.descent()

    companion object {
        private const val DEFAULT_BOTTOM_TEXT_PADDING_DP = 10f
    }
}
