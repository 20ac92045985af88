/*
 * A response listing the user's rented sharing objects together with the can-add-rental data.
 * getObjects turns a missing list into an empty one, so callers never see null. For parceling, the
 * list goes first with a presence flag and a size, then the nested can-add-rental response.
 * createFromParcel reads them back in that same order.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message

data class SharingRentedObjectsResponse(
    @Expose
    @SerializedName("objects")
    private val objects: List<SharingObjectInfoFullResponse>?,
    @Expose
    @SerializedName("can_add_rental")
    private val sharingCanAddRentalResponse: SharingCanAddRentalResponse
) : Message() {

    val canAddRentalData: SharingCanAddRentalResponse get() {
        return sharingCanAddRentalResponse
    }

    fun getObjects(): List<SharingObjectInfoFullResponse> {
        return objects ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0. Otherwise the layout is 1, then the size, then
        // each object; for example, 3 objects give 1, 3, o1, o2, o3.
        if (objects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objects.size)
            for (o in objects) o.writeToParcel(parcel, flags)
        }
        // This is written after the list, so the reader must finish reading every list element
        // before it reads this.
        sharingCanAddRentalResponse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingRentedObjectsResponse> {
        override fun createFromParcel(parcel: Parcel): SharingRentedObjectsResponse {
            return SharingRentedObjectsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<SharingObjectInfoFullResponse>(size).apply {
                        for (i in 0 until size) add(SharingObjectInfoFullResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                SharingCanAddRentalResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SharingRentedObjectsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
