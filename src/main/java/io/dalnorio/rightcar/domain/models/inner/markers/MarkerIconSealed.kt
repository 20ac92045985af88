/*
 * Holds a marker icon as either a ready bitmap or a drawable resource id.
 */
package io.dalnorio.rightcar.domain.models.inner.markers

sealed class MarkerIconSealed {
    data class Bitmap(val bitmap: android.graphics.Bitmap) : MarkerIconSealed()
    data class DrawableRes(val drawableRes: Int) : MarkerIconSealed()
}
