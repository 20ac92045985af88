/*
 * Shows a camera preview in finderView and scans each frame for barcodes, passing decoded strings
 * to barcodeListener and torch state changes to torchStateListener. The first startCameraQr call
 * waits for the camera provider on the main thread, then builds the preview, capture and analysis
 * use cases and binds them to lifecycleOwner. Later calls only reattach the analyzer that
 * stopCameraQr removed, and the camera stays bound between them. Until binding succeeds, camera is
 * null, so hasFlashUnit returns null and changeTorchState does nothing.
 */
package io.dalnorio.rightcar.utils.camera.camerax

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import io.dalnorio.rightcar.utils.camera.BarcodeAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class CameraQrManager(
    private val context: Context,
    private val finderView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val barcodeListener: (String) -> Unit,
    private val torchStateListener: (Int) -> Unit,
) {

    /**
     * Also tells whether setup has already started: it is null only before the first startCameraQr
     * call.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraProvider: ProcessCameraProvider? = null

    // analyzer для сканирования qr кода
    private var imageAnalyzer: ImageAnalysis? = null

    private var preview: Preview? = null

    private var camera: Camera? = null

    /**
     * Lens direction given to the camera selector on the first start.
     */
    private var cameraSelectorOption = CameraSelector.LENS_FACING_BACK

    /**
     * Assigned inside the provider listener just before setCameraConfig reads it, so
     * setCameraConfig must not run earlier.
     */
    private lateinit var imageCapture: ImageCapture

    /**
     * One thread, so frames reach the analyzer one at a time and in order.
     */
    private lateinit var cameraExecutor: ExecutorService

    init {
        createNewExecutor()
    }

    private fun createNewExecutor() {
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Any use cases already bound are unbound first. If binding throws, the error is only logged,
     * camera keeps its previous value and the preview gets no surface.
     */
    private fun setCameraConfig(
        cameraProvider: ProcessCameraProvider?,
        cameraSelector: CameraSelector,
    ) {
        try {
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalyzer
            )
            preview?.setSurfaceProvider(finderView.surfaceProvider)
        } catch (exc: Exception) {
            Timber.e("CameraXManager Use case binding failed, $exc")
        }
    }

    fun stopCameraQr() {
        disableAnalyzer()
    }

    /**
     * On the first call setup runs later, in the listener. While that listener is still pending, a
     * second call finds imageAnalyzer null and does nothing, but the listener attaches the
     * analyzer anyway.
     */
    fun startCameraQr() {
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            // Runs on the main executor once the future is complete, so get() returns without
            // waiting.
            cameraProviderFuture?.addListener({
                cameraProvider = cameraProviderFuture?.get()

                preview = Preview.Builder()
                    .build()

                // While the analyzer is busy, older frames are dropped and only the newest one is
                // kept.
                imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(cameraExecutor, BarcodeAnalyzer(barcodeListener)) }

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(cameraSelectorOption)
                    .build()

                imageCapture = ImageCapture.Builder()
                    .build()

                setCameraConfig(cameraProvider, cameraSelector)

                // Registered only if binding produced a camera. The observer follows
                // lifecycleOwner and also receives the current torch state when it becomes active.
                camera?.cameraInfo?.torchState?.observe(lifecycleOwner) { torchState ->
                    torchStateListener.invoke(torchState)
                }

            }, ContextCompat.getMainExecutor(context))
        } else {
            enableAnalyzer()
        }
    }

    /**
     * Each call attaches a new BarcodeAnalyzer on the same executor.
     */
    private fun enableAnalyzer() {
        imageAnalyzer?.setAnalyzer(
            cameraExecutor,
            BarcodeAnalyzer(barcodeListener)
        )
    }

    /**
     * Frames stop reaching the analyzer, but the use case stays bound and can be re-enabled.
     */
    private fun disableAnalyzer() {
        imageAnalyzer?.clearAnalyzer()
    }

    fun hasFlashUnit(): Boolean? = camera?.cameraInfo?.hasFlashUnit()

    /**
     * Flips the torch based on its last observed state. When the camera or its state is null,
     * neither branch runs.
     */
    fun changeTorchState() {
        val torchState = camera?.cameraInfo?.torchState?.value
        when (torchState) {
            TorchState.ON -> camera?.cameraControl?.enableTorch(false)
            TorchState.OFF -> camera?.cameraControl?.enableTorch(true)
        }
    }

    companion object {
        private const val TAG = "CameraXManager"
    }

}
