/*
 * Carries a list of full object records and one add-rental availability response across a Parcel.
 * Writing puts out a count, then each object in list order, then the response. Reading takes them
 * back in that same order.
 */
package io.dalnorio.rightcar.domain.models.sharing

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingCanAddRentalResponse

data class SharingRentedObjectsDomain(
    val objects: List<SharingObjectInfoFullDomain>,
    val canAddRentalInfo: SharingCanAddRentalResponse
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many objects to read. An empty list writes 0
        // and reads back as an empty list before the response.
        dest.writeInt(objects.size)
        objects.forEach { it.writeToParcel(dest, flags) }
        canAddRentalInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SharingRentedObjectsDomain> {
        override fun createFromParcel(parcel: Parcel): SharingRentedObjectsDomain {
            val objectsSize = parcel.readInt()
            val objectsList = List(objectsSize) { SharingObjectInfoFullDomain.CREATOR.createFromParcel(parcel) }
            val canAddRentalInfo = SharingCanAddRentalResponse.CREATOR.createFromParcel(parcel)
            return SharingRentedObjectsDomain(objectsList, canAddRentalInfo)
        }

        override fun newArray(size: Int): Array<SharingRentedObjectsDomain?> = arrayOfNulls(size)
    }
}
