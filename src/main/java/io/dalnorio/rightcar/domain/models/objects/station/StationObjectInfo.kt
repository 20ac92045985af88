/*
 * Holds one station object as parsed by Gson, with each exposed field bound to a JSON key, and
 * lets it travel between Android components as a Parcelable. writeToParcel and CREATOR must keep
 * the same order: id, lat, lon, type and number as strings, then model, energy and parameters,
 * each preceded by a 0/1 presence flag. Parameters is also preceded by its size. Callers reach the
 * private parameters list only through objectCardParameters.
 */
package io.dalnorio.rightcar.domain.models.objects.station

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy

data class StationObjectInfo(

    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("lat")
    @Expose
    val lat: String? = "0",

    @SerializedName("lon")
    @Expose
    val lon: String? = "0",

    @SerializedName("type")
    @Expose
    val type: String? = "scooter",

    @SerializedName("number")
    @Expose
    val number: String? = "",

    @SerializedName("model")
    @Expose
    val model: Model? = null,

    @SerializedName("energy")
    @Expose
    val energy: ObjectEnergy? = null,

    @Expose
    private val parameters: List<ObjectCardParameterData>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationObjectInfo> {
            override fun createFromParcel(parcel: Parcel) = StationObjectInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ObjectEnergy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    ObjectCardParameterData.CREATOR.createFromParcel(parcel)
                }

            )

            override fun newArray(size: Int) = arrayOfNulls<StationObjectInfo?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(type)
        dest.writeString(number)
        // A flag of 0 tells CREATOR to skip reading a Model, so null survives the round trip.
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
        if (energy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            energy.writeToParcel(dest, flags)
        }
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes after the flag to match List(parcel.readInt()) on the reading side.
            dest.writeInt(parameters.size)
            parameters.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    val objectId get() = id

    /**
     * Passes the private parameters together with number to prepareParametersForShow, and is
     * recomputed on each access because it is a getter with no backing field.
     */
    val objectCardParameters get() = ObjectCardParameterData.prepareParametersForShow(
        parameters, number
    )

}
