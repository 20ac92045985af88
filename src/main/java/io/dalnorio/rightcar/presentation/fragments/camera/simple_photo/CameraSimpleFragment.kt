/*
 * Full-screen photo capture on CameraView. Arguments from newInstance choose the lens, flash
 * button visibility, an optional overlay image, the file name, a size limit and an optional
 * location. Tapping the shutter takes a picture and shows a progress dialog. The result is decoded
 * to a bitmap, compressed into a new file and stamped with capture time and location in EXIF, and
 * the host activity finishes with the file path and request code. Flash mode lives in a LiveData
 * whose observer pushes it into the camera and the button icon, while a failed decode or
 * compression finishes the activity without extras.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.simple_photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCameraSimpleBinding
import io.dalnorio.rightcar.domain.models.inner.camera.TorchModeEnum
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchAtScope
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * Простой фрагмент камеры для создания фото
 */
class CameraSimpleFragment : Fragment() {

    /**
     * Read from arguments in initViews; the front lens hides the flash button and forces flash
     * off.
     */
    private var isCameraFront: Boolean = false

    /**
     * Non-null only between a shutter tap and hideProgressDialog.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentCameraSimpleBinding

    private var gestureLink: String? = null

    /**
     * Holds no value until initViews posts the starting mode, so the flash button click does
     * nothing while it is empty.
     */
    private val currentTorchModel = MutableLiveData<TorchModeEnum>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation and sets the library's global logger to verbose.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties camera opening and closing to this fragment's lifecycle, so no explicit open or
        // close calls are made here.
        binding.camera.setLifecycleOwner(this)
        initViews()
        // Each delivered flash mode sets the camera's flash and swaps the button background.
        currentTorchModel.observe(viewLifecycleOwner) { tme ->

            val currentViewId = when (tme) {
                TorchModeEnum.AUTO -> {
                    binding.camera.flash = Flash.AUTO
                    R.drawable.ic_flash_auto
                }
                TorchModeEnum.ON -> {
                    binding.camera.flash = Flash.ON
                    R.drawable.ic_flash_always
                }
                TorchModeEnum.OFF -> {
                    binding.camera.flash = Flash.OFF
                    R.drawable.ic_flash_off
                }
                else -> {
                    // Any other value, including null, turns flash off but leaves the current icon
                    // unchanged.
                    binding.camera.flash = Flash.OFF
                    null
                }
            }

            currentViewId?.let { id ->
                binding.torchChangeMode.setBackgroundResource(id)
            }
        }

    }


    private fun initViews() {
        initInsets()

        // Missing arguments fall back to the back lens.
        isCameraFront = arguments?.getBoolean(IS_CAMERA_FRONT, false) ?: false

        // Falls back to -1 only when arguments are absent; newInstance always stores a code,
        // defaulting to 0.
        val requestCode = arguments?.getInt(REQUEST_CODE, -1) ?: -1

        binding.torchChangeMode.setOnClickListener {
            // postValue delivers asynchronously, so two taps before delivery both read the same
            // value and post the same next state.
            currentTorchModel.value?.let { tm -> currentTorchModel.postValue(tm.nextState) }
        }

        if (isCameraFront) {
            binding.camera.facing = Facing.FRONT
            binding.torchChangeMode.changeVisibility(false)
            // The front lens starts with flash off; the back lens starts at AUTO.
            currentTorchModel.postValue(TorchModeEnum.OFF)
        } else {
            binding.camera.facing = Facing.BACK
            binding.torchChangeMode.changeVisibility(true)
            currentTorchModel.postValue(TorchModeEnum.AUTO)
        }

        setSizeSelector()

        gestureLink = arguments?.getString(GESTURE)
        // Blank links count as absent, matching newInstance, which never stores them.
        if (gestureLink.isNullOrBlank()) {
            binding.gestureImage.changeVisibility(false)
        } else {
            binding.gestureImage.changeVisibility(true)
            GlideUtils.loadInnerServerImageWithDefaultDrawable(binding.gestureImage, gestureLink ?: "")
        }

        // Without a name, the file is created from the fallback "test".
        val pictureName = arguments?.getString(PICTURE_NAME) ?: "test"
        val fileMaxSize = arguments?.getString(FILE_MAX_SIZE)
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one with a safe cast, so a value of the wrong type yields null.
        val userLatLng = arguments?.let { bundle ->
            if (BuildConfigUtils.isAtLeastT33()) {
                bundle.getParcelable(USER_LAT_LNG, LatLngNew::class.java)
            }
            else {
                bundle.getParcelable(USER_LAT_LNG) as? LatLngNew?
            }
        }

        binding.camera.addCameraListener(object : CameraListener() {

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                // pictureSize was chosen by setSizeSelector; the preview is then matched to it.
                val cameraPicSize = binding.camera.pictureSize
                cameraPicSize?.let {
                    if (BuildConfigUtils.isDebugMode) {
                        Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                    }
                    // Zero tolerance keeps only preview sizes with exactly the picture's ratio,
                    // then takes the largest. For a 1440x1080 picture only 4:3 preview sizes
                    // qualify, so the preview shows the same framing as the photo.
                    binding.camera.setPreviewStreamSize(SizeSelectors.and(
                        SizeSelectors.aspectRatio(
                            AspectRatio.of(it.width, it.height), 0f
                        ), SizeSelectors.biggest()
                    ))
                }

            }

            override fun onPictureTaken(result: PictureResult) {

                // Taken before bitmap decoding and compression, so the EXIF time reflects when the
                // callback fired rather than when the file was finished.
                val frameTime = CameraPermissionHelper.currentTimestampForExif

                result.toBitmap { bitmap ->
                    if (bitmap == null) {
                        // A failed decode ends the screen through the same path as a compression
                        // failure.
                        handleFilePreparedError()
                        return@toBitmap
                    }

                    launchAtScope {

                        val targetFile =
                            CameraPermissionHelper.createImageFile(requireContext(), pictureName)
                        // fileMaxSize is passed through as null when the caller gave none.
                        // onFileReady receives the written file and the quality that was used.
                        CameraPermissionHelper.handleAndCompressCameraResultBitmap(bitmap,
                            targetFile,
                            fileMaxSize = fileMaxSize,
                            onFileReady = { handledFile, finalQuality ->

                                CameraPermissionHelper.saveDataCreationAndUserLatLngToFileExif(
                                    handledFile.absolutePath, frameTime, userLatLng
                                )

                                launchAtScope {
                                    // Dismisses the dialog opened by the shutter tap before the
                                    // activity is finished.
                                    hideProgressDialog()
                                    CameraPermissionHelper.showDebugFileSize(
                                        requireContext(), handledFile, finalQuality
                                    )

                                    // The caller reads the file path and its own request code from
                                    // these two extras.
                                    val resultData = Intent()
                                    resultData.putExtra(
                                        "picture_absolute_path",
                                        handledFile.absolutePath
                                    )
                                    resultData.putExtra(
                                        "picture_request_code", requestCode
                                    )

                                    // If the fragment is already detached, activity is null and no
                                    // result is delivered.
                                    activity?.let { activity ->
                                        activity.setResult(Activity.RESULT_OK, resultData)
                                        activity.finish()
                                    }
                                }

                            },
                            onExceptionReturn = {
                                handleFilePreparedError()
                            })
                    }
                }
            }
        })

        binding.takePicture.setOnClickListener {
            // Only starts capture; the result arrives later in onPictureTaken, and the dialog
            // shown next stays until onFileReady hides it.
            binding.camera.takePicture()
            showProgressDialog()
        }
    }

    internal fun hideProgressDialog() {
        // The guard makes repeated calls harmless, and clearing the field lets the next tap create
        // a new dialog.
        if (progressDialog != null) {
            DialogUtilsKt.safetyDismissDialog(progressDialog)
            progressDialog = null
        }
    }

    private fun showProgressDialog() {
        // The current dialog is handed to the helper along with the context, and whatever it
        // returns becomes the tracked dialog.
        val mProgressDialog =
            DialogUtilsKt.createProgressDialog(requireContext(), null, progressDialog)
        progressDialog = mProgressDialog
    }

    private fun initInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Pads the root by the system bar sizes so controls stay clear of the status and
            // navigation bars; insets are returned unconsumed, so children still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            //Return the insets.
            insets
        }
    }



    /**
     * Picks the largest supported picture size with height at most 1920 and width at most 1500.
     * For example, a size 1600 wide fails the width limit, while one 1280 wide by 960 high passes
     * both.
     */
    private fun setSizeSelector(height: Int = 1920, width: Int = 1500) {

        val aspectRatio = SizeSelectors.and(
            SizeSelectors.maxHeight(height), SizeSelectors.maxWidth(width), SizeSelectors.biggest()
        )

        binding.camera.setPictureSize(
            aspectRatio
        )
    }

    /**
     * Finishes the host activity with an empty intent, so the caller finds no
     * picture_absolute_path extra.
     */
    internal fun handleFilePreparedError() {
        val resultData = Intent()
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and initViews; both sides must use the same
         * constants.
         */
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val GESTURE = "gesture"
        private const val USER_LAT_LNG = "user_lat_lng"
        private const val PICTURE_NAME: String = "picture_name"
        private const val REQUEST_CODE: String = "request_code"
        private const val FILE_MAX_SIZE: String = "file_max_size"

        /**
         * Creation of a new instance
         *
         * @param isCameraFront - is front camera?
         * @param userLatLng - user current location
         */
        fun newInstance(
            pictureName: String,
            requestCode: Int = 0,
            isCameraFront: Boolean = false,
            gestureLink: String? = null,
            fileMaxSize: String? = null,
            userLatLng: LatLngNew? = null
        ): CameraSimpleFragment {
            return CameraSimpleFragment().apply {

                // Blank gesture links and size limits are left out of the bundle, and a null
                // location is never stored, so initViews reads null for each.
                arguments = Bundle().apply {
                    putString(PICTURE_NAME, pictureName)
                    if (!gestureLink.isNullOrBlank()) {
                        putString(GESTURE, gestureLink)
                    }

                    putBoolean(IS_CAMERA_FRONT, isCameraFront)
                    putInt(REQUEST_CODE, requestCode)

                    if (!fileMaxSize.isNullOrBlank()) {
                        putString(FILE_MAX_SIZE, fileMaxSize)
                    }

                    userLatLng?.let {
                        putParcelable(USER_LAT_LNG, it)
                    }
                }
            }
        }
    }
}
