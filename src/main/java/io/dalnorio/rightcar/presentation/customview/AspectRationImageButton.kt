/*
 * An image button whose height is set from its width divided by an aspect ratio, so the button
 * keeps a fixed shape at any width. The ratio comes from the aspectRatio XML attribute, read as a
 * string. It falls back to 1.78 when the attribute is missing or not a number, and also when the
 * view is built in code without attributes.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import io.dalnorio.rightcar.R

class AspectRationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var aspectRatio: Float

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.AspectRationImageButton,
                    0,
                    0
                )
            aspectRatio = typedArray.getString(
                R.styleable.AspectRationImageButton_aspectRatio
            )?.toFloatOrNull() ?: DEFAULT_ASPECT_RATIO
            typedArray.recycle()
        } else {
            aspectRatio =
                DEFAULT_ASPECT_RATIO
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call must run first so that measuredWidth holds the width allowed by the
        // parent; the height chosen there is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // For example, a width of 356 px over 1.78 gives 200 px; toInt drops any fraction.
        val height = (width / aspectRatio).toInt()
        setMeasuredDimension(width, height)
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1.78f
    }
}
