/*
 * Feeds CameraX analysis frames to an ML Kit scanner limited to QR and Aztec codes, and passes
 * each decoded raw value to the listener given in the constructor. A frame is closed only when its
 * scan task completes, whether the scan succeeds or fails, so CameraX can deliver the next frame.
 */
package io.dalnorio.rightcar.utils.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

@androidx.camera.core.ExperimentalGetImage
class BarcodeAnalyzer(
        private val barcodeListener: (String) -> Unit
) : ImageAnalysis.Analyzer {

    private val options =
            BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                    .build()

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // A proxy without a media image is skipped, and its frame is closed at once.
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            val task = scanner.process(image)
            task
                    .addOnSuccessListener { barcodes ->
                        for (barcode in barcodes) {
                            // A barcode with no raw value still reaches the listener, as an empty
                            // string.
                            val rawValue = barcode.rawValue ?: ""
                            barcodeListener(rawValue)
                        }
                    }
                    .addOnFailureListener { }
                    .addOnCompleteListener {
                        // Closing here rather than right after process() keeps the frame's image
                        // valid while the asynchronous scan still reads it.
                        imageProxy.close()
                    }
        } else {
            imageProxy.close()
        }
    }
}
