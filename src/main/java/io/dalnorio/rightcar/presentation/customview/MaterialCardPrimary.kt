/*
 * Builds a card from a fixed layout holding a label, a value and a chevron image, filled from XML
 * attributes when constructed and changeable later through the three public setters. The
 * constructor reads the attributes into the private fields, inflates the layout into the card
 * itself, looks up the three child views, and then pushes the field values through the setters.
 * The setters depend on those lateinit views, so they can only run after inflation and lookup.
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

class MaterialCardPrimary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private lateinit var labelTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var chevronImageView: ImageView

    /**
     * These hold only the values read from XML, defaulting to empty text and a visible chevron
     * when attrs is null or an attribute is missing; the public setters update the views but never
     * these fields.
     */
    private var labelText: String = ""
    private var valueText: String = ""
    private var isChevronVisible: Boolean = true

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.MaterialCardPrimary).apply {
                try {
                    labelText =
                        getString(R.styleable.MaterialCardPrimary_labelText).orEmpty()
                    valueText =
                        getString(R.styleable.MaterialCardPrimary_valueText).orEmpty()
                    isChevronVisible =
                        getBoolean(R.styleable.MaterialCardPrimary_isChevronVisible, true)
                } finally {
                    // Recycling in finally releases the typed array even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
        inflate(context, R.layout.view_label_value_chevron_card_primary, this)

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
