/*
 * A Parcelable, Gson-exposed key/value/unit triple for one object card parameter.
 * prepareParametersForShow filters a raw list to known keys and falls back to a single number
 * entry. The is* properties compare the key against the constants, ignoring case, and text and
 * percentValue derive display values from the fields. writeToParcel and CREATOR must handle the
 * three strings in the same order.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class ObjectCardParameterData(
    @Expose
    private val key: String,
    @Expose
    private val value: String,
    @Expose
    private val unit: String,
) : Parcelable {

    companion object {
        private const val KEY_NUMBER = "number"
        private const val KEY_FUEL_LITTERS = "fuel_litters"
        private const val KEY_FUEL_PERCENT = "fuel_percent"
        private const val KEY_FUEL_DISTANCE = "fuel_distance"
        private const val KEY_BATTERY_PERCENT = "battery_percent"
        private const val KEY_BATTERY_DISTANCE = "battery_distance"
        private const val KEY_BATTERY_TIME = "battery_time"
        private const val KEY_CAPACITY = "capacity"
        private const val KEY_CAPTAIN = "captain"
        private const val KEY_DRIVER_LICENSE = "requires_license"

        /**
         * The getter builds a new list on every access, and the filter below reads it once per
         * element. Here the list serves only as a membership check, so the output keeps the input
         * order.
         */
        private val priorityList: List<String>
            get() = listOf(
                KEY_NUMBER,
                KEY_FUEL_LITTERS,
                KEY_FUEL_PERCENT,
                KEY_BATTERY_PERCENT,
                KEY_FUEL_DISTANCE,
                KEY_BATTERY_DISTANCE,
                KEY_BATTERY_TIME,
                KEY_CAPACITY,
                KEY_CAPTAIN,
                KEY_DRIVER_LICENSE
            )

        fun prepareParametersForShow(
            parameters: List<ObjectCardParameterData>?,
            number: String?
        ): List<ObjectCardParameterData> {
            val params = parameters
                ?.filter {
                    // Captain and licence entries are kept only when their value is not "0". For
                    // example, a captain entry with value "0" is dropped and one with "2" is kept.
                    // Any other entry survives if its key is one of the listed keys.
                    if (it.isCaptain) {
                        it.isCaptainExist
                    } else if (it.isDriverLicense) {
                        it.isDriverLicenseExist
                    } else {
                        priorityList.contains(it.key)
                    }
                }

            // If parameters is null or nothing passes the filter, a non-blank number yields one
            // entry. For example, "A123" gives key number, value "A123", unit "". A null or blank
            // number yields an empty list.
            return if (!params.isNullOrEmpty()) {
                params
            } else if (number != null && number.isNotBlank()) {
                listOf(generateNumberParameter(number))
            } else {
                listOf()
            }
        }

        /**
         * The unit is empty, so text for this entry is just the trimmed number.
         */
        private fun generateNumberParameter(number: String): ObjectCardParameterData {
            return ObjectCardParameterData(KEY_NUMBER, number, "")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ObjectCardParameterData> =
            object : Parcelable.Creator<ObjectCardParameterData> {
                // The fields are read in the order writeToParcel writes them: key, value, unit.
                // The !! throws if a null string was read.
                override fun createFromParcel(parcel: Parcel): ObjectCardParameterData {
                    return ObjectCardParameterData(
                        key = parcel.readString()!!,
                        value = parcel.readString()!!,
                        unit = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ObjectCardParameterData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    val isNumber: Boolean
        get() = key.equals(KEY_NUMBER, ignoreCase = true)

    val isFuelLitters: Boolean
        get() = key.equals(KEY_FUEL_LITTERS, ignoreCase = true)

    val isFuelPercent: Boolean
        get() = key.equals(KEY_FUEL_PERCENT, ignoreCase = true)

    val isFuelDistance: Boolean
        get() = key.equals(KEY_FUEL_DISTANCE, ignoreCase = true)

    val isBatteryPercent: Boolean
        get() = key.equals(KEY_BATTERY_PERCENT, ignoreCase = true)

    val isBatteryDistance: Boolean
        get() = key.equals(KEY_BATTERY_DISTANCE, ignoreCase = true)

    val isBatteryTime: Boolean
        get() = key.equals(KEY_BATTERY_TIME, ignoreCase = true)

    val isCapacity: Boolean
        get() = key.equals(KEY_CAPACITY, ignoreCase = true)

    val isCaptain: Boolean
        get() = key.equals(KEY_CAPTAIN, ignoreCase = true)

    val isDriverLicense: Boolean
        get() = key.equals(KEY_DRIVER_LICENSE, ignoreCase = true)

    /**
     * Only the exact value "0" counts as absent. Any other value, including an empty one, counts
     * as present.
     */
    val isCaptainExist: Boolean
        get() = isCaptain && value != "0"

    val isDriverLicenseExist: Boolean
        get() = isDriverLicense && value != "0"

    val id: String
        get() = key

    /**
     * For example, battery_time with value "45" and unit " min" gives "~45 min". A value "12" with
     * unit "" gives "12". trim applies to the whole combined string.
     */
    val text: String
        get() = if (isBatteryTime) {
            "~$value$unit"
        } else {
            "$value$unit"
        }.trim()

    /**
     * Parsing is strict, so "80" gives 80 but "80%" gives null. Keys other than the two percent
     * keys always give null.
     */
    val percentValue: Int?
        get() = if (isFuelPercent || isBatteryPercent) {
            value.toIntOrNull()
        } else {
            null
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(unit)
    }
}
