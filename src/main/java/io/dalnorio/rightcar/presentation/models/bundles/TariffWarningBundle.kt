/*
 * Carries a title, a message and an optional action text, each a StringInner, for a tariff
 * warning. They are written to and read from a Parcel as nested parcelables in a fixed order.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.utils.StringInner

data class TariffWarningBundle(val title: StringInner, val message: StringInner, val action: StringInner?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        // writeParcelable accepts null, so a missing action needs no separate flag.
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffWarningBundle> {
        override fun createFromParcel(parcel: Parcel): TariffWarningBundle {
            // The reads follow the write order: title, message, action. Only action may come back
            // null.
            return TariffWarningBundle(
                parcel.readParcelable(TariffWarningBundle::class.java.classLoader)!!,
                parcel.readParcelable(TariffWarningBundle::class.java.classLoader)!!,
                parcel.readParcelable(TariffWarningBundle::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TariffWarningBundle?> {
            return arrayOfNulls(size)
        }
    }
}
