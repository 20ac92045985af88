/*
 * Map helpers that convert between LatLngNew and the Maps LatLng, build a location request, apply
 * a map style, draw geofences and rental tracks, and move the camera. Each add function reads
 * shape data from its source object and returns null when that data is missing. Otherwise it adds
 * the shape and stores the source object in the shape's tag. Translucent fills reuse the geofence
 * colour with an alpha prefix. Style errors are sent through CrashlyticsUtils as non-fatal and are
 * not rethrown.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.geo.GeoMapUtils

import java.util.concurrent.TimeUnit

fun createLocationRequest(): LocationRequest {
    // The 10-second interval becomes 10000 ms, the unit the builder takes.
    val interval = TimeUnit.SECONDS.toMillis(10)
    // 102 = balanced power accuracy priority
    return LocationRequest.Builder(102, interval)
        .build()
}

fun LatLngNew.toLatLngGoogleGms(): LatLng {
    return LatLng(latitude, longitude)
}

fun LatLng.toLatLngNew(): LatLngNew {
    return LatLngNew(latitude, longitude)
}

/**
 * A missing resource and unparseable JSON are both reported and swallowed, so the caller never
 * sees an exception from these cases.
 */
fun GoogleMap.setMapStyle(context: Context, jsonResourceId: Int = R.raw.map_style_json) {
    try {
        val success = setMapStyle(MapStyleOptions.loadRawResourceStyle(context, jsonResourceId))
        // setMapStyle returns false when the style JSON could not be parsed.
        if (!success) CrashlyticsUtils.sendThrowableNonFatal("Style parsing failed.")
    } catch (e: Resources.NotFoundException) {
        CrashlyticsUtils.sendThrowableNonFatal(e)
    }
}

/**
 * Draws the geofence outline as a line rather than a filled shape. It is clickable only when the
 * geofence has info texts.
 */
fun GoogleMap.addPolylineGeofence(geofence: GeofenceItem): Polyline? {
    val points = geofence.shapePoints

    return if (points != null) {
        // The colour is made translucent by replacing its first character with "#33", which is an
        // alpha of 0x33 (about 20%). For example, "#FF0000" becomes "#33FF0000". A colour not in
        // "#RRGGBB" form makes parseColor throw IllegalArgumentException. With no colour, the line
        // keeps the default.
        val safeAreaPolylineOptions = PolylineOptions()
            .add(*GeoMapUtils.convertToMapPoints(points).map { it?.toLatLngGoogleGms() }.toTypedArray())
            .apply { geofence.color?.let { color(Color.parseColor("#33" + it.substring(1))) } }
            .clickable(geofence.windowInfoTexts != null)

        // The tag holds the geofence so it can be read back from the returned polyline.
        addPolyline(safeAreaPolylineOptions).apply { this.tag = geofence }
    } else null
}

/**
 * Draws the rental track at a fixed width of 4 px in the color_icons colour. It returns null when
 * the track has no polyline.
 */
fun GoogleMap.addRentalPolylineGeofence(context: Context, trackInfo: TrackInfo): Polyline? {
    val points = trackInfo.polyline

    return if (points != null) {
        val rentalAreaPolylineOptions = PolylineOptions()
            .add(*GeoMapUtils.convertToMapPoints(points).map { it?.toLatLngGoogleGms() }.toTypedArray())
            .width(4.0f)
            .color(MaterialResourceUtils.getColorFromResource(context, R.color.color_icons))

        addPolyline(rentalAreaPolylineOptions).apply { this.tag = trackInfo }
    } else null
}

fun GoogleMap.addPolygonGeofence(geofence: GeofenceItem): Polygon? {
    val points = geofence.shapePoints

    return if (points != null) {
        // The stroke uses the colour exactly as given. Only the fill gets the translucent form.
        val geofencePolygonOptions = PolygonOptions()
            .add(*GeoMapUtils.convertToMapPoints(points).map { it?.toLatLngGoogleGms() }.toTypedArray())
            .apply { geofence.color?.let { strokeColor(Color.parseColor(it)) } }
            .strokeWidth(7.0f)
            .clickable(geofence.windowInfoTexts != null)

        // For example, "#00AA00" gives a stroke of "#00AA00" and a fill of "#3300AA00". Without
        // isStyleFill, the polygon is not filled.
        if (geofence.isStyleFill) geofence.color?.let { geofencePolygonOptions.fillColor(Color.parseColor("#33" + it.substring(1))) }
        // Forbidden geofences get a dashed border of 20 px dashes and 8 px gaps.
        if (geofence.isGeofenceForbiddenType) geofencePolygonOptions.strokePattern(listOf(Dash(20f), Gap(8f)))

        addPolygon(geofencePolygonOptions).apply { this.tag = geofence }
    } else null
}

/**
 * The radius is taken in metres, as CircleOptions expects.
 */
fun GoogleMap.addCirclesGeofence(geofence: GeofenceItem): Circle? {
    val point = geofence.getShapeCenterPoint()
    val radius = geofence.shapeRadius

    // A zero or null radius yields no circle.
    return if (point != null && radius != null && radius != 0.0) {
        val circleOptions = CircleOptions()
            .center(point.toLatLngGoogleGms())
            .radius(radius!!)
            .clickable(geofence.windowInfoTexts != null)

        // A null colour sets neither stroke nor fill, even when isStyleFill is true.
        geofence.color?.let {
            circleOptions.strokeColor(Color.parseColor(it))
            if (geofence.isStyleFill) circleOptions.fillColor(Color.parseColor("#33" + it.substring(1)))
        }

        if (geofence.isGeofenceForbiddenType) circleOptions.strokePattern(listOf(Dash(20f), Gap(8f)))

        addCircle(circleOptions).apply { this.tag = geofence }
    } else null
}

/**
 * isJustMove takes precedence over isCameraNeedToLower, and it jumps the camera without animation.
 */
fun GoogleMap.centerMapAtSelectedPosition(
    coordinates: LatLngNew,
    zoom: Float = 16f,
    isCameraNeedToLower: Boolean = false,
    isJustMove: Boolean = false
) {
    if (isJustMove) {
        moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.toLatLngGoogleGms(), zoom))
    } else {
        if (isCameraNeedToLower) {
            // Moving the target 0.002 degrees south places the coordinate above screen centre. For
            // example, latitude 55.750 becomes 55.748.
            val newPositionOfCameraTarget = LatLngNew(
                coordinates.latitude - 0.002,
                coordinates.longitude,
            ).toLatLngGoogleGms()

            // This branch always uses zoom 16, tilt 0 and bearing 0, whatever the zoom argument
            // is.
            val newPositionOfCameraTargetCamera = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    newPositionOfCameraTarget,
                    16f,
                    0f,
                    0f
                )
            )
            animateCamera(newPositionOfCameraTargetCamera)
        } else {
            // Animates to the exact coordinates at the requested zoom.
            animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates.toLatLngGoogleGms(), zoom))
        }
    }
}
