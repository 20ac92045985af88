/*
 * A cluster's location together with the items grouped under it.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class SomeCluster<T: SomeClusterItem>(val location: LatLngNew, val items: List<T>)
