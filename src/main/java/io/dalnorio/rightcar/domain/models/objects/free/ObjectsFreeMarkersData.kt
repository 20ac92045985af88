/*
 * Carries a list of FreeMarker objects as a parcelable Message. writeToParcel stores the list size
 * and then each marker through writeParcelable. CREATOR reads the size back and then reads that
 * many markers in the same order, using this class's class loader to resolve their types, so both
 * sides must stay in step.
 */
package io.dalnorio.rightcar.domain.models.objects.free

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker

data class ObjectsFreeMarkersData(val objects: List<FreeMarker>) : Message() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectsFreeMarkersData> = object : Parcelable.Creator<ObjectsFreeMarkersData> {
            override fun createFromParcel(parcel: Parcel): ObjectsFreeMarkersData {
                return ObjectsFreeMarkersData(
                    objects = mutableListOf<FreeMarker>().apply {
                        val sizeOfArray = parcel.readInt()
                        repeat(sizeOfArray) {
                            add(parcel.readParcelable(ObjectsFreeMarkersData::class.java.classLoader))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ObjectsFreeMarkersData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(objects) {
            // The count comes first so that createFromParcel knows how many markers follow.
            dest.writeInt(size)
            forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }
}
