package io.dalnorio.rightcar.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import timber.log.Timber

/**
 * The user's location for a map screen. getMyLocation reports the last known location once through
 * onLocationFound and then keeps location updates running, each reported through
 * onLocationChanged. Updates stop while the map screen is paused and start again on resume if they
 * were running; without the fine location permission nothing is requested.
 */
class MapLocationManager(
    private val activity: Activity,
    private val onLocationChanged: (LatLngNew?) -> Unit,
    private val onLocationFound: (LatLngNew?) -> Unit
) {

    /**
     * Both stay null until initLocation; every method that needs them returns early without them.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Whether location updates are wanted; kept over pauses and, by the screen, over recreation.
     */
    var isRequestingLocationUpdates: Boolean = false
        private set

    /**
     * Only sets the flag; updates start on the next onMapFragmentResume, not here.
     */
    fun setRequestingLocationUpdates(isRequesting: Boolean) {
        isRequestingLocationUpdates = isRequesting
    }

    fun initLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the newest location of a batch is reported; a result without one reports
                // nothing.
                locationResult.lastLocation?.let { onLocationChanged(it.toLatLngNew()) }
            }
        }
    }

    /**
     * Does nothing for a missing activity, before initLocation or without the fine location
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun getMyLocation(activity: Activity?) {
        activity ?: return
        val client = fusedLocationClient ?: return
        if (!activity.isLocationPermissionFineGranted()) return

        // The last location is null when none is known yet; then onLocationFound is not called,
        // but updates still start below.
        client.lastLocation
            .addOnSuccessListener { location: Location? ->
                location?.let { onLocationFound(it.toLatLngNew()) }
            }
            .addOnFailureListener { Timber.e(it) }

        // Set before starting, so a pause and resume restarts updates even if this first start
        // finds no permission later.
        isRequestingLocationUpdates = true
        startLocationUpdates(activity)
    }

    fun onMapFragmentResume(activity: Activity) {
        if (isRequestingLocationUpdates) {
            startLocationUpdates(activity)
        }
    }

    /**
     * The flag is kept, so the next resume starts updates again.
     */
    fun onMapFragmentPause() {
        stopLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(activity: Activity) {
        val client = fusedLocationClient ?: return
        val callback = locationCallback ?: return
        if (!activity.isLocationPermissionFineGranted()) return

        // Removed first, so repeated starts never register the callback twice.
        client.removeLocationUpdates(callback)
        // Results arrive on the main looper, so onLocationChanged may touch views directly.
        client.requestLocationUpdates(createLocationRequest(), callback, Looper.getMainLooper())
            .addOnFailureListener { Timber.e(it) }
    }

    private fun stopLocationUpdates() {
        val client = fusedLocationClient ?: return
        val callback = locationCallback ?: return
        client.removeLocationUpdates(callback)
    }

    private fun Location.toLatLngNew() = LatLngNew(latitude, longitude)
}
