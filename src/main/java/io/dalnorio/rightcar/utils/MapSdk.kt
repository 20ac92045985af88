package io.dalnorio.rightcar.utils

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import timber.log.Timber

/**
 * Called once from App.onCreate, before any map is shown, so the maps SDK starts with the latest
 * renderer instead of picking one on the first map.
 */
fun initMapSdk(context: Context) {
    // The application context keeps no activity alive; the callback only logs which renderer was
    // granted.
    MapsInitializer.initialize(context.applicationContext, MapsInitializer.Renderer.LATEST) { renderer ->
        Timber.d("Maps SDK initialized with renderer $renderer")
    }
}
