package io.dalnorio.rightcar.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapUtils {

    /**
     * Draws the vector resource into a bitmap for a map marker icon; a resource that cannot be
     * loaded gives the default marker.
     */
    fun vectorToBitmapDescriptor(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor {
        // A null bitmap means the vector could not be loaded. BitmapDescriptorFactory works only
        // once the maps library is initialised, so call this after a map is ready.
        return vectorToBitmap(context, drawableRes)?.let { bitmap ->
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } ?: BitmapDescriptorFactory.defaultMarker()
    }
}
