/*
 * Holds one map station as Gson parses it: coordinates, text fields, three optional counts and a
 * selection flag. The parcel stores the constructor fields in declaration order, with a 0/1
 * presence int before each nullable count. The Parcel constructor reads them in exactly that
 * order. The display helpers combine isItObjectStation with the counts to choose the marker
 * number, the filtered state and the marker cache key.
 */
package io.dalnorio.rightcar.domain.models.stations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.extensions.map.LatLngNew

data class StationItem(
    @Expose @SerializedName("id") private val id: Long,
    @Expose @SerializedName("lat") private val lat: Double = 0.0,
    @Expose @SerializedName("lon") private val lon: Double = 0.0,
    @Expose @SerializedName("name") private val name: String? = null,
    @Expose @SerializedName("address") private val address: String? = null,
    @Expose @SerializedName("description") private val description: String? = null,
    @Expose @SerializedName("objectsCount") private val objectsCount: Int?,
    @Expose @SerializedName("objectCountByFilter") private val objectCountByFilter: Int?,
    @Expose @SerializedName("freeSlots") private val freeSlots: Int?,
    private var isSelectedStation: Boolean = false
) :
    Parcelable {
    /**
     * Because it is declared outside the primary constructor, it is left out of equals, hashCode,
     * copy and the parcel, and it starts as false.
     */
    var isItObjectStation: Boolean = false

    /**
     * Each nullable count takes a flag int plus a value int when present. The last int is the
     * selection flag, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(description)
        if (objectsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectsCount)
        }
        if (objectCountByFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectCountByFilter)
        }

        if (freeSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeSlots)
        }

        parcel.writeInt(if (isSelectedStation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getId(): Long {
        return id
    }

    fun getFilteredObjectsCount(): Int? {
        return objectCountByFilter
    }

    /**
     * Any difference counts as a filter, including one side being null. For example, counts 5 and
     * 3 give true, and both null give false.
     */
    fun isFilterApplied() = objectCountByFilter != objectsCount

    fun getFreeSlots(): Int? {
        return freeSlots
    }

    /**
     * Formats with Double.toString, so 55.75 becomes "55.75".
     */
    fun getLatitude() = lat.toString()
    fun getLongitude() = lon.toString()

    val isStationSelected: Boolean get() {
        return isSelectedStation
    }

    fun getPositionOfStation(): LatLngNew {
        return LatLngNew(lat, lon)
    }

    fun getStationName(): String {
        return name ?: ""
    }

    fun getDescription(): String {
        return description ?: ""
    }

    fun getAddress(): String {
        return address ?: ""
    }

    fun areAddressOrDescriptionNotEmpty(): Boolean {
        return getAddress().isNotBlank() || getDescription().isNotBlank()
    }

    fun getStationSize(): Int {
        // Object stations show free slots and other stations show the filtered object count. A
        // missing value gives 0; for example, null freeSlots on an object station yields 0.
        return if (isItObjectStation) freeSlots ?: 0 else objectCountByFilter ?: 0
    }

    /**
     * A null filtered count is treated as 0, so it gives false.
     */
    fun isStationObjectsNonEmpty(): Boolean {
        return (objectCountByFilter ?: 0) > 0
    }

    fun isFilteredStation(): Boolean = isFilterApplied() && !isItObjectStation

    /**
     * Encodes every input that affects the marker, for example "station_false_3_true_false". Two
     * stations share a key exactly when these four values match.
     */
    val markerCacheKey: String
        get() = "station_${isItObjectStation}_${getStationSize()}_${isFilteredStation()}_$isSelectedStation"

    companion object CREATOR : Parcelable.Creator<StationItem> {
        override fun createFromParcel(parcel: Parcel): StationItem {
            return StationItem(parcel)
        }

        override fun newArray(size: Int): Array<StationItem?> {
            return arrayOfNulls(size)
        }
    }
}
