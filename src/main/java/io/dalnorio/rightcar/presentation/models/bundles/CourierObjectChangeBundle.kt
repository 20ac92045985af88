/*
 * Carries an object id and subscription id to the courier object change screen as a Parcelable,
 * selecting the mode with number editing off and the serial shown.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class CourierObjectChangeBundle(
    val objectId: String,
    val subscriptionId: Long) : CourierObjectChangeBundleSealed() {
    override val isEditNumberTextMode get() = false
    override val isSerialVisible get() = true

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        dest.writeLong(subscriptionId)
    }

    companion object CREATOR :
        Parcelable.Creator<CourierObjectChangeBundle> {
        /**
         * Reads the string and then the long, in the order writeToParcel wrote them; a null string
         * here throws through !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            CourierObjectChangeBundle(
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int) = arrayOfNulls<CourierObjectChangeBundle>(size)
    }
}
