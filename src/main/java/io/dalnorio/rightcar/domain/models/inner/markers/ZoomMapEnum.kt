/*
 * Splits a continuous map zoom level into two buckets, so marker looks and keys change only when
 * the threshold is crossed.
 */
package io.dalnorio.rightcar.domain.models.inner.markers

import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants

enum class ZoomMapEnum {
    ZOOM_STREET_OR_NEAR,
    ZOOM_FAR;

    companion object {
        /**
         * A zoom exactly equal to MapsConstants.ZOOM_STREET counts as street-or-near; only lower
         * values are far.
         */
        fun getZoomBucket(zoom: Float): ZoomMapEnum =
            if (zoom >= MapsConstants.ZOOM_STREET) {
                ZOOM_STREET_OR_NEAR
            } else {
                ZOOM_FAR
            }
    }
}
