/*
 * Abstract lat/lng rectangle given by two optional corners, able to enclose a set of points and
 * report its center.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.extensions.map.LatLngNew

abstract class SomeLatLngBounds(
    val southwest: LatLngNew? = null,
    val northeast: LatLngNew? = null
) {
    abstract fun forLocations(locations: List<LatLngNew>): SomeLatLngBounds
    abstract fun getCenter(): LatLngNew
}
