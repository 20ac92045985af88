/*
 * Holds one courier object parsed by Gson, with SerializedName mapping JSON keys such as lat, lon
 * and iot_serial onto fields, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel are a pair that must handle the same
 * fields in the same order. Each nullable double, each list and the nested model is preceded by an
 * int flag, 0 for null and 1 for present.
 */
package io.dalnorio.rightcar.data.dto.courier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.map.LatLngNew

data class CourierObjectInfoResponse(
    @Expose private val id: String,
    @Expose @SerializedName("number") private val number: String?,
    @Expose @SerializedName("lat") private val latitude: Double?,
    @Expose @SerializedName("lon") private val longitude: Double?,
    @Expose @SerializedName("iot_serial") val serial: String?,
    @Expose @SerializedName("iot_version") private val versionIoT: String?,
    @Expose @SerializedName("parameters") val parameters: List<ObjectCardParameterData>? = null,
    @Expose @SerializedName("commands") private val commandList: List<Command>? = null,
    @Expose @SerializedName("model") private val modelInfo: CourierObjectModelInfoResponse?
): Parcelable {

    fun getObjectId(): String = id

    fun getNumber(): String? = number

    val versionIot: String? get() = versionIoT

    val model: CourierObjectModelInfoResponse? get() = modelInfo

    fun getCommands(): List<Command>? = commandList

    /**
     * Computed on every access from the raw nullable coordinates, so
     * LatLngNew.fromLatLonOrZeroPosition alone decides what a missing latitude or longitude
     * becomes.
     */
    val position: LatLngNew
        get() = LatLngNew.fromLatLonOrZeroPosition(latitude, longitude)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(number)
            // A null double is written as the single flag 0, and a present one as 1 followed by
            // the value; for example, lat 55.7 writes 1 then 55.7.
            if (latitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(longitude)
            }
            writeString(serial)
            writeString(versionIoT)
            // Lists write a flag, the size, then each element through its own writeToParcel. Two
            // parameters write 1, 2 and then two records, while an empty list writes 1, 0 and
            // reads back as empty rather than null.
            if (parameters == null) writeInt(0) else {
                writeInt(1)
                writeInt(parameters.size)
                parameters.forEach { it.writeToParcel(this, flags) }
            }
            if (commandList == null) writeInt(0) else {
                writeInt(1)
                writeInt(commandList.size)
                commandList.forEach { it.writeToParcel(this, flags) }
            }
            if (modelInfo == null) writeInt(0) else {
                writeInt(1)
                modelInfo.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourierObjectInfoResponse> {
        /**
         * Reads in exactly the order writeToParcel writes. id is always written as a non-null
         * string, so for parcels produced by writeToParcel the !! on the first readString holds.
         */
        override fun createFromParcel(parcel: Parcel): CourierObjectInfoResponse = CourierObjectInfoResponse(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<ObjectCardParameterData>().apply { repeat(parcel.readInt()) { add(ObjectCardParameterData.CREATOR.createFromParcel(parcel)) } },
            if (parcel.readInt() == 0) null else ArrayList<Command>().apply { repeat(parcel.readInt()) { add(Command.CREATOR.createFromParcel(parcel)) } },
            if (parcel.readInt() != 0) CourierObjectModelInfoResponse.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<CourierObjectInfoResponse?> = arrayOfNulls(size)
    }
}
