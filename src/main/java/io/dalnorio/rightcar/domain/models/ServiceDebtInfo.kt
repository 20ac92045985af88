/*
 * Holds a debt summary parsed by Gson: the total amount as text plus three flags for total,
 * penalties and rentals. The flags are exposed through boolean getters, and the object travels as
 * a Parcelable whose read order mirrors its write order.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceDebtInfo(
    @SerializedName("total_amount") @Expose
                           private val amount: String? = null,
    @SerializedName("has_total") @Expose
                           private val hasTotal: Boolean = false,
    @SerializedName("has_penalties") @Expose
                           private val hasFines: Boolean = false,
    @SerializedName("has_rentals") @Expose
                           private val hasRentals: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    fun getAmount(): String? = amount

    /**
     * Whether the total shows depends only on has_total, not on whether the amount is null.
     */
    fun isServiceDebtInfoVisible(): Boolean = hasTotal

    fun isFinesVisible(): Boolean = hasFines

    fun isRentalsVisible(): Boolean = hasRentals

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order must match the Parcel constructor exactly: one string, then three ints for
        // total, penalties and rentals.
        parcel.writeString(amount)
        parcel.writeInt(if (hasTotal) 1 else 0)
        parcel.writeInt(if (hasFines) 1 else 0)
        parcel.writeInt(if (hasRentals) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceDebtInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceDebtInfo {
                return ServiceDebtInfo(parcel)
            }

            override fun newArray(size: Int): Array<ServiceDebtInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
