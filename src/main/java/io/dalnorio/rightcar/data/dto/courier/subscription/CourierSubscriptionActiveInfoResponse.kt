/*
 * Carries a courier's current subscription. Gson parses it from JSON, and Android components pass
 * it around as a Parcelable. The name, amount and description are read from the nested
 * subscription object rather than stored here. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel is read back in sequence.
 */
package io.dalnorio.rightcar.data.dto.courier.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.courier.CourierObjectInfoResponse
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData

data class CourierSubscriptionActiveInfoResponse(
    @Expose
    val id: Long,
    @Expose
    @SerializedName("stop_at")
    val stopAt: String?,
    @Expose
    @SerializedName("prolongation")
    private val isProlongation: Boolean?,
    @Expose
    @SerializedName("subscription")
    private val subscriptionItemData: CourierSubscriptionInfoResponse?,
    @Expose
    @SerializedName("active_object")
    val objectInfo: CourierObjectInfoResponse?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each nullable field is
     * preceded by an int flag where 0 means null, so a null prolongation is a single int 0 with no
     * byte after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readByte() != 0.toByte(),
        if (parcel.readInt() == 0) null else CourierSubscriptionInfoResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CourierObjectInfoResponse.CREATOR.createFromParcel(parcel)
    )

    /**
     * Null when the nested subscription is missing.
     */
    val name: String?
        get() = subscriptionItemData?.name

    val amount: AmountCurrencyData?
        get() = subscriptionItemData?.getAmount()

    /**
     * A missing subscription gives an empty list instead of null, so callers can iterate without a
     * check.
     */
    val description: List<String>
        get() = subscriptionItemData?.description ?: emptyList()

    /**
     * A missing prolongation value counts as false.
     */
    fun isProlongation(): Boolean = isProlongation ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(stopAt)
        // The presence flag must come before the value so the constructor knows whether to read
        // the byte; without it every later field would shift.
        if (isProlongation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(if (isProlongation) 1 else 0)
        }
        if (subscriptionItemData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes itself inline into the same parcel, right after its flag.
            subscriptionItemData.writeToParcel(parcel, flags)
        }
        if (objectInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            objectInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework finds it as the creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CourierSubscriptionActiveInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CourierSubscriptionActiveInfoResponse {
            return CourierSubscriptionActiveInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CourierSubscriptionActiveInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
