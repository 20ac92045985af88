/*
 * Arguments for the camera screen. Only the picture name and request code are required.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class CameraActivityInputSettings(
    val pictureName: String,
    val requestCode: Int,
    val isCameraFront: Boolean = false,
    val gestureLink: String? = null,
    val fileMaxSize: String? = null,
    val userLatLng: LatLngNew? = null
)
