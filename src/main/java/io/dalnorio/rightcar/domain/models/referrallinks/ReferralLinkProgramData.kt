/*
 * Holds a referral program's id, name, description and two amount strings, which Gson reads from
 * user_amount and user_rel_amount, and carries them through Parcels. The amounts are private and
 * no accessor here exposes them. writeToParcel writes the five fields in declaration order, and
 * the Parcel constructor reads them back in that order, which ReferralLinkItemData relies on when
 * it nests this object.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferralLinkProgramData(
    @Expose val id: Long,
    @Expose val name: String?,
    @Expose val description: String?,
    @Expose @SerializedName("user_amount") private val userAmount: String?,
    @Expose @SerializedName("user_rel_amount") private val userRelAmount: String?
) : Parcelable {
    /**
     * Every field except id may be null, so the readString results pass straight through with no
     * checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(userAmount)
        parcel.writeString(userRelAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralLinkProgramData> {
            override fun createFromParcel(parcel: Parcel): ReferralLinkProgramData {
                return ReferralLinkProgramData(parcel)
            }

            override fun newArray(size: Int): Array<ReferralLinkProgramData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
