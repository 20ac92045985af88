/*
 * Parcelable coordinate pair with factories that build a point from nullable inputs. The nullable
 * factories return null unless both values are present, and for the string versions both must also
 * parse as doubles. fromLatLonOrZeroPosition falls back to default(), the point at 0,0.
 */
package io.dalnorio.rightcar.extensions.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLngNew(
    val latitude: Double,
    val longitude: Double
): Parcelable{

    companion object {

        fun default() = LatLngNew(
            latitude = 0.0,
            longitude = 0.0
        )

        /**
         * This extension is declared inside the companion, so callers must import it from the
         * companion to use it.
         */
        fun LatLngNew?.orDefault() = this ?: default()

        fun fromLatLonOrZeroPosition(latitude: Double?, longitude: Double?): LatLngNew {
            return fromLatLonNullable(latitude,longitude)?: default()
        }

        fun fromLatLonNullable(latitude: Double?, longitude: Double?): LatLngNew? {
            return if (latitude != null && longitude != null){
                LatLngNew(latitude, longitude)
            }else{
                null
            }
        }

        fun fromLatLonNullable(latitude: String?, longitude: String?): LatLngNew? {
            // Text that is not a valid number becomes null here, which makes the whole result
            // null.
            val latitudeDouble = latitude?.toDoubleOrNull()
            val longitudeDouble = longitude?.toDoubleOrNull()
            return if (latitudeDouble != null && longitudeDouble != null){
                LatLngNew(latitudeDouble, longitudeDouble)
            }else{
                null
            }
        }
    }
}
