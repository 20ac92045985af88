/*
 * Holds an optional address text, description and map position and moves them through an Android
 * Parcel. Instances come either from create(), which refuses an all-empty combination, or from
 * CREATOR when a parcel is read back.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.extensions.map.LatLngNew
import kotlinx.parcelize.parcelableCreator

class AddressData private constructor(
    private val address: String?,
    val description: String? = null,
    val position: LatLngNew?,
) : Parcelable {

    fun getAddressAsText() = address

    companion object {
        fun create(
            address: String?,
            description: String? = null,
            position: LatLngNew?,
        ): AddressData? {
            // Null comes back only when both texts are null or blank and position is null. For
            // example, address "  " with no description and no position gives null, while a blank
            // address with a position still gives an object.
            if ((address.isNullOrBlank() && description.isNullOrBlank()) && position == null)
                return null
            return AddressData(address, description, position)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> =
            object : Parcelable.Creator<AddressData> {
                // Reads the fields in the same order writeToParcel writes them. It calls the
                // constructor directly, so the empty check in create() does not run here.
                override fun createFromParcel(source: Parcel): AddressData {
                    return AddressData(
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else parcelableCreator<LatLngNew>().createFromParcel(
                            source)
                    )
                }

                override fun newArray(size: Int): Array<AddressData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(description)
        // The 0/1 flag tells createFromParcel whether LatLngNew data follows, so the reader stays
        // aligned with what was written.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            position.writeToParcel(dest, flags)
        }
    }
}
