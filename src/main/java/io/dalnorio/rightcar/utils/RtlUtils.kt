package io.dalnorio.rightcar.utils

import android.view.View

object RtlUtils {

    /**
     * Mirrors a directional view (chevrons, arrows) when the current locale is right-to-left and
     * resets it otherwise, so a recycled view never keeps a stale mirroring.
     */
    fun enableSupportRTL(view: View) {
        val isRtl = view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // A scale of -1 flips the view horizontally about its pivot, the centre by default.
        view.scaleX = if (isRtl) -1f else 1f
    }
}
