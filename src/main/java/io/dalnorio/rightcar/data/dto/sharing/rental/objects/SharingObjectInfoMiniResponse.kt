/*
 * A summary of a sharing vehicle as it arrives from JSON through Gson. It exposes getters over its
 * private fields, and some of them derive values through helpers: vehicle type, map location,
 * energy value, battery level and the parameters to show on the card. It is Parcelable with a
 * hand-written layout, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. Nullable nested values are written with a leading int flag (0 means null, 1 means
 * present) so the reader knows whether to read them.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.objects.utils.BatteryUtils
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

data class SharingObjectInfoMiniResponse(
    @Expose
    @SerializedName("id")
    private val id: String,
    @Expose
    @SerializedName("lat")
    private val lat: String? = "0",
    @Expose
    @SerializedName("lon")
    private val lon: String? = "0",
    @Expose
    @SerializedName("type")
    private val type: String? = "",
    @Expose
    @SerializedName("rental_flow")
    private val rentalType: String? = "",
    @Expose
    @SerializedName("sub_type")
    private val subType: String? = "",
    @Expose
    @SerializedName("number")
    private val number: String? = "",
    @Expose
    @SerializedName("name")
    private val name: String? = "",
    @Expose
    @SerializedName("name_short")
    private val nameShort: String? = "",
    @Expose
    @SerializedName("img_thumb")
    private val imageLink: String? = null,
    @Expose
    @SerializedName("energy")
    private val energy: ObjectEnergy? = null,
    @Expose
    private val parameters: List<ObjectCardParameterData>? = null,
    val isSelected: Boolean = false
) : Parcelable {

    fun getObjectId(): String {
        return id
    }

    fun getType(): String? {
        return type
    }

    fun getSubType(): String? {
        return subType
    }

    fun getModelName(): String? {
        return name
    }

    fun getModelImageLink(): String? {
        return imageLink
    }

    fun getObjectVehicleType(): ObjectVehicleType {
        return ObjectVehicleType.getObjectVehicleType(type)
    }

    /**
     * A null short name gives an empty label instead of null.
     */
    fun getMarkerLabel(): String {
        return nameShort ?: ""
    }

    /**
     * Passes the raw lat and lon strings through and may return null, so callers must handle a
     * missing location.
     */
    fun getLocation(): LatLngNew? {
        return LatLngNew.fromLatLonNullable(lat, lon)
    }

    /**
     * This is computed again on every read from type, subType and energy, and is not cached.
     */
    val universalEnergyValue: Int get() {
        return VehicleUtils.getUniversalEnergyValue(type, subType, energy)
    }

    val batteryState: ObjectBatteryLevel get() {
        return BatteryUtils.getBatteryLevelFromEnergy(energy)
    }

    fun getRentalType(): String? {
        return rentalType
    }

    /**
     * The number is passed along with the parameters, so the shown list depends on both and not
     * only on the parameters.
     */
    fun getObjectCardParameters(): List<ObjectCardParameterData> {
        return ObjectCardParameterData.prepareParametersForShow(parameters, number)
    }

    /**
     * The write order here is the read order in createFromParcel; adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(lat)
            writeString(lon)
            writeString(type)
            writeString(rentalType)
            writeString(subType)
            writeString(number)
            writeString(name)
            writeString(nameShort)
            writeString(imageLink)
            // Writes an int flag before energy so the reader can tell null from present; energy is
            // written only when the flag is 1.
            if (energy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                energy.writeToParcel(this, flags)
            }
            // A non-null list is written as flag 1, then its size, then each element; for example,
            // two items give 1, 2, p1, p2. A null list is written as a single 0.
            if (parameters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parameters.size)
                for (p in parameters) p.writeToParcel(this, flags)
            }
            // The Boolean is stored as an int, 1 or 0.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingObjectInfoMiniResponse> {
        override fun createFromParcel(parcel: Parcel): SharingObjectInfoMiniResponse {
            return SharingObjectInfoMiniResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ObjectEnergy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ObjectCardParameterData>(size).apply {
                        // Reads exactly the size written before the elements, so a null list and
                        // an empty list come back distinct.
                        for (i in 0 until size) add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SharingObjectInfoMiniResponse?> {
            return arrayOfNulls(size)
        }
    }
}
