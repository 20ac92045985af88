/*
 * Fetches a PDF through DocumentsGateway into the app cache directory, and copies a given file
 * into the public Downloads area. downloadPdf returns a NetworkResultNew that holds either the
 * cached File or the gateway's failure. saveToDownloads reports through callbacks: below Android
 * 10 it copies straight into the Downloads directory, and from API 29 it inserts a MediaStore
 * Downloads entry and streams the bytes into it.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import java.io.File
import javax.inject.Inject

class PdfReaderUseCase @Inject constructor(
    private val context: Context,
    private val documentsGateway: DocumentsGateway
) {

    /**
     * Loads document as PDF and caches it
     */
    suspend fun downloadPdf(url: String, fileName: String): NetworkResultNew<File> {
        val nrn = documentsGateway.loadDocumentPdf(url)

        // On a failed request only the failure is passed on, and the cache is not touched.
        if (!nrn.isSuccess) {
            return NetworkResultNew(failure = nrn.failure)
        }

        // A file with the same fileName in the cache is truncated and overwritten by outputStream.
        val file = File(context.cacheDir, fileName)
        val responseBody = nrn.data

        // Both streams are closed by use, even when copying throws.
        responseBody?.byteStream().use { inputStream ->
            file.outputStream().use { outputStream ->
                inputStream?.copyTo(outputStream)
            }
        }

        return NetworkResultNew(data = file)
    }

    /**
     * Save [file] into external Downloads directory with [displayName]
     */
    fun saveToDownloads(
        file: File,
        displayName: String,
        onReadyFile: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // API < 29
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }

                val destinationFile = File(downloadsDir, displayName)
                // An existing file with the same displayName in Downloads is replaced.
                file.copyTo(destinationFile, overwrite = true)
                onReadyFile.invoke(destinationFile)

                return
            }

            // API 29+
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, displayName)
                put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // insert returns null when the entry cannot be created, and that case is reported
            // through onError with no copy made.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            if (uri == null) {
                onError.invoke("Failed to create entry in MediaStore")
                return
            }

            resolver.openOutputStream(uri)?.use { outStream ->
                file.inputStream().use { inStream ->
                    inStream.copyTo(outStream)
                }
            }

            // On this path the callback receives the cached source file, whereas the pre-29 branch
            // passes the new copy in Downloads.
            onReadyFile.invoke(file)
        } catch (e: Exception) {
            // Any exception from either branch, such as a failed copy, is turned into an onError
            // message that includes the exception text.
            onError.invoke("Save error: ${e.message}")
        }
    }
}
