/*
 * Holds one camera change in one of two forms: a point with a zoom, or bounds with a size and
 * padding.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import io.dalnorio.rightcar.extensions.map.LatLngNew

// Обновление камеры: либо точка с зумом, либо границы с размерами и отступом
class SomeCameraUpdate private constructor(
    val location: LatLngNew? = null,
    val zoom: Float? = null,
    val bounds: SomeLatLngBounds? = null,
    val width: Int? = null,
    val height: Int? = null,
    val padding: Int? = null,
) {
    /**
     * Point form; the bounds, width, height and padding fields stay null.
     */
    constructor(
        location: LatLngNew? = null,
        zoom: Float? = null
    ) : this(location, zoom, null, null, null, null)

    /**
     * Bounds form; location and zoom stay null.
     */
    constructor(
        bounds: SomeLatLngBounds? = null,
        width: Int? = null,
        height: Int? = null,
        padding: Int? = null
    ) : this(null, null, bounds, width, height, padding)
}
