/*
 * Packs an object id, a rental id and optional lock code info into a Parcel so the bundle can pass
 * between Android components. createFromParcel rebuilds it by reading the fields back in the same
 * order they were written.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi

data class SharingRentalStopPhotosBundle(val objectId: String, val rentalId: String, val lockCodeInfoUi: LockCodeInfoUi?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(rentalId)
        // A 0 or 1 int marks whether lock code info follows, because a null value cannot write
        // itself. createFromParcel reads this flag first and only builds a LockCodeInfoUi when it
        // is 1.
        if (lockCodeInfoUi == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lockCodeInfoUi.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingRentalStopPhotosBundle> {
        override fun createFromParcel(parcel: Parcel): SharingRentalStopPhotosBundle {
            return SharingRentalStopPhotosBundle(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LockCodeInfoUi.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SharingRentalStopPhotosBundle?> {
            return arrayOfNulls(size)
        }
    }
}
