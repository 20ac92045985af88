/*
 * Singleton change-bundle variant with no data of its own and the same fixed flag values as the
 * subscription variant.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data object CourierObjectAddNewBundle : CourierObjectChangeBundleSealed(), Parcelable {
    override val isEditNumberTextMode: Boolean = false
    override val isSerialVisible: Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CourierObjectAddNewBundle> {
        override fun createFromParcel(parcel: Parcel): CourierObjectAddNewBundle {
            // Consumes the int written by writeToParcel and returns the one shared instance,
            // keeping data-object identity after restore.
            parcel.readInt()
            return CourierObjectAddNewBundle
        }

        override fun newArray(size: Int): Array<CourierObjectAddNewBundle?> {
            return arrayOfNulls(size)
        }
    }
}
