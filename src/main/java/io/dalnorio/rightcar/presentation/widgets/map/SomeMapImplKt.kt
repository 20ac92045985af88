/*
 * Converts the app's camera and bounds types into Maps SDK `CameraUpdate` and `LatLngBounds`. A
 * zoom-based camera position is preferred, and a bounds update is used only when bounds, width,
 * height and padding are all present.
 */
@file:JvmName("SomeMapImplKt")

package io.dalnorio.rightcar.presentation.widgets.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds

import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault
import io.dalnorio.rightcar.utils.toLatLngGoogleGms

/**
 * Both corners must be non-null, or `!!` throws.
 */
fun SomeLatLngBounds.toLatLngBounds(): LatLngBounds {
    return LatLngBounds(
            this.southwest!!.toLatLngGoogleGms(),
            this.northeast!!.toLatLngGoogleGms()
    )
}

fun SomeCameraUpdate.toCameraUpdate(): CameraUpdate? {
    // When zoom is set, any bounds are ignored and the center comes from `location.orDefault()`.
    return zoom?.let { zoom ->
        CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location.orDefault()!!.toLatLngGoogleGms(), zoom))
    } ?: run {
        val bounds = this.bounds
        val width = this.width
        val height = this.height
        val padding = this.padding
        // If any of the four values is missing, the result is null, so callers make no camera
        // change.
        if (bounds != null && width != null && height != null && padding != null) {
            CameraUpdateFactory.newLatLngBounds(bounds.toLatLngBounds(), width.toInt(), height.toInt(), padding.toInt())
        } else {
            null
        }
    }
}
