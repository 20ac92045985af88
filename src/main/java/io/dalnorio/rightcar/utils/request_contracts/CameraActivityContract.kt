/*
 * Launches the camera screen through the Activity Result API and turns its reply into a pair of
 * request code and photo path. The input settings are passed field by field to CameraActivity's
 * intent factory, and the reply is read back from two string-keyed extras.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity
import kotlin.Pair

class CameraActivityContract : ActivityResultContract<CameraActivityInputSettings, Pair<Int, String?>>() {

    override fun createIntent(context: Context, input: CameraActivityInputSettings): Intent {
        return CameraActivity.getCameraNewIntent(
            context,
            input.pictureName,
            input.requestCode,
            input.isCameraFront,
            input.gestureLink,
            input.fileMaxSize,
            input.userLatLng
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, String?> {
        val photoPath = intent?.getStringExtra("picture_absolute_path")
        val requestCode = intent?.getIntExtra(
            "picture_request_code",
            -1
        ) ?: -1
        // Any non-OK result, including cancel, gives (-1, null). An OK result with no intent also
        // gives (-1, null), and an OK result may still carry a null path.
        return if (resultCode != Activity.RESULT_OK) {
            Pair(-1, null)
        } else {
            Pair(requestCode, photoPath)
        }
    }
}
