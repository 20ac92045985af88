/*
 * Describes how a cluster marker looks and builds a string cache key from its count label, zoom
 * bucket and selection.
 */
package io.dalnorio.rightcar.domain.models.inner.markers

data class ObjectMarkerClusterInfoParameters(
    val isSelected: Boolean,
    val zoomMapEnum: ZoomMapEnum,
    val objectsCount: Int,
) {
    fun getCacheKey(): String =
        "${getObjectsCountLabel()}_${zoomMapEnum.name}_$isSelected"

    /**
     * Counts of 100 or more all become "99+", so they share one cache key, while 99 stays "99".
     */
    fun getObjectsCountLabel() = if (objectsCount >= 100) {
        "99+"
    } else {
        objectsCount.toString()
    }
}
