/*
 * Holds one referral link (id, code, optional program and statistic, and share text) whose fields
 * Gson fills by @Expose, and moves it between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The nested program
 * and statistic are written inline, each after a 0/1 presence flag, and are not read through their
 * own CREATOR.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.R

data class ReferralLinkItemData(
    @Expose val id: Long,
    @Expose val code: String,
    @Expose val program: ReferralLinkProgramData?,
    @Expose val statistic: ReferralLinkStatisticData?,
    @Expose val share: String?
) : Parcelable {

    /**
     * Returns null when share is null or blank, and returns share unchanged when it already
     * contains code. Otherwise it appends two line breaks and the promo-code string resource
     * filled with code. For example, share "Join me" with code "ABC" gives "Join me \n\n" followed
     * by that resource text with "ABC" in it.
     */
    fun getReferralTextForShare(context: Context): String? =
        if (share.isNullOrBlank()) {
            null
        } else {
            if (share.contains(code)) {
                share
            } else {
                share + " \n\n" + context.resources.getString(R.string.referral_program_link_promo_code_part, code)
            }
        }

    /**
     * Reads id, then code, then a flag before each nested object (0 means null) followed by that
     * object's fields, then share; the !! throws if the parcel holds a null string where code is
     * expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ReferralLinkProgramData(parcel),
        if (parcel.readInt() == 0) null else ReferralLinkStatisticData(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        // The flag tells the Parcel constructor whether any program fields follow, so the write
        // and read sides must keep the same layout.
        if (program == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            program.writeToParcel(parcel, flags)
        }
        if (statistic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistic.writeToParcel(parcel, flags)
        }
        parcel.writeString(share)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralLinkItemData> {
            override fun createFromParcel(parcel: Parcel): ReferralLinkItemData {
                return ReferralLinkItemData(parcel)
            }

            override fun newArray(size: Int): Array<ReferralLinkItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
