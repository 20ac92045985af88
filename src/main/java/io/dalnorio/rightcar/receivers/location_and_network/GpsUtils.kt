/*
 * Checks whether the GPS provider is on and, if it is not, asks the Play services location
 * settings API whether a high-accuracy request can be met, reporting the outcome through optional
 * callbacks. The settings request is built once in init and reused by every turnGPSOn call. When
 * settings need a user fix, the resolution PendingIntent goes to the caller's listener, or the
 * system dialog is started with GPS_REQUEST_ENABLE so the activity's result handler receives the
 * answer. Settings that cannot be changed from the app are logged and shown as a toast.
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.dalnorio.rightcar.constants.GPS_REQUEST_ENABLE
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * context has to be an Activity whenever the settings check runs, because the task listeners and
 * the resolution dialog cast it to one.
 */
class GpsUtils(private val context: Context) {

    private var locationManager: LocationManager? = null
    private var settingsClient: SettingsClient? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null

    init {
        // The as? cast leaves locationManager null if the service is missing; the provider check
        // then compares null with true, which is false, so the settings check runs.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        settingsClient = LocationServices.getSettingsClient(context)

        // High accuracy with a 10-second interval; this request only describes the settings
        // needed, and no location updates are requested here.
        val locationRequestBuilder = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(10)
        ).build()

        val newLocationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequestBuilder)
        // Asks Play services to show the enable dialog whenever a resolution is needed.
        newLocationSettingsRequest.setAlwaysShow(true)
        locationSettingsRequest = newLocationSettingsRequest.build()
    }

    fun turnGPSOn(
        onGpsListener: ((Boolean) -> Unit)? = null,
        onRaeExceptionListener: ((PendingIntent) -> Unit)? = null
    ) {
        // When GPS is already on, the listener gets true at once, with no Play services round
        // trip.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            onGpsListener?.invoke(true)
        } else {
            // Local copies let the compiler smart-cast the mutable fields to non-null.
            val settingsClient = settingsClient
            val locationSettingsRequest = locationSettingsRequest
            if (settingsClient != null && locationSettingsRequest != null) {


                val task: Task<LocationSettingsResponse> =
                    settingsClient.checkLocationSettings(locationSettingsRequest)


                // Activity-scoped listeners are removed when the activity stops, so these
                // callbacks do not fire into a stopped screen.
                task.addOnSuccessListener(
                    (context as Activity),
                    OnSuccessListener<LocationSettingsResponse> {
                        onGpsListener?.invoke(true)
                    }
                )
                task.addOnFailureListener(
                    (context as Activity),
                    OnFailureListener { e ->
                        when ((e as ApiException).statusCode) {
                            // The user can switch location on; onGpsListener is not called here,
                            // so the result arrives later through the caller's listener or the
                            // activity result.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                // Hand the resolution to the caller, or show the dialog
                                // by calling startResolutionForResult().
                                val resolvable = e as ResolvableApiException

                                if (onRaeExceptionListener != null) {
                                    onRaeExceptionListener.invoke(resolvable.resolution)
                                } else {
                                    resolvable.startResolutionForResult(
                                        (context as Activity),
                                        GPS_REQUEST_ENABLE
                                    )
                                }

                            } catch (sendEx: IntentSender.SendIntentException) {

                                Timber.e("PendingIntent unable to execute request.")
                            }

                            // The app cannot resolve this case; onGpsListener is not invoked, and
                            // the user is told to use Settings. Any other status code is ignored.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                Timber.e(
                                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                                )
                                Toast.makeText(
                                    context,
                                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                )
            }
        }
    }
}
