/*
 * Backs the abstract bounds with a gms LatLngBounds, copying its corners to LatLngNew and keeping
 * the gms object for center queries.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.toLatLngNew

// Реализация границ поверх gms LatLngBounds
class SomeLatLngBoundsImpl(
    bounds: LatLngBounds? = null,
) : SomeLatLngBounds(
    southwest = bounds?.southwest?.toLatLngNew(),
    northeast = bounds?.northeast?.toLatLngNew()
) {
    private var boundsInner: LatLngBounds? = bounds

    override fun forLocations(locations: List<LatLngNew>): SomeLatLngBounds {
        // The gms builder's build() throws when no point was included, so locations must not be
        // empty.
        val bounds = LatLngBounds.builder().apply {
            locations
                .map { LatLng(it.latitude, it.longitude) }
                .forEach { include(it) }
        }.build()
        // This also rebinds the receiver, so its getCenter follows the new points while its
        // southwest and northeast keep the constructor's values.
        boundsInner = bounds

        return SomeLatLngBoundsImpl(bounds)
    }

    /**
     * Throws if the instance was built without bounds and forLocations was never called on it.
     */
    override fun getCenter() = boundsInner!!.center.toLatLngNew()
}
