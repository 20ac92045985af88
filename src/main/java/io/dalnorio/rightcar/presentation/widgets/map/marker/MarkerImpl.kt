/*
 * Wraps a possibly null Google Maps Marker as SomeMarker, forwarding z-index, tag and removal, and
 * does nothing when no marker is held.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.model.Marker

class MarkerImpl(private val marker: Marker?): SomeMarker() {
    override fun setZIndex(zIndex: Float) {
        marker?.setZIndex(zIndex)
    }

    override fun setTag(tag: Any?) {
        marker?.setTag(tag)
    }

    override fun remove() {
        marker?.remove()
    }


}
