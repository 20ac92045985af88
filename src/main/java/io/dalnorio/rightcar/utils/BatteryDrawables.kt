/*
 * Maps a battery percentage to a small horizontal battery icon: null or negative gives the default
 * icon, 0–30 low, 31–55 medium, and 56 or more full.
 */
package io.dalnorio.rightcar.utils

import androidx.annotation.DrawableRes
import io.dalnorio.rightcar.R

@DrawableRes
fun getBatteryDrawableResByPercent(percents: Int?): Int {
    return when {
        percents == null -> {
            R.drawable.ic_battery_horizontal_small_default
        }
        percents >= 56 -> {
            R.drawable.ic_battery_horizontal_small_full
        }
        percents in 31..55 -> {
            R.drawable.ic_battery_horizontal_small_medium
        }
        percents >= 0 -> {
            R.drawable.ic_battery_horizontal_small_low
        }
        else -> R.drawable.ic_battery_horizontal_small_default
    }
}
