/*
 * Holds one optional polyline as a list of Double lists.
 */
package io.dalnorio.rightcar.domain.entities.rental

data class TrackInfo(val polyline: List<List<Double>>? = null)
