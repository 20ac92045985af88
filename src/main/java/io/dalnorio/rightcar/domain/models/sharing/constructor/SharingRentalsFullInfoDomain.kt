/*
 * Carries every rental entry together with one add-rental availability response across a Parcel.
 * The layout is a count, then the entries in list order, then the response.
 */
package io.dalnorio.rightcar.domain.models.sharing.constructor

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingCanAddRentalResponse

data class SharingRentalsFullInfoDomain(
    val rentals: List<SharingRentalFullInfoDomain>,
    val canAddRentalInfo: SharingCanAddRentalResponse
) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading uses this count to build a list of exactly that many entries. For example, 3
        // here means three back-to-back rental entry blocks before the response.
        dest.writeInt(rentals.size)
        rentals.forEach { it.writeToParcel(dest, flags) }
        canAddRentalInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR: Parcelable.Creator<SharingRentalsFullInfoDomain> {
        override fun createFromParcel(parcel: Parcel): SharingRentalsFullInfoDomain {
            val totalRentals = parcel.readInt()
            return SharingRentalsFullInfoDomain(
                List(totalRentals) { SharingRentalFullInfoDomain.CREATOR.createFromParcel(parcel) },
                SharingCanAddRentalResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SharingRentalsFullInfoDomain?> = arrayOfNulls(size)
    }

}
