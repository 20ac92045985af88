/*
 * Turns an ObjectEnergy's percent text into either a digits-only string or a coarse battery level.
 * getBatteryLevelFromEnergy builds on getBatteryPercent with returnOnlyValue set.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

object BatteryUtils {

    fun getBatteryPercent(energy: ObjectEnergy?, returnOnlyValue: Boolean = false): String {
        var percent = energy?.percent.orEmpty()

        // Keeps only the first run of digits, so "85 %" becomes "85".
        if (returnOnlyValue) percent = regexOnlyDigit.find(percent)?.value.toString()

        return percent
    }

    val regexOnlyDigit = Regex("\\d+")

    fun getBatteryLevelFromEnergy(energy: ObjectEnergy?): ObjectBatteryLevel {
        val percent = getBatteryPercent(energy, true)
        val stringVal = regexOnlyDigit.find(percent)?.value

        // For example, 40 gives Middle, and 56 or more gives Full. Both 30 and a percent with no
        // digits give Low.
        return when {
            stringVal.isNullOrEmpty() -> {
                ObjectBatteryLevel.Low
            }
            stringVal.toInt() in 31..55 -> {
                ObjectBatteryLevel.Middle
            }
            stringVal.toInt() >= 56 -> {
                ObjectBatteryLevel.Full
            }
            else -> {
                ObjectBatteryLevel.Low
            }
        }
    }
}
