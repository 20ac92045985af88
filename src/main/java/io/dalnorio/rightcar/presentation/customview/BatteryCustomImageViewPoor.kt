/*
 * Shows a battery icon and a percent label that are inflated from the custom_battery layout into
 * this ConstraintLayout. showPercents picks an icon by charge range and moves the label by setting
 * its start margin. Both views are looked up by id in init, and a missing id throws at
 * construction. No state is kept besides the two views.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BatteryCustomImageViewPoor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val batteryBackgroundIconFull = MaterialResourceUtils.getDrawableFromResources(
        context,
        R.drawable.ic_battery_horizontal_full
    )
    private val batteryBackgroundIconMedium = MaterialResourceUtils.getDrawableFromResources(
        context,
        R.drawable.ic_battery_horizontal_medium
    )
    private val batteryBackgroundIconLow = MaterialResourceUtils.getDrawableFromResources(
        context,
        R.drawable.ic_battery_horizontal_low
    )
    private val startMarginForLowSingleDigit = 5.toDp(context)
    private val startMarginForLowTwoDigits = 2.toDp(context)
    private val startMarginForMediumTwoDigits = 6.toDp(context)
    private val startMarginForFullTwoDigits = 13.toDp(context)
    private val startMarginForFullThreeDigits = 10.toDp(context)

    private val batteryView: ImageView
    private val batteryPercent: TextView

    init {
        inflate(context, R.layout.custom_battery, this)

        batteryView = findViewById<ImageView>(R.id.batteryIcon)!!
        batteryPercent = findViewById<TextView>(R.id.batteryPercent)!!
    }

    fun showPercents(percents: Int) {
        // 56 to 99 gives the full icon with 13 dp, 100 to 999 the full icon with 10 dp, and 31 to
        // 55 the medium icon. Anything else reaches the else branch, including values below 31,
        // negatives and values over 999. There it gets the low icon, with 5 dp below 10 and 2 dp
        // otherwise.
        val (batteryDrawableRes, leftMargin) = when (percents) {
            in 56..999 -> Pair(
                batteryBackgroundIconFull,
                if (percents < 100) startMarginForFullTwoDigits else startMarginForFullThreeDigits
            )
            in 31..55 -> Pair(
                batteryBackgroundIconMedium,
                startMarginForMediumTwoDigits
            )
            else -> {
                Pair(
                    batteryBackgroundIconLow,
                    if (percents < 10) startMarginForLowSingleDigit else startMarginForLowTwoDigits
                )
            }
        }

        batteryView.setImageDrawable(batteryDrawableRes)
        // The label is always written as the raw number plus a percent sign; negative values have
        // no special case.
        batteryPercent.text = "$percents%"
        // Assigning layoutParams again requests a new layout, which is how the changed margin
        // takes effect.
        batteryPercent.layoutParams = (batteryPercent.layoutParams as LayoutParams).apply {
            marginStart = leftMargin
        }
    }
}
