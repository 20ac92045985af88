/*
 * Holds a bonus total and description from JSON and formats the total as a fraction or plural
 * string.
 */
package io.dalnorio.rightcar.domain.models.history.bonuses

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import kotlinx.parcelize.Parcelize
import kotlin.math.floor
import kotlin.math.roundToInt

@Parcelize
data class ProfileBonusData(
    @Expose val value: Float? = null,
    @Expose val description: String? = ""
) : Parcelable {
    fun getBonusDescription() = description ?: ""
    fun getBonusesCountWithoutZerosWithPlurals(context: Context): String =
        value?.let {
            // rounded to two decimal places
            val sizeTotal = (value * 100).roundToInt().toDouble() / 100
            // A fractional remainder after rounding selects the fraction string: 2.5 leaves 0.5
            // and takes this branch, while 2.004 rounds to 2.0 and falls through to the plural
            // branch.
            if (sizeTotal % 1 > 0.0) {
                context.resources.getString(
                    R.string.referral_bonuses_plural_fractions,
                    sizeTotal.toString()
                )
            } else {
                // The plural count is the floor of the unrounded value, so 2.996 is shown as 3 but
                // counts as 2 for plural selection.
                context.resources.getQuantityString(
                    R.plurals.referral_bonuses_plural,
                    floor(value).toInt(),
                    sizeTotal.getStringValueWithoutUnwantedZeros()
                )
            }
        } ?: ""
}
