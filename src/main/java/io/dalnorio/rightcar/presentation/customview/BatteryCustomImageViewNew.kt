/*
 * Draws a battery icon with a percent label centred over it, inside a fixed 50 by 24 dp box. Each
 * instance loads its five icon drawables once, when it is built, and showPercents swaps between
 * them by charge range. The label and icon are built in code and added as children. Until
 * showPercents is called, the default icon shows with an empty label.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.toDp

class BatteryCustomImageViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * ContextCompat.getDrawable returns a nullable Drawable, and setImageDrawable accepts null, so
     * these values are passed on as they are.
     */
    private val batteryBackgroundIconDrawableDefault =
        ContextCompat.getDrawable(context, R.drawable.ic_battery_new_default)
    private val batteryBackgroundIconDrawableGreenFull =
        ContextCompat.getDrawable(context, R.drawable.ic_battery_new_green_full)
    private val batteryBackgroundIconDrawableGreenPart =
        ContextCompat.getDrawable(context, R.drawable.ic_battery_new_green_part)
    private val batteryBackgroundIconDrawableYellow =
        ContextCompat.getDrawable(context, R.drawable.ic_battery_new_yellow)
    private val batteryBackgroundIconDrawableRed =
        ContextCompat.getDrawable(context, R.drawable.ic_battery_new_red)

    private val widthContainer = 50.toDp(context)
    private val heightContainer = 24.toDp(context)

    private val batteryPercent: TextView
    private val batteryView: ImageView

    /**
     * Holds a Drawable, not a resource id as the name suggests; it starts as the default icon,
     * paired with -1, which gives no text.
     */
    private var currentBatteryBackgroundDrawableRes = batteryBackgroundIconDrawableDefault
    private var currentBatteryPercentValue = -1

    init {
        batteryPercent = TextView(
            context, null,
            0, R.style.MainFontSemiBold_Dark16
        ).apply {
            text = getPercentText(currentBatteryPercentValue)
            gravity = Gravity.START
        }

        batteryView = ImageView(context).apply {
            setImageDrawable(currentBatteryBackgroundDrawableRes)
        }

        addView(batteryView)
        addView(batteryPercent)
    }

    fun showPercents(percents: Int) {
        // Ranges are tested in order. For example, 120 gives green full, 70 green part, 40 yellow,
        // 0 to 30 red, and any negative the default icon.
        val batteryDrawableRes = when (percents) {
            in 100..Int.MAX_VALUE -> batteryBackgroundIconDrawableGreenFull
            in 56..99 -> batteryBackgroundIconDrawableGreenPart
            in 31..55 -> batteryBackgroundIconDrawableYellow
            else -> {
                if (percents < 0) {
                    batteryBackgroundIconDrawableDefault
                } else {
                    batteryBackgroundIconDrawableRed
                }
            }
        }

        currentBatteryBackgroundDrawableRes = batteryDrawableRes
        currentBatteryPercentValue = percents

        batteryPercent.apply {
            // Negative values give an empty label, as in init.
            text = getPercentText(percents)
            // init uses START; from the first showPercents call onward, the text is centred within
            // the label's own bounds.
            gravity = Gravity.CENTER
        }
        batteryView.setImageDrawable(
            currentBatteryBackgroundDrawableRes
        )
    }

    /**
     * The view always reports 50 by 24 dp, whatever specs the parent passes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(batteryView, widthContainer, heightContainer)
        measureChild(batteryPercent, widthContainer, heightContainer)
        setMeasuredDimension(widthContainer, heightContainer)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val topPercent = (bottom - top - batteryPercent.measuredHeight) / 2
        // Centres the label both ways. For example, a 100 px wide box with a 40 px wide label
        // gives a left of 30.
        val leftPercent = (right - left - batteryPercent.measuredWidth) / 2

        batteryView.layout(0, 0, batteryView.measuredWidth, batteryView.measuredHeight)
        batteryPercent.layout(
            leftPercent,
            topPercent,
            leftPercent + batteryPercent.measuredWidth,
            topPercent + batteryPercent.measuredHeight
        )
    }

    /**
     * Negative values give an empty string.
     */
    private fun getPercentText(percents: Int) =
        if (percents < 0) "" else "$percents%"
}
