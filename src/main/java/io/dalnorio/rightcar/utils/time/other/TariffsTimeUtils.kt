/*
 * Describes a tariff's minimal time in the largest unit that fits at least once, using a month of
 * 30 days (2 592 000 s). The count is truncated, and it is combined with the unit's string
 * resource inside a pattern resource.
 */
package io.dalnorio.rightcar.utils.time.other

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

internal object TariffsTimeUtils {

    fun getConstructorMinimalTimeVariantDescription(timeVariantInSeconds: Long): StringInner {
        // Zero or negative input gives empty text.
        if (timeVariantInSeconds <= 0) return StringInner.createEmpty()

        // Each branch truncates, so 5400 s becomes 1 hour and the remaining 30 minutes are
        // dropped.
        val (time, resId) = when {
            timeVariantInSeconds >= 2_592_000 -> timeVariantInSeconds / 2_592_000 to R.string.time_variant_months
            timeVariantInSeconds >= 86_400 -> timeVariantInSeconds / 86_400 to R.string.time_variant_days
            timeVariantInSeconds >= 3_600 -> timeVariantInSeconds / 3_600 to R.string.time_variant_hours
            timeVariantInSeconds >= 60 -> timeVariantInSeconds / 60 to R.string.time_variant_minutes
            else -> timeVariantInSeconds to R.string.time_variant_seconds
        }

        return StringInner.createPatternStringResInner(
            R.string.object_info_car_selected_state_tariff_constructor_minimal_time_variant_info_text,
            listOf(
                StringInner.createSimpleText(time.toString()),
                StringInner.createStringRes(resId)
            )
        )
    }
}
