/*
 * Builds the launch intent for a full-screen camera screen and, when created, hosts a
 * CameraSimpleFragment set up from that intent's extras. The companion's key constants tie what
 * getCameraNewIntent writes to what startCameraFragment reads, so a key renamed in one place must
 * change in the other. Optional values are written only when present, and each read falls back to
 * a default.
 */
package io.dalnorio.rightcar.presentation.activities.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.fragments.camera.simple_photo.CameraSimpleFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class CameraActivity : AppCompatActivity() {

    companion object {
        private const val PICTURE_NAME = "picture_name"
        private const val GESTURE = "gesture"
        private const val REQUEST_CODE = "request_code"
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val FILE_MAX_SIZE = "file_max_size"
        private const val USER_LAT_LNG = "user_lat_lng"


        fun getCameraNewIntent(
            context: Context,
            pictureName: String,
            requestCode: Int = 0,
            isCameraFront: Boolean = false,
            gestureLink: String? = null,
            fileMaxSize: String? = null,
            userLatLng: LatLngNew? = null
        ): Intent {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(PICTURE_NAME, pictureName)
            // A null or blank gesture link or file size is left out, so the fragment receives null
            // rather than an empty string.
            if (!gestureLink.isNullOrBlank()) {
                intent.putExtra(GESTURE, gestureLink)
            }
            intent.putExtra(IS_CAMERA_FRONT, isCameraFront)
            intent.putExtra(REQUEST_CODE, requestCode)
            if (!fileMaxSize.isNullOrBlank()) {
                intent.putExtra(FILE_MAX_SIZE, fileMaxSize)
            }
            if (userLatLng != null) {
                intent.putExtra(USER_LAT_LNG, userLatLng)
            }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_full_screen)
        startCameraFragment()
    }

    /**
     * Adds the fragment with commitNow, so it is attached before onCreate returns. Missing extras
     * fall back to the picture name "test", request code -1 and the back camera.
     * getCameraNewIntent always writes a request code (0 by default), so -1 comes only from an
     * intent built some other way.
     */
    private fun startCameraFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                CameraSimpleFragment.newInstance(
                    intent?.getStringExtra(PICTURE_NAME) ?: "test",
                    intent?.getIntExtra(REQUEST_CODE, -1)?: -1,
                    intent?.getBooleanExtra(IS_CAMERA_FRONT, false) ?: false,
                    intent?.getStringExtra(GESTURE),
                    intent?.getStringExtra(FILE_MAX_SIZE),
                    intent?.let {
                        // The class-typed getParcelableExtra overload exists only from API 33.
                        // Older versions use the untyped call, cast with as?, so a missing or
                        // differently typed value yields null.
                        if (BuildConfigUtils.isAtLeastT33()) it.getParcelableExtra(
                            USER_LAT_LNG,
                            LatLngNew::class.java
                        )
                        else it.getParcelableExtra(USER_LAT_LNG) as? LatLngNew
                    })
            )
            .commitNow()
    }
}
