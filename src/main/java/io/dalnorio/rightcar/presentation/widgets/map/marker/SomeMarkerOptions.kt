/*
 * Position and optional bitmap icon for creating one marker.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.graphics.Bitmap

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class SomeMarkerOptions(
    val icon: Bitmap?,
    val position: LatLngNew
)
