/*
 * Carries one text string through a Parcel by hand. writeToParcel writes that string and the
 * private constructor reads it back.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable

data class AdvertiserInfoBottomDialogBundle(
    val content: String
) : Parcelable {

    /**
     * The !! is safe only because writeToParcel always writes a non-null content. A parcel holding
     * null here would throw.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertiserInfoBottomDialogBundle> {
            override fun createFromParcel(parcel: Parcel): AdvertiserInfoBottomDialogBundle {
                return AdvertiserInfoBottomDialogBundle(parcel)
            }

            override fun newArray(size: Int): Array<AdvertiserInfoBottomDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
