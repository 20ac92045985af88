/*
 * Region selection stored in preferences, exposing id, title and time zone id unchanged; defaults
 * take the zone from TimeCore.getDefaultZoneId.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import io.dalnorio.rightcar.utils.time.core.TimeCore

data class RegionFromPrefs(
    private val isEnabled: Boolean,
    private val isVisibleBtn: Boolean,
    private val id: String,
    private val title: String,
    private val timeZoneId: String
) {

    /**
     * Null unless both flags are true and title has non-whitespace text; e.g. enabled and visible
     * with title " " still yields null.
     */
    fun getTitleRegionIfEnabled() =
        if (isEnabled && isVisibleBtn && title.isNotBlank()) {
            title
        } else {
            null
        }

    fun getTitleRegion() = title

    fun getRegionId() = id

    fun getRegionTimeZoneId() = timeZoneId

    companion object {
        fun getDefault() = RegionFromPrefs(
            isEnabled = false,
            isVisibleBtn = false,
            id = "",
            title = "",
            timeZoneId = TimeCore.getDefaultZoneId()
        )
    }

}
