/*
 * Carries an object id and its previous number to the courier object screen as a Parcelable,
 * selecting number-editing mode with the serial hidden.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class CourierObjectNumberEditBundle(
    val objectId: String,
    val prevNumber: String) : CourierObjectChangeBundleSealed() {
    override val isEditNumberTextMode get() = true
    override val isSerialVisible get() = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        dest.writeString(prevNumber)
    }

    companion object CREATOR :
        Parcelable.Creator<CourierObjectNumberEditBundle> {
        /**
         * Reads both strings in the order writeToParcel wrote them; !! makes a null in either slot
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            CourierObjectNumberEditBundle(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<CourierObjectNumberEditBundle>(size)
    }
}
