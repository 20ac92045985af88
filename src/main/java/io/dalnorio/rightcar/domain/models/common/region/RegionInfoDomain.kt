/*
 * Region record: id, title, time zone id, optional map position and zoom.
 */
package io.dalnorio.rightcar.domain.models.common.region

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class RegionInfoDomain(
    val id: String,
    val title: String,
    val timeZoneId: String,
    val position: LatLngNew?,
    val zoom: Double?
)
