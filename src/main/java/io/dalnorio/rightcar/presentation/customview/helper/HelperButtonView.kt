/*
 * Builds a card that shows one icon and one text label, both taken from XML attributes or from the
 * defaults in the companion object. Construction reads the two resource ids, inflates the layout
 * into this card, binds the child views, and then applies the ids, in that order, because the
 * child views must exist before they can be filled.
 */
package io.dalnorio.rightcar.presentation.customview.helper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.CrashlyticsUtils

class HelperButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private lateinit var helperIcon: ImageView
    private lateinit var helperText: TextView

    private var imageStyleRes = DEFAULT_IMAGE_RES
    private var textStyleRes = DEFAULT_TEXT_RES


    init {
        // When the view is created from code without attributes, both default ids are used.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs, R.styleable.HelperButtonView
                )

            try {
                imageStyleRes = typedArray.getResourceId(
                    R.styleable.HelperButtonView_helperImageRes,
                    DEFAULT_IMAGE_RES
                )

                textStyleRes = typedArray.getResourceId(
                    R.styleable.HelperButtonView_helperTextRes,
                    DEFAULT_TEXT_RES
                )
            } catch (e: Exception) {
                // If reading fails, the error is reported as non-fatal, and any id not yet read
                // keeps its default.
                CrashlyticsUtils.sendThrowableNonFatal(e)
            } finally {
                // This runs in finally, so the TypedArray is recycled even when reading fails.
                typedArray.recycle()
            }
        }

        inflate(context, R.layout.custom_helper_button_view, this)

        initViewElements()
        setHelperButtonData(textStyleRes, imageStyleRes)
    }

    private fun initViewElements() {
        // The non-null assertions make a layout without these ids fail during construction.
        helperIcon = findViewById<ImageView>(R.id.helperIcon)!!
        helperText = findViewById<TextView>(R.id.helperText)!!
    }

    private fun setHelperButtonData(@StringRes textId: Int, @DrawableRes imageId: Int) {
        helperIcon.setImageResource(imageId)
        helperText.setText(textId)
    }

    companion object {

        private val DEFAULT_IMAGE_RES = R.drawable.ic_helper_support
        private val DEFAULT_TEXT_RES = R.string.object_info_rented_state_rental_helper_support_label

    }
}
