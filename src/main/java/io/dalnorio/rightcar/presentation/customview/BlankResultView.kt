/*
 * An empty-state view with a message and an optional icon, inflated from the view_blank_result
 * layout. Its initial text and icon visibility come from XML attributes, with defaults of an empty
 * string and hidden. They can be changed later through the two setters.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class BlankResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blankTextView: TextView
    private val imageSearchView: ImageView

    private var text = ""
    private var isIconVisible = false

    /**
     * Attributes are read into fields before inflating, then applied through the setters, which
     * need the views found below.
     */
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BlankResultView,
            ).apply {
                try {
                    text = getString(
                        R.styleable.BlankResultView_text
                    ) ?: ""
                    isIconVisible = getBoolean(R.styleable.BlankResultView_isIconVisible, false)
                } finally {
                    // recycle runs in finally, so the typed array is freed even if reading an
                    // attribute throws.
                    recycle()
                }
            }
        }

        inflate(context, R.layout.view_blank_result, this)

        blankTextView = findViewById<TextView>(R.id.text)!!
        imageSearchView = findViewById<ImageView>(R.id.image)!!

        setText(text)
        setIconVisible(isIconVisible)
    }

    fun setIconVisible(isVisible: Boolean) {
        // The field only records the latest value; the view is updated even when it is unchanged.
        if (isIconVisible != isVisible) {
            isIconVisible = isVisible
        }
        imageSearchView.changeVisibility(isVisible)
    }

    fun setText(blankText: String) {
        // The field only records the latest value; the text is passed to changeText even when it
        // is unchanged.
        if (text != blankText) {
            text = blankText
        }
        blankTextView.changeText(blankText)
    }
}
