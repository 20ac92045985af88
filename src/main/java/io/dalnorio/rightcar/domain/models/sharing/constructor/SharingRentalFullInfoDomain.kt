/*
 * Combines one full object record, its flow switches and two flags into one parcelable rental
 * entry. The nested object and the flow config write themselves first, then the two booleans
 * follow as ints, and reading keeps that order.
 */
package io.dalnorio.rightcar.domain.models.sharing.constructor

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain

/**
 * isActiveRental defaults to false only when built directly; the parcel always carries its real
 * value, so a round trip never falls back to the default.
 */
data class SharingRentalFullInfoDomain(
    val objectInfo: SharingObjectInfoFullDomain,
    val flowConfig: SharingFlowInfoDomain,
    val isActiveRental: Boolean = false,
    val isSubscriptionVisible: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        objectInfo.writeToParcel(dest, flags)
        flowConfig.writeToParcel(dest, flags)
        dest.writeInt(if (isActiveRental) 1 else 0)
        dest.writeInt(if (isSubscriptionVisible) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<SharingRentalFullInfoDomain> {
        override fun createFromParcel(parcel: Parcel): SharingRentalFullInfoDomain {
            return SharingRentalFullInfoDomain(
                SharingObjectInfoFullDomain.CREATOR.createFromParcel(parcel),
                SharingFlowInfoDomain.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SharingRentalFullInfoDomain?> = arrayOfNulls(size)
    }
}
