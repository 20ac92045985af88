/*
 * Holds a referral link's user count and total bonus amount as strings and turns them into
 * localized text through string and plural resources. Parceling writes usersCount and then
 * totalAmount, and reads them back in that order. Both formatting methods return an empty string
 * when their value is null, and the amount method also does so when the value does not parse as a
 * number.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import kotlin.math.floor
import kotlin.math.roundToInt

data class ReferralLinkStatisticData(
    @Expose @SerializedName("usersCount")
    private val usersCount: String?,
    @Expose @SerializedName("totalAmount")
    private val totalAmount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usersCount)
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralLinkStatisticData> {
            override fun createFromParcel(parcel: Parcel): ReferralLinkStatisticData {
                return ReferralLinkStatisticData(parcel)
            }

            override fun newArray(size: Int): Array<ReferralLinkStatisticData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * usersCount is both the plural quantity and the format argument; toInt throws
     * NumberFormatException if it is not an integer string.
     */
    fun getUsersCountWithPlurals(context: Context): String {
        return if (usersCount != null) {
            context.resources.getQuantityString(R.plurals.referral_friends_plural, usersCount.toInt(), usersCount)
        } else {
            ""
        }
    }

    /**
     * Rounds to two decimals. For example, "12.346" becomes 1234.6, rounds to 1235, and divides to
     * 12.35; it has a fraction, so the fractions string gets "12.35". "5" becomes 5.0 and takes
     * the plural branch with quantity 5.
     */
    fun getTotalAmountWithoutZerosWithPlurals(context: Context): String {
        if (totalAmount != null && (totalAmount.toDoubleOrNull() != null)) {
            val total = totalAmount.toDouble()
            val totalAmountFormatted = ((total * 100.0).roundToInt() / 100.0)
            // A negative value gives a non-positive remainder, so it falls to the plural branch.
            // Values such as "4.999" round to 5.0 and also land here, but floor(total) uses the
            // unrounded 4.999 and so picks the plural form for 4.
            return if (totalAmountFormatted % 1 > 0) {
                context.resources.getString(R.string.referral_bonuses_plural_fractions, totalAmountFormatted.toString())
            } else {
                context.resources.getQuantityString(
                    R.plurals.referral_bonuses_plural,
                    floor(total).toInt(),
                    totalAmountFormatted.getStringValueWithoutUnwantedZeros()
                )
            }
        }
        return ""
    }
}
