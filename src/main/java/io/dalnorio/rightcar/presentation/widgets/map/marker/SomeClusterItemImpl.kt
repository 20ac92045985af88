/*
 * Adapts any SomeClusterItem to the maps utility library's ClusterItem by delegating to the
 * wrapped item. A null title or snippet becomes an empty string, the position is converted to
 * Google LatLng on every call, and a null z-index leaves the library default.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.toLatLngGoogleGms

data class SomeClusterItemImpl<T : SomeClusterItem>(
    var someClusterItem: T
) : ClusterItem, SomeClusterItem {
    override fun getSnippet(): String {
        return someClusterItem.getSnippet() ?: ""
    }

    override fun getTitle(): String {
        return someClusterItem.getTitle() ?: ""
    }

    override fun getPosition(): LatLng {
        return someClusterItem.getLocation().toLatLngGoogleGms()
    }

    override fun getZIndex(): Float? {
        return null
    }

    override fun getLocation(): LatLngNew = someClusterItem.getLocation()

}
