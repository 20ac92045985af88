/*
 * Describes a courier subscription plan: its name, price, description lines, a best flag and a
 * prolongation date. Gson reads it from JSON, and Android Parcels carry it between components. The
 * price is exposed only as its AmountCurrencyData. writeToParcel and the Parcel constructor share
 * one field order.
 */
package io.dalnorio.rightcar.data.dto.courier.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.parcelableCreator

data class CourierSubscriptionInfoResponse(
    @Expose
    val id: Long,
    @Expose
    val name: String,
    @Expose
    private val best: Boolean = false,
    @Expose
    private val amount: AmountInfo?,
    @Expose
    @SerializedName("prolongation_at")
    private val prolongationAt: String?,
    @Expose
    val description: List<String>
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field. The name and the description list are asserted
     * non-null, so a parcel holding null in either place throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        if (parcel.readInt() == 0) null else parcelableCreator<AmountInfo>().createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    fun isBest(): Boolean = best

    val prolongationDate: String? get() = prolongationAt

    /**
     * Null when no amount was given, otherwise the amount's currency data.
     */
    fun getAmount(): AmountCurrencyData? = amount?.amountCurrencyData

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // Booleans are written as one byte, 1 for true and 0 for false, which matches the readByte
        // check in the constructor.
        parcel.writeByte(if (best) 1 else 0)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        parcel.writeString(prolongationAt)
        parcel.writeStringList(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourierSubscriptionInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionInfoResponse {
            return CourierSubscriptionInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CourierSubscriptionInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
