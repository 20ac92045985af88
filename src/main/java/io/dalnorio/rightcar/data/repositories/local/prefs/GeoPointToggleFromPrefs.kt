/*
 * Geo-point toggle state from preferences; button visibility needs both isEnabled and
 * isVisibleBtn, while isToggleActive reports the toggle independently of visibility. Defaults are
 * all false.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

data class GeoPointToggleFromPrefs(
    private val isEnabled: Boolean,
    private val isVisibleBtn: Boolean,
    private val isGeoPointsToggleActive: Boolean,
) {
    fun isVisibleBtn() = isEnabled && isVisibleBtn

    fun isToggleActive() = isGeoPointsToggleActive

    companion object {
        fun getDefault() = GeoPointToggleFromPrefs(
            isEnabled = false,
            isVisibleBtn = false,
            isGeoPointsToggleActive = false
        )
    }
}
