/*
 * Rounds a coordinate's latitude and longitude to a fixed number of decimal places.
 */
@file:JvmName("FreeMarkerKt")

package io.dalnorio.rightcar.domain.models.inner.map

import io.dalnorio.rightcar.extensions.map.LatLngNew
import kotlin.math.roundToInt

fun getApproximateCoordinates(
    position: LatLngNew, decimals: Int = 4
) = ApproximateCoordinates(
    latitude = position.latitude.roundValue(decimals),
    longitude = position.longitude.roundValue(decimals)
)

fun Double.roundValue(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) {
        multiplier *= 10
    }
    // With 4 decimals, 55.123456 becomes 551234.56, rounds to 551235, then divides back to
    // 55.1235.
    return (this * multiplier).roundToInt() / multiplier
}
