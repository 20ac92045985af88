package io.dalnorio.rightcar.receivers.location_and_network

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Whether location is switched on in the device settings (any provider); a device without a
 * LocationManager counts as off. Says nothing about the permission.
 */
val Context.isLocationEnabled: Boolean
    get() {
        // The safe cast turns a missing or unexpected service into false instead of throwing.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        // The compat call also covers Android versions before the framework's own check (API 28).
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
