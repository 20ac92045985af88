/*
 * On each PROVIDERS_CHANGED_ACTION broadcast, reads whether location is enabled and forwards the
 * value to one optional listener. The owner sets and clears the listener around registration;
 * while none is set, broadcasts are only logged.
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import timber.log.Timber

class LocationStateChangeReceiver : BroadcastReceiver() {

    interface LocationStateChangeListener {
        fun onLocationStateChange(isEnabled: Boolean)
    }

    /**
     * Holds a single listener, so setting a new one replaces the previous one.
     */
    private var mListener: LocationStateChangeListener? = null

    fun initLocationStateChangeListener(locationStateChangeListener: LocationStateChangeListener) {
        Timber.e("initLocationStateChangeListener")
        this@LocationStateChangeReceiver.mListener = locationStateChangeListener
        Timber.e(mListener.toString())
    }

    fun releaseLocationStateChangeListener() {
        mListener = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling without a callback.
        if (context == null || intent == null) return
        val action = intent.action
        Timber.e("action = $action")
        if (action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            val isEnabled = context.isLocationEnabled
            Timber.e("LocationStateChangeReceiver isEnabled = $isEnabled")

            mListener?.onLocationStateChange(isEnabled)
        }
    }
}
