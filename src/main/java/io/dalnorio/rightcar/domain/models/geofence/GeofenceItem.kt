/*
 * Holds one geofence read by Gson from the JSON keys named in its annotations, and can be passed
 * through a Parcel. Most raw fields are private and reached through accessors. Some accessors turn
 * the string codes in style, type and shapeType into case-insensitive booleans. Geometry lookups
 * go to the nested Shape and give null when no shape was sent. Label and window texts swap null
 * for "".
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofenceItem(
        @Expose @SerializedName("id")
        private val id: String,
        @Expose @SerializedName("name")
        private val name: String? = null,
        @Expose @SerializedName("shape_type")
        private val shapeType: String? = null,
        @Expose @SerializedName("shape")
        private val shape: Shape? = null,
        @Expose @SerializedName("color")
        val color: String? = null,
        @Expose @SerializedName("style")
        private val style: String? = null,
        @Expose @SerializedName("type")
        private val type: String? = null,
        @Expose @SerializedName("title")
        private val titleGeofence: String? = null,
        @Expose @SerializedName("address")
        private val address: String? = null,
        @Expose @SerializedName("phone")
        val phone: String? = null,
        @Expose @SerializedName("hours")
        val hours: List<Hours>? = null,
        @Expose @SerializedName("content")
        private val content: String? = null,
        @Expose @SerializedName("app_title")
        private val labelTitle: String? = null,
        @Expose @SerializedName("app_description")
        private val labelDescription: String? = null): Parcelable {
    /**
     * Not written to the Parcel, so a copy restored from one always starts at false until a caller
     * sets it again.
     */
    @IgnoredOnParcel
    var isItObjectGeofence = false

    fun getGeofenceId() = id

    fun getShapeType() = shapeType

    val shapePoints get() = shape?.getPoints()

    fun getShapeCenterPoint() = shape?.getCenterPoint()

    val shapeRadius get() = shape?.getRadius()

    fun getAddress(): String? = address

    fun getContent(): String? = content

    fun getGeofenceTitle() = titleGeofence

    /**
     * A null or empty style gives false; "FILL" counts because the match ignores case.
     */
    val isStyleFill get() = !style.isNullOrEmpty() && style.equals(STYLE_FILL, ignoreCase = true)

    fun isStyleStroke() = !style.isNullOrEmpty() && style.equals(STYLE_STROKE, ignoreCase = true)

    /**
     * True for type "3" or "4"; a null or other type gives false.
     */
    fun isGeoFencePolygone() = !type.isNullOrEmpty() && (type.equals(GEOZONE_TYPE_1, ignoreCase = true) || type.equals(GEOZONE_TYPE_2, ignoreCase = true))

    val isGeoFenceParking get() = !type.isNullOrEmpty() && type.equals(PARKING_STATION_MARKER, ignoreCase = true)

    fun isGeoFenceHospital() = !type.isNullOrEmpty() && type.equals(HOSPITAL_INFO_MARKER, ignoreCase = true)

    val isGeoFenceFillingStation get() = !type.isNullOrEmpty() && type.equals(FILLING_STATION_MARKER, ignoreCase = true)

    fun isMarker() = !shapeType.isNullOrEmpty() && shapeType.equals("marker", ignoreCase = true)

    /**
     * Only a shapeType of "marker" (any case) uses the shape's center point; every other item gets
     * LatLngNew.default(). Both branches then pass through orDefault(), which also receives null
     * when a marker has no shape.
     */
    fun getPositionOfMarker() = if (isMarker()) {
        shape?.getCenterPoint()
    } else {
        LatLngNew.default()
    }.orDefault()

    /**
     * Null only when both labels are null or blank; otherwise a missing side becomes "". Example:
     * title "A", description null gives ("A", ""); title "  " with description null gives null.
     */
    val windowInfoTexts: Pair<String, String>? get() {
        if (labelTitle.isNullOrBlank() && labelDescription.isNullOrBlank()) {
            return null
        }
        return Pair(labelTitle ?: "", labelDescription ?: "")
    }

    fun getLabelTitle() = labelTitle ?: ""

    fun getLabelDescription() = labelDescription ?: ""

    /**
     * Same test as windowInfoTexts being non-null.
     */
    fun areTitleOrDescriptionNotBlank() = !(labelTitle.isNullOrBlank() && labelDescription.isNullOrBlank())

    /**
     * Case-sensitive exact match against "3", unlike isGeoFencePolygone; a null type gives false.
     */
    val isGeofenceForbiddenType get() =  type == GEOZONE_TYPE_1

    /**
     * Built from the raw type, so all items of one type share a key, and a null type yields
     * "geo_point_null".
     */
    val geoPointCacheKey get() = "geo_point_$type"

    companion object {
        private const val STYLE_FILL = "fill"
        private const val STYLE_STROKE = "stroke"
        private const val GEOZONE_TYPE_1 = "3" //polygone with forbidden area
        private const val GEOZONE_TYPE_2 = "4" //polygone
        private const val PARKING_STATION_MARKER = "7"
        private const val HOSPITAL_INFO_MARKER = "8"
        private const val FILLING_STATION_MARKER = "5"
    }
}
