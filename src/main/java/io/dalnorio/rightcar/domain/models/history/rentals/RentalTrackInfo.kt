/*
 * Carries a track as a nullable polyline, which is a list of coordinate lists, and flattens it
 * into a Parcel by hand. writeToParcel emits a presence flag, then counts and doubles.
 * createFromParcel reads the same layout back into new ArrayLists, so the two methods must change
 * together.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RentalTrackInfo(
    @SerializedName("polyline")
    @Expose
    var polyline: List<List<Double>>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 flag keeps a null polyline apart from an empty one, which writes 1 and then size
        // 0.
        if(polyline == null){
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(polyline!!.size)
        for (coords in polyline!!){
            // Each inner list is length-prefixed, so [[1.0, 2.0]] is written as 1, 1, 2, 1.0, 2.0.
            dest.writeInt(coords.size)
            for (coord in coords){
                dest.writeDouble(coord)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalTrackInfo> {
        override fun createFromParcel(parcel: Parcel): RentalTrackInfo {
            var polyline: ArrayList<List<Double>>? = null

            val coordinatesList: Int = parcel.readInt()
            // Any nonzero flag counts as a present polyline.
            if (coordinatesList != 0) {
                polyline = ArrayList()
                val coordinatesListSize = parcel.readInt()

                for (i in 0 until coordinatesListSize) {
                    val currentListSize = parcel.readInt()
                    val currentList = ArrayList<Double>(currentListSize)

                    for (j in 0 until currentListSize){
                        currentList.add(parcel.readDouble())
                    }

                    polyline.add(currentList)
                }
            }

            return RentalTrackInfo(polyline)
        }

        override fun newArray(size: Int): Array<out RentalTrackInfo?> {
            return arrayOfNulls(size)
        }
    }


}
