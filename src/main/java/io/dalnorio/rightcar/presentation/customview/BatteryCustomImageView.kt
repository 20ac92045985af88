/*
 * Draws a horizontal battery icon with a percent label laid over it, inside a fixed 49 by 25 dp
 * box. The icon and label are built in code and added as children. showPercents picks a background
 * by charge range and a left padding by digit count, so the label sits inside the icon's fill
 * area. Until showPercents is called, the view shows the default icon and an empty label.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.toDp

class BatteryCustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val batteryBackgroundIconDrawableDefault = R.drawable.ic_battery_horizontal_default
    private val batteryBackgroundIconDrawableFull = R.drawable.ic_battery_horizontal_full
    private val batteryBackgroundIconDrawableMedium = R.drawable.ic_battery_horizontal_medium
    private val batteryBackgroundIconDrawableLow = R.drawable.ic_battery_horizontal_low

    /**
     * Left paddings for the label in pixels, one per charge range and digit count; more digits
     * need a smaller offset to fit.
     */
    private val startMarginForLowSingleDigit = 5.toDp(context)
    private val startMarginForLowTwoDigits = 2.toDp(context)
    private val startMarginForMediumTwoDigits = 6.toDp(context)
    private val startMarginForFullTwoDigits = 13.toDp(context)
    private val startMarginForFullThreeDigits = 10.toDp(context)
    private val startMarginForFullFourDigits = 7.toDp(context)

    private val widthContainer = 49.toDp(context)
    private val heightContainer = 25.toDp(context)

    private val batteryPercent: TextView
    private val batteryView: ImageView

    /**
     * Start state matches a value of -1: default icon and no label text.
     */
    private var currentStartMarginValue = startMarginForLowTwoDigits
    private var currentBatteryBackgroundDrawableRes = batteryBackgroundIconDrawableDefault
    private var currentBatteryPercentValue = -1

    init {
        batteryPercent = TextView(
            context, null,
            0, R.style.MainFontSemiBold_Dark10
        ).apply {
            setPadding(currentStartMarginValue, 0, 0, 0)
            text = getPercentText(currentBatteryPercentValue)
            gravity = Gravity.START
        }

        batteryView = ImageView(context).apply {
            setImageResource(currentBatteryBackgroundDrawableRes)
        }

        addView(batteryView)
        addView(batteryPercent)
    }

    fun showPercents(percents: Int) {
        // Ranges are tested in the order written. For example, 45 gives the medium icon with 6 dp,
        // 7 gives the low icon with 5 dp, 1234 gives the full icon with 7 dp, and 0 to 30 gives
        // the low icon.
        val (batteryDrawableRes, leftMargin) = when (percents) {
            in 56..99 -> Pair(batteryBackgroundIconDrawableFull, startMarginForFullTwoDigits)
            in 100..999 -> Pair(batteryBackgroundIconDrawableFull, startMarginForFullThreeDigits)
            in 1000..Int.MAX_VALUE -> Pair(batteryBackgroundIconDrawableFull, startMarginForFullFourDigits)
            in 31..55 -> Pair(batteryBackgroundIconDrawableMedium, startMarginForMediumTwoDigits)
            else -> {
                // Negative values show the default icon; getPercentText leaves the label empty for
                // them.
                if (percents < 0) {
                    Pair(
                        batteryBackgroundIconDrawableDefault,
                        startMarginForFullTwoDigits
                    )
                } else {
                    Pair(
                        batteryBackgroundIconDrawableLow,
                        if (percents < 10) startMarginForLowSingleDigit else startMarginForLowTwoDigits
                    )
                }
            }
        }

        // The current* fields are only written here and in their initializers.
        currentStartMarginValue = leftMargin
        currentBatteryBackgroundDrawableRes = batteryDrawableRes
        currentBatteryPercentValue = percents

        batteryPercent.apply {
            setPadding(
                currentStartMarginValue,
                0,
                0,
                0
            )
            text = getPercentText(percents)
            gravity = Gravity.START
        }
        batteryView.setImageResource(
            currentBatteryBackgroundDrawableRes
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both children are measured against the container size in pixels, and the view always
        // reports 49 by 25 dp whatever specs the parent passes.
        measureChild(batteryView, widthContainer, heightContainer)
        measureChild(batteryPercent, widthContainer, heightContainer)
        setMeasuredDimension(widthContainer, heightContainer)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centres the label vertically. For example, a 50 px tall box with a 20 px tall label
        // gives a top of 15.
        val topPercent = (bottom - top - batteryPercent.measuredHeight) / 2

        // The icon is pinned to the top-left corner; the label also starts at x 0, so its
        // horizontal offset comes only from the padding set in showPercents.
        batteryView.layout(0, 0, batteryView.measuredWidth, batteryView.measuredHeight)
        batteryPercent.layout(
            0,
            topPercent,
            batteryPercent.measuredWidth,
            topPercent + batteryPercent.measuredHeight
        )
    }

    /**
     * Negative values give an empty string, so the initial -1 shows no label.
     */
    private fun getPercentText(percents: Int) =
        if (percents < 0) "" else "$percents%"
}
