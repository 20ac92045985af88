/*
 * Builds map marker icons for vehicle clusters, single vehicles, geofence points and stations.
 * Cluster and station icons have two renderers, picked by a useCanvas flag. One draws a drawable
 * and text straight onto a bitmap sized from dimension resources. The other inflates a layout,
 * fills its TextViews and turns the view into a bitmap through getBitmapFromView. Vehicle results
 * are MarkerIconSealed, so a caller gets either a plain drawable resource id or a freshly rendered
 * Bitmap. The object keeps no state, and every call creates its own views, paints and bitmaps.
 */
package io.dalnorio.rightcar.utils.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.markers.MarkerIconSealed
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerClusterInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.BitmapHelper
import io.dalnorio.rightcar.utils.getBitmapFromView

object MapClusterizationCommonUtils {

    /**
     * Only dispatches; the canvas renderer is the default unless a caller passes useCanvas =
     * false, and both renderers return the same MarkerIconSealed shapes.
     */
    fun generateFreeObjectClusterBitmap(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters,
        hideCountIfZoomOut: Boolean = false,
        useCanvas: Boolean = true
    ): MarkerIconSealed {
        return if (useCanvas) {
            generateFreeObjectClusterBitmapWithCanvas(context, objectMarkerClusterInfoParameters, hideCountIfZoomOut)
        } else {
            generateFreeObjectClusterBitmapWithViews(context, objectMarkerClusterInfoParameters, hideCountIfZoomOut)
        }
    }

    fun generateFreeObjectClusterItemBitmap(
        context: Context,
        objectMarkerInfoParameters: ObjectMarkerInfoParameters
    ): MarkerIconSealed {
        // The vehicle type picks the base icon from the full parameters, so the result can depend
        // on selection or zoom as that type decides.
        val markerBitmapRes = objectMarkerInfoParameters.objectVehicleType.getMarkerDrawableRes(
            objectMarkerInfoParameters
        )

        // A label is drawn only when all three conditions fail: the marker is unselected, has a
        // non-blank label and the zoom is not ZOOM_FAR. Otherwise the bare resource id is returned
        // and no bitmap is allocated.
        return if (objectMarkerInfoParameters.isSelected
            || objectMarkerInfoParameters.markerLabel.isNullOrBlank()
            || objectMarkerInfoParameters.zoomMapEnum == ZoomMapEnum.ZOOM_FAR
        ) {
            MarkerIconSealed.DrawableRes(markerBitmapRes)
        } else {
            MarkerIconSealed.Bitmap(
                BitmapHelper.createMarkerBitmap(
                    context,
                    markerBitmapRes,
                    objectMarkerInfoParameters.markerLabel
                )
            )
        }
    }

    /**
     * Hospital is checked first, so an item flagged as more than one kind gets the first matching
     * icon; an item with no flag falls back to the parking icon.
     */
    fun getGeoPointDrawableRes(geofenceItem: GeofenceItem): Int = when {
        geofenceItem.isGeoFenceHospital() -> R.drawable.ic_marker_geofence_hospital
        geofenceItem.isGeoFenceParking -> R.drawable.ic_marker_geofence_parking
        geofenceItem.isGeoFenceFillingStation -> R.drawable.ic_marker_geofence_filling_station
        else -> R.drawable.ic_marker_geofence_parking
    }

    /**
     * Returns a Bitmap directly rather than MarkerIconSealed, because station icons always carry a
     * count and never reduce to a bare resource.
     */
    fun getClusterItemStationMarkerBitmap(context: Context, stationItem: StationItem, useCanvas: Boolean = true): Bitmap {
        return if (useCanvas) {
            getClusterItemStationMarkerBitmapWithCanvas(context, stationItem)
        } else {
            getClusterItemStationMarkerBitmapWithViews(context, stationItem)
        }
    }

    private fun generateFreeObjectClusterBitmapWithViews(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters,
        hideCountIfZoomOut: Boolean
    ): MarkerIconSealed {
        // Selection is checked before zoom here, while the canvas renderer checks zoom first. So
        // with hideCountIfZoomOut at ZOOM_FAR, a selected cluster gets the selected layout here
        // but the distance icon there.
        return if (objectMarkerClusterInfoParameters.isSelected) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.marker_cluster_layout_selected, null)

            view.findViewById<TextView>(R.id.cluster_text).text =
                objectMarkerClusterInfoParameters.getObjectsCountLabel()

            MarkerIconSealed.Bitmap(getBitmapFromView(view))
        } else if (!(hideCountIfZoomOut && objectMarkerClusterInfoParameters.zoomMapEnum == ZoomMapEnum.ZOOM_FAR)) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.marker_cluster_layout, null)

            view.findViewById<TextView>(R.id.cluster_text).text =
                objectMarkerClusterInfoParameters.getObjectsCountLabel()

            MarkerIconSealed.Bitmap(getBitmapFromView(view))
        } else {
            // At far zoom with counts hidden, every unselected cluster shares one static resource,
            // and no view is inflated.
            MarkerIconSealed.DrawableRes(R.drawable.ic_marker_cluster_at_distance)
        }
    }

    private fun generateFreeObjectClusterBitmapWithCanvas(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters,
        hideCountIfZoomOut: Boolean
    ): MarkerIconSealed {
        // This early return skips every resource lookup and allocation below, whether or not the
        // cluster is selected.
        if (hideCountIfZoomOut && objectMarkerClusterInfoParameters.zoomMapEnum == ZoomMapEnum.ZOOM_FAR) {
            return MarkerIconSealed.DrawableRes(R.drawable.ic_marker_cluster_at_distance)
        }

        val isSelected = objectMarkerClusterInfoParameters.isSelected

        // Size, text offset and background each switch on isSelected, so the selected variant
        // stays self-consistent when its dimens change.
        val width =
            if (isSelected) context.resources.getDimensionPixelSize(R.dimen.cluster_selected_width)
            else context.resources.getDimensionPixelSize(R.dimen.cluster_width)
        val height =
            if (isSelected) context.resources.getDimensionPixelSize(R.dimen.cluster_selected_height)
            else context.resources.getDimensionPixelSize(R.dimen.cluster_height)
        val textY =
            if (isSelected) context.resources.getDimension(R.dimen.cluster_selected_text_margin_top)
            else context.resources.getDimension(R.dimen.cluster_text_margin_top)

        // If the drawable cannot be loaded, a 1×1 ARGB bitmap, blank when created, is returned
        // instead of failing marker creation.
        val drawable = ContextCompat.getDrawable(context, if (isSelected) R.drawable.ic_marker_cluster_selected else R.drawable.ic_marker_cluster)
            ?: return MarkerIconSealed.Bitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        val clusterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val clusterCanvas = Canvas(clusterBitmap)
        // Bounds must be set before draw, or the drawable would render at its current bounds
        // instead of filling the bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(clusterCanvas)

        val clusterTextPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = context.resources.getDimension(R.dimen.text_size_16)
                typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
                // Center alignment makes the x passed to drawText the horizontal middle of the
                // label, so width / 2f centers it on the icon.
                textAlign = Paint.Align.CENTER
            }

        //fucking hack to correct text label vertical position inside svg
        val clusterTextY = textY - clusterTextPaint.fontMetrics.ascent

        // The dimen gives the top edge of the text, but drawText takes a baseline. Ascent is
        // negative, so subtracting it moves the baseline down by the glyph height: textY 10px with
        // ascent −15px gives baseline 25px.
        clusterCanvas.drawText(objectMarkerClusterInfoParameters.getObjectsCountLabel(), width / 2f, clusterTextY, clusterTextPaint)

        return MarkerIconSealed.Bitmap(clusterBitmap)
    }

    private fun getClusterItemStationMarkerBitmapWithViews(
        context: Context,
        item: StationItem
    ): Bitmap {
        // Object stations take precedence: such an item gets the slots layout even if it is also
        // selected.
        val view = when {
            item.isItObjectStation -> LayoutInflater.from(context)
                .inflate(R.layout.marker_station_with_slots_layout, null)
            item.isStationSelected -> LayoutInflater.from(context)
                .inflate(R.layout.marker_station_with_objects_layout_selected, null)
            else -> LayoutInflater.from(context)
                .inflate(R.layout.marker_station_with_objects_layout, null)
        }
        val stationSize = item.getStationSize().toString()

        view.findViewById<TextView>(R.id.stationCountText).text =
            stationSize
        // The asterisk label's visibility follows isFilteredStation, matching the canvas renderer,
        // which draws "*" only when filtered.
        view.findViewById<TextView>(R.id.stationFilterLabel).changeVisibility(item.isFilteredStation())

        return getBitmapFromView(view)
    }

    private fun getClusterItemStationMarkerBitmapWithCanvas(
        context: Context,
        item: StationItem
    ): Bitmap {
        val stationSize = item.getStationSize().toString()
        val isFiltered = item.isFilteredStation()
        val isSelectedStation = item.isStationSelected
        val isObjectStation = item.isItObjectStation

        // A List<Int> is destructured into five values: background drawable id, resolved text
        // color, width dimen id, height dimen id and text-offset dimen id. The entries are
        // positional, so every branch must keep this order and count. The branch order matches the
        // view renderer, with object stations checked before selection.
        val (backgroundDrawableRes, stationSizeColorPrimary, iconWidthRes, iconHeightRes, stationSizeTextMarginRes) = when {
            isObjectStation -> listOf(R.drawable.ic_marker_station_with_slots,
                ContextCompat.getColor(context, R.color.color_text_primary),
                R.dimen.station_slots_width,
                R.dimen.station_slots_height,
                R.dimen.station_slots_text_margin_top
            )
            isSelectedStation -> listOf(R.drawable.ic_marker_station_with_objects_selected,
                ContextCompat.getColor(context, R.color.color_text_white),
                R.dimen.station_objects_selected_width,
                R.dimen.station_objects_selected_height,
                R.dimen.station_objects_selected_text_margin_top)
            else -> listOf(R.drawable.ic_marker_station_with_objects,
                ContextCompat.getColor(context, R.color.color_text_primary),
                R.dimen.station_objects_width,
                R.dimen.station_objects_height,
                R.dimen.station_objects_text_margin_top)
        }

        val width = context.resources.getDimensionPixelSize(iconWidthRes)
        val height = context.resources.getDimensionPixelSize(iconHeightRes)
        val textY = context.resources.getDimension(stationSizeTextMarginRes)
        val filterTextY = context.resources.getDimension(R.dimen.station_filter_margin_top)

        // Same fallback as the cluster renderer: a 1×1 bitmap, blank when created, if the
        // background drawable is missing.
        val drawable = ContextCompat.getDrawable(context, backgroundDrawableRes)
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        // One typeface is loaded and shared by both paints, so the count and the asterisk use the
        // same font.
        val iconTypeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        val clusterTextPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = stationSizeColorPrimary
                textSize = context.resources.getDimension(R.dimen.text_size_16)
                typeface = iconTypeface
                textAlign = Paint.Align.CENTER
            }

        // The paint keeps its default left alignment, so the x given for the asterisk is where it
        // starts, not its center.
        val clusterFilteredPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.color_accent_links)
                textSize = context.resources.getDimension(R.dimen.text_size_10)
                typeface = iconTypeface
            }

        // filterLabel is only drawn inside the isFiltered branch below, so its empty value is
        // never used.
        val filterLabel = if (isFiltered) "*" else ""
        val clusterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val clusterCanvas = Canvas(clusterBitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(clusterCanvas)

        //fucking hack to correct text label position inside svg
        val clusterTextYCorrected = textY - clusterTextPaint.fontMetrics.ascent
        val stationTextXPos = width / 2f
        // The count is centered using the same ascent correction as the cluster icon; textY comes
        // from the variant's own margin dimen.
        clusterCanvas.drawText(stationSize, stationTextXPos, clusterTextYCorrected, clusterTextPaint)
        if (isFiltered) {
            // The asterisk has its own top margin and smaller text size, so its baseline is
            // corrected with its own paint's ascent.
            val filterTextYCorrected = filterTextY - clusterFilteredPaint.fontMetrics.ascent
            // The asterisk starts 2px past the right edge of the centered count. With a width of
            // 60px the center is 30. A count 20px wide then ends at 40, and the asterisk begins at
            // 42.
            val stationFilterTextXPos = stationTextXPos + (clusterTextPaint.measureText(stationSize) / 2) + 2f
            clusterCanvas.drawText(filterLabel, stationFilterTextXPos, filterTextYCorrected, clusterFilteredPaint)
        }

        return clusterBitmap
    }

}
