/*
 * Ties location on/off reporting to a lifecycle. On start it reports the current state and
 * registers the receiver; on stop it unregisters the receiver and detaches from it. callback fires
 * only when the value differs from the last one reported and the permission check passes.
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.dalnorio.rightcar.extensions.isNullOrFalse
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted

class LocationStateManager(
    lifecycleOwner: LifecycleOwner,
    val context: Context,
    val callback: (Boolean) -> Unit,
    private val locationStateChangeReceiver: LocationStateChangeReceiver? = LocationStateChangeReceiver()
) : DefaultLifecycleObserver, LocationStateChangeReceiver.LocationStateChangeListener {

    private var activity: Activity? = context as? Activity

    /**
     * Holds the last value passed to callback. It stays null until the first report, so the first
     * check after construction never counts as a duplicate.
     */
    private var lastValue: Boolean? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reports the current state before listening, so callback gets an initial value even if no
        // broadcast ever arrives.
        checkLocationState()
        context.registerReceiver(
            locationStateChangeReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        locationStateChangeReceiver?.initLocationStateChangeListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        context.unregisterReceiver(
            locationStateChangeReceiver
        )
        locationStateChangeReceiver?.releaseLocationStateChangeListener()
    }

    private fun checkLocationState() {
        onLocationStateChange(context.isLocationEnabled)
    }

    override fun onLocationStateChange(isEnabled: Boolean) {
        // Repeated broadcasts of the same state are dropped. lastValue is set only after the
        // permission check, so a state turned away for lack of permission is checked again on the
        // next call.
        if (isEnabled == lastValue) return
        val hasPermission = activity?.isLocationPermissionFineGranted()
        // Without fine location permission the state is not reported
        if (hasPermission.isNullOrFalse) return

        lastValue = isEnabled

        callback.invoke(isEnabled)
    }
}
