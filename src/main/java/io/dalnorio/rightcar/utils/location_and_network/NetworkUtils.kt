package io.dalnorio.rightcar.utils.location_and_network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True when the active network claims internet access; without a ConnectivityManager or an
 * active network the answer is false, so requests are not sent.
 */
fun hasInternetConnection(context: Context): Boolean {
    // as? turns a missing or different service into false instead of a ClassCastException.
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // INTERNET says the network is meant to reach the internet, not that it has been validated to,
    // so a captive portal still passes this check.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
