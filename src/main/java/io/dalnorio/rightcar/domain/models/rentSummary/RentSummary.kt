/*
 * Models a rent result message parsed by Gson and turns it into a RentSummaryView for display. It
 * is parcelled as three strings followed by three optional nested objects. Each nested object is
 * preceded by a presence flag, and createFromParcel reads them back in exactly that order.
 * toRentSummaryView draws almost everything from the "rent2" object and takes the id from the
 * "car" object, falling back to the id passed in.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import kotlinx.parcelize.parcelableCreator

data class RentSummary(
    @Expose
    @SerializedName("message_full")
    private val messageFull: String? = null,
    @Expose
    @SerializedName("amount")
    private var amount: String? = null,
    @Expose
    @SerializedName("time")
    private val time: String? = null,
    @Expose
    @SerializedName("rent")
    private val rent: RentAdditions? = null,
    @Expose
    @SerializedName("rent2")
    private val rentNew: RentAdditionsNew? = null,
    @Expose
    @SerializedName("car")
    private val objectMiniInfo: RentObjectMiniInfo? = null
) : Message(), Parcelable {

    /**
     * If the "car" object or its id is null, the objectId argument is used. When rentNew is null,
     * title, helper and tariffName become "" and the details become an empty list, so the view
     * holds no null strings or list.
     */
    fun toRentSummaryView(objectId: String): RentSummaryView {
        return RentSummaryView(
            title = rentNew?.rentResultScreenTitle ?: "",
            helper = rentNew?.rentResultScreenHelper ?: "",
            tariffName = rentNew?.getTariffName() ?: "",
            objectId = objectMiniInfo?.getObjectId() ?: objectId,
            rentalAmountInfo = rentNew?.rentalAmountInfo,
            rentalDetails = rentNew?.rentalDetails ?: emptyList()
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageFull)
        parcel.writeString(amount)
        parcel.writeString(time)
        // Writing 1 and then the object, or just 0, lets the reader skip absent objects. For
        // example, with rent null and rentNew present the stream holds 0, then 1 followed by
        // rentNew's own fields.
        rent?.let {
            parcel.writeInt(1)
            rent.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        rentNew?.let {
            parcel.writeInt(1)
            rentNew.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        objectMiniInfo?.let {
            parcel.writeInt(1)
            objectMiniInfo.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentSummary> {
        /**
         * The three reads of a flag must come in the same order as the writes. Reading a flag of 0
         * consumes nothing further for that field, so the next flag lines up correctly.
         */
        override fun createFromParcel(parcel: Parcel): RentSummary {
            return RentSummary(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<RentAdditions>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RentAdditionsNew>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RentObjectMiniInfo.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RentSummary?>(size)
    }
}
