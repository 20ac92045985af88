/*
 * Converts a region response into a domain region, and returns null unless both id and title are
 * non-blank. A missing time zone falls back to TimeCore's default, and the radius becomes the
 * zoom.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.data.dto.common.region.RegionInfoResponse
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.time.core.TimeCore

object CommonMapper {

    fun getRegionInfoResponseAsDomain(
        response: RegionInfoResponse?
    ) =
        response?.run {
            val needId = id.isNullOrBlank().not()
            val needTitle = title.isNullOrBlank().not()

            // A blank id such as " " rejects the whole region. Because both values are checked
            // first, the orEmpty calls below never actually substitute an empty string.
            if (needId.and(needTitle)) {
                RegionInfoDomain(
                    id = id.orEmpty(),
                    title = title.orEmpty(),
                    timeZoneId = timeZoneId ?: TimeCore.getDefaultZoneId(),
                    position = LatLngNew.fromLatLonNullable(latitude = lat, longitude = lon),
                    zoom = radius
                )
            } else {
                null
            }
        }

}
