/*
 * Renders station items on a Google map through the maps utility clustering renderer, always as
 * single markers. Each icon comes from MarkerIconsHelper's cache, looked up by the wrapped station
 * info. The library calls onBeforeClusterItemRendered before it adds a new marker. It calls the
 * update hooks when it reuses an existing marker, and those hooks refresh the marker's tag and
 * icon.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import io.dalnorio.rightcar.domain.models.map.StationMarkerItem
import io.dalnorio.rightcar.utils.MarkerIconsHelper

class StationsClusterRendererGoogle(
    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<StationMarkerItem>>
) : DefaultClusterRenderer<SomeClusterItemImpl<StationMarkerItem>>(context, googleMap, clusterManager)
{
    private fun getClusterItemMarkerIcon(item: SomeClusterItemImpl<StationMarkerItem>): BitmapDescriptor {
        return MarkerIconsHelper
            .getCachedStationItemIcon(context, item.someClusterItem.stationInfo)
    }

    // Stations are always drawn as single markers
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<StationMarkerItem>>): Boolean = false

    override fun onBeforeClusterItemRendered(
        item: SomeClusterItemImpl<StationMarkerItem>,
        markerOptions: MarkerOptions
    ) {
        // Setting the icon before the marker is added means it first appears with its station
        // icon.
        markerOptions.icon(getClusterItemMarkerIcon(item))
    }

    override fun onClusterItemUpdated(
        item: SomeClusterItemImpl<StationMarkerItem>,
        marker: Marker
    ) {
        // Retagging means the marker's tag holds the current item, not the one the marker was
        // first created for.
        marker.tag = item
        marker.setIcon(getClusterItemMarkerIcon(item))
    }

    override fun onClusterUpdated(
        cluster: Cluster<SomeClusterItemImpl<StationMarkerItem>>,
        marker: Marker
    ) {
        // Cluster markers are tagged with the whole cluster rather than with a single item.
        marker.tag = cluster
    }
}
