/*
 * Builds the secondary variant of the label, value and chevron card. It reads its own styleable
 * attributes, inflates the secondary layout into itself, and resolves the child views by the same
 * ids as the primary card. It then applies the XML values through the public setters, which can
 * also be called at any time afterwards. Inflation and the view lookup must come before any setter
 * call, because the setters use the lateinit views.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.card.MaterialCardView

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class MaterialCardSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private lateinit var labelTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var chevronImageView: ImageView

    /**
     * These fields store only the XML values, with empty strings and a visible chevron when no
     * attrs or attribute is given; later setter calls leave them unchanged.
     */
    private var labelText: String = ""
    private var valueText: String = ""
    private var isChevronVisible: Boolean = true

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.MaterialCardSecondary).apply {
                try {
                    labelText =
                        getString(R.styleable.MaterialCardSecondary_labelText).orEmpty()
                    valueText =
                        getString(R.styleable.MaterialCardSecondary_valueText).orEmpty()
                    isChevronVisible =
                        getBoolean(R.styleable.MaterialCardSecondary_isChevronVisible, true)
                } finally {
                    // The finally block recycles the typed array even when reading an attribute
                    // fails.
                    recycle()
                }
            }
        }
        inflate(context, R.layout.view_label_value_chevron_card_secondary, this)

        labelTextView = findViewById<TextView>(R.id.labelText)!!
        valueTextView = findViewById<TextView>(R.id.valueText)!!
        chevronImageView = findViewById<ImageView>(R.id.chevronImg)!!

        setLabelText(labelText)
        setValueText(valueText)
        setChevronVisibility(isChevronVisible)
    }

    fun setValueText(value: String) {
        valueTextView.changeText(value)
    }

    fun setLabelText(label: String) {
        labelTextView.changeText(label)
    }

    fun setChevronVisibility(isVisible: Boolean) {
        chevronImageView.changeVisibility(isVisible)
    }
}
