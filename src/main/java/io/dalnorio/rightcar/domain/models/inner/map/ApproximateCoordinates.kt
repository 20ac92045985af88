package io.dalnorio.rightcar.domain.models.inner.map

/**
 * A position rounded by getApproximateCoordinates; equal values mean "the same place" when
 * objects are grouped into clusters.
 */
data class ApproximateCoordinates(
    val latitude: Double,
    val longitude: Double
)
