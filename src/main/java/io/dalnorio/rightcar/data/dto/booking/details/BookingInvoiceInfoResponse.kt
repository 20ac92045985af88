/*
 * Holds the invoice breakdown of a booking: a required total, optional bonus, card and account
 * parts, and an optional return amount. Gson parses it and it is passed around as a Parcelable.
 * The return amount reaches callers only when the hasReturn flag is set. Parcel writing and
 * reading follow the same field order, with a 0/1 flag before each nullable AmountInfo. The
 * hand-written equals and hashCode cover all six fields.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.parcelableCreator

data class BookingInvoiceInfoResponse(
    @Expose
    @SerializedName("total")
    val total: AmountInfo,

    @Expose
    @SerializedName("by_bonus")
    private val byBonus: AmountInfo?,

    @Expose
    @SerializedName("by_card")
    val byCard: AmountInfo?,

    @Expose
    @SerializedName("by_account")
    val byAccount: AmountInfo?,

    @Expose
    @SerializedName("has_return")
    private val hasReturn: Boolean,

    @Expose
    @SerializedName("return")
    private val returnInfo: AmountInfo?
) : Parcelable {

    val byBonuses: AmountInfo?
        get() = byBonus

    /**
     * Example: hasReturn false with a returnInfo present gives null, and hasReturn true with no
     * returnInfo also gives null. A value comes back only when both are set.
     */
    val returnAmount: AmountInfo?
        get() = if (hasReturn) returnInfo else null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingInvoiceInfoResponse> {
            // total is read with no flag because writeToParcel always writes it directly. The
            // three flagged payment parts follow, then the boolean, then the flagged return
            // amount.
            override fun createFromParcel(parcel: Parcel) = BookingInvoiceInfoResponse(
                parcelableCreator<AmountInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<BookingInvoiceInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Compares hasReturn and returnInfo separately, so two invoices whose returnAmount is null can
     * still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingInvoiceInfoResponse) return false

        if (total != other.total) return false
        if (byBonus != other.byBonus) return false
        if (byCard != other.byCard) return false
        if (byAccount != other.byAccount) return false
        if (hasReturn != other.hasReturn) return false
        return returnInfo == other.returnInfo
    }

    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + (byBonus?.hashCode() ?: 0)
        result = 31 * result + (byCard?.hashCode() ?: 0)
        result = 31 * result + (byAccount?.hashCode() ?: 0)
        result = 31 * result + hasReturn.hashCode()
        result = 31 * result + (returnInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads returnAmount, but the raw returnInfo is printed whether or not hasReturn is
     * set.
     */
    override fun toString(): String {
        return "BookingInvoiceInfoResponse(total=$total, byBonus=$byBonus, byCard=$byCard, byAccount=$byAccount, " +
                "hasReturn=$hasReturn, returnAmount=$returnInfo)"
    }

    /**
     * total goes first with no flag and must stay non-null. After it, the order must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        total.writeToParcel(dest, flags)

        if (byBonus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            byBonus.writeToParcel(dest, flags)
        }

        if (byCard == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            byCard.writeToParcel(dest, flags)
        }

        if (byAccount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            byAccount.writeToParcel(dest, flags)
        }

        // The boolean is stored as an int, 1 or 0, and read back with a non-zero test.
        dest.writeInt(if (hasReturn) 1 else 0)

        if (returnInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            returnInfo.writeToParcel(dest, flags)
        }
    }

}
