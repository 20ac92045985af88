/*
 * Shows a carsharing rental's state name, helper text, timer and distance in an inflated layout.
 * The values come either from XML attributes at construction or from a SharingRentalTimerData
 * passed to updateSharingRentalTimerData. Both paths go through the same four private setters, so
 * the timer colour rule and the text handling are shared. The red and dark colours are resolved
 * once, when the view is built.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewSharingRentalTimerInfoBinding
import io.dalnorio.rightcar.domain.models.inner.multi_rent.SharingRentalTimerData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class SharingRentalTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val redColor = MaterialResourceUtils.getColorFromResource(
        context = context, resourceId = R.color.color_red
    )
    private val darkColor = MaterialResourceUtils.getColorFromResource(
        context = context, resourceId = R.color.color_text_primary
    )
    /**
     * Inflates the layout with this view as parent and attaches it, then binds the binding to this
     * view itself. It is declared above the init block so it exists before initAttrs calls the
     * setters.
     */
    private val binding = run {
        LayoutInflater.from(context).inflate(R.layout.view_sharing_rental_timer_info, this, true)
        ViewSharingRentalTimerInfoBinding.bind(this)
    }

    init {
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun initAttrs(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Without attributes, as for views created in code, the child views keep what the layout
        // gives them.
        if (attrs == null) return
        context.withStyledAttributes(
            attrs,
            R.styleable.SharingRentalTimerView,
            defStyleAttr,
            defStyleRes
        ) {
            // An unset string attribute becomes an empty string and an unset isTimerRed becomes
            // false, so such a timer is drawn in darkColor.
            setRentalName(
                getString(R.styleable.SharingRentalTimerView_rentalStateNameValue) ?: ""
            )
            setRentalHelper(
                getString(R.styleable.SharingRentalTimerView_rentalStateHelperValue) ?: ""
            )
            setTimerValue(
                timerValue = getString(R.styleable.SharingRentalTimerView_timerValue) ?: "",
                isTimerRed = getBoolean(R.styleable.SharingRentalTimerView_isTimerRed, false)
            )
            setDistanceValue(getString(R.styleable.SharingRentalTimerView_distanceValue) ?: "")
        }
    }

    fun updateSharingRentalTimerData(sharingRentalTimerData: SharingRentalTimerData) {
        // Label, helper and distance texts are resolved with this view's context, while timerText
        // is used as it is.
        setRentalName(rentalName = sharingRentalTimerData.getStatusLabel(this.context))
        setRentalHelper(rentalHelper = sharingRentalTimerData.getHelperText(this.context))
        setTimerValue(
            timerValue = sharingRentalTimerData.timerText,
            isTimerRed = sharingRentalTimerData.isTimerTextColorRed
        )
        setDistanceValue(distanceValue = sharingRentalTimerData.getDistanceText(this.context))
    }

    private fun setRentalName(rentalName: String) =
        with(binding) {
            stateName.changeText(rentalName)
        }

    private fun setRentalHelper(rentalHelper: String) =
        with(binding) {
            stateHelper.showTextOrGoneView(rentalHelper)
        }

    private fun setTimerValue(timerValue: String, isTimerRed: Boolean) {
        // The colour is set on every call, so a timer that turned red goes back to darkColor once
        // isTimerRed is false.
        val targetColor = if (isTimerRed) redColor else darkColor
        with(binding) {
            this.timerValue.changeText(timerValue)
            this.timerValue.setTextColor(targetColor)
        }
    }

    private fun setDistanceValue(distanceValue: String) =
        with(binding) {
            this.distanceValue.showTextOrGoneView(distanceValue)
        }
}
