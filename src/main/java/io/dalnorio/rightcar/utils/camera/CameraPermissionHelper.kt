/*
 * Manages JPEG files in the app's external pictures directory: it creates or reuses image files,
 * names them from timestamps or bracketed field names, writes capture date and location into EXIF,
 * and deletes the directory recursively. The compression path rotates a camera bitmap, then on the
 * IO dispatcher re-encodes it as JPEG at falling quality until it fits a byte limit. It writes the
 * bytes to the given file and reports the file and final quality, or any exception, through
 * callbacks.
 */
package io.dalnorio.rightcar.utils.camera

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CompressQuality
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.rotateBitmap
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CameraPermissionHelper {

	companion object {

		/**
		 * Default cap of 1,048,576 bytes, used when the compression routine gets no parseable
		 * limit.
		 */
		private const val IMAGE_LIMIT = 1024 * 1024

		@JvmStatic
		fun createImageFile(context: Context, imageFileName: String): File {
			return File.createTempFile(
				imageFileName,
				".jpg",
				context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
			)
		}

		@JvmStatic
		fun getOrCreateImageFile(context: Context, linkToFile: String): File {
			val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

			val exifFile = try {
				File(linkToFile)
			} catch (err: Exception) {
				Timber.e(err)
				null
			}

			val imageFileName = generateImageFileName()

			// Creating the File object does not touch the disk, so the path is reused only when it
			// names an existing regular file; otherwise a new temp JPEG is made in the pictures
			// directory.
			return if (exifFile != null && exifFile.isFile) {
				exifFile
			} else {
				File.createTempFile(
					imageFileName,
					".jpg",
					storageDir
				)
			}
		}

		val currentTimestampForExif: String
			get() = TimeCore.getFormattedDateFromTimestamp(
				timestamp = TimeCore.currentTimestamp,
				pattern = TimePattern.PATTERN_FOR_IMAGE_EXIF
			)

		fun generateImageFileName(): String =
			"JPEG_" + TimeCore.getFormattedDateFromTimestamp(
				timestamp = TimeCore.currentTimestamp,
				pattern = TimePattern.PATTERN_FOR_IMAGE_FILE_NAME
			) + "_"

		fun getFileNameFromFieldName(fieldName: String?): String {
			val default = generateImageFileName()
			if (fieldName.isNullOrBlank()) return default

			val indexStart = fieldName.indexOf("[")
			val indexEnd = fieldName.indexOf("]")

			// For "photo[front]" the start index is 5 and the end is 11, so substring returns
			// "[front", keeping the opening bracket and dropping the closing one.
			return if (indexStart != -1 && indexEnd > indexStart) {
				val pure = fieldName.substring(indexStart, indexEnd)
				pure
			} else default
		}

		fun saveDataCreationAndUserLatLngToFileExif(
			absoluteFilePath: String,
			creationDateTime: String,
			userLatLng: LatLngNew?
		) {
			try {
				val exif = ExifInterface(absoluteFilePath)
				exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, creationDateTime)
				if (userLatLng != null) {
					exif.setLatLong(
						userLatLng.latitude,
						userLatLng.longitude
					)
				}
				exif.saveAttributes()
			} catch (e: Exception) {
				Timber.e(e)
				CrashlyticsUtils.sendThrowableNonFatal(e)
			}
		}

		fun clearFilesInCache(context: Context): Boolean {
			var result = false
			try {
				// Deletes the pictures directory itself along with its contents; the result is
				// false if the directory is missing or any entry fails to delete.
				result = deleteDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
			} catch (e: Exception) {
				Timber.e(e)
				CrashlyticsUtils.sendThrowableNonFatal(e)
			}
			return result
		}


		fun showDebugFileSize(context: Context, file1: File, qualityFile: Int) {
			if (BuildConfigUtils.isDebugMode) {
				val fileSizeInBytes: Long = file1.length()
				val fileSizeInKB: Float = fileSizeInBytes / 1024f
				val fileSizeInMB: Float = fileSizeInKB / 1024f
				val formattedValue = String.format(Locale.getDefault(), "%.2f", fileSizeInMB)
				Toast.makeText(
					context,
					"fileSize = $formattedValue MB, $qualityFile%",
					Toast.LENGTH_SHORT
				)
					.show()
			}
		}

		suspend fun handleAndCompressCameraResultBitmap(
			cameraBitmap: Bitmap,
			resultFile: File,
			rotation: Int = 0,
			fileMaxSize: String? = null,
			onFileReady: (file: File, quality: Int) -> Unit,
			onExceptionReturn: (exception: Exception) -> Unit
		) {
			withContext(Dispatchers.IO) {
				// A null or non-numeric limit falls back to IMAGE_LIMIT; the limit is counted in
				// bytes of encoded JPEG.
				val maxImageSize = fileMaxSize?.toIntOrNull() ?: IMAGE_LIMIT

				val rotatedBitmap: Bitmap =
					cameraBitmap.rotateBitmap(rotation)
				// The source is recycled only when rotation produced a different instance;
				// otherwise the same object is still compressed below.
				if (cameraBitmap != rotatedBitmap) cameraBitmap.recycle()

				try {
					var quality = 100
					val byteArrayOutputStream =
						ByteArrayOutputStream()
					rotatedBitmap.compress(
						Bitmap.CompressFormat.JPEG,
						quality,
						byteArrayOutputStream
					)
					var imageData =
						byteArrayOutputStream.toByteArray()
					val imageLength = imageData.size
					if (imageLength > maxImageSize) {
						// The first retry quality comes from CompressQuality, fed the full-quality
						// byte count and the limit divided by 1000; the loop then steps down by 2
						// from there.
						quality = CompressQuality.get(
							imageLength.toLong(),
							maxImageSize / 1000,
							1010
						)
						// Lower the JPEG quality step by step until the result fits the size limit
						do {
							byteArrayOutputStream.reset()
							rotatedBitmap.compress(
								Bitmap.CompressFormat.JPEG,
								quality,
								byteArrayOutputStream
							)
							imageData = byteArrayOutputStream.toByteArray()
							// Quality is lowered only after a try that still does not fit, so its
							// final value is the one that produced the written bytes.
							if (imageData.size > maxImageSize) {
								quality -= 2
							}
						} while (imageData.size > maxImageSize)
					}
					FileOutputStream(resultFile).use {
						it.write(
							imageData
						)
					}
					rotatedBitmap.recycle()
					onFileReady(resultFile, quality)
				} catch (exception: Exception) {
					CrashlyticsUtils.sendThrowableNonFatal(exception)
					onExceptionReturn(exception)
				}
			}
		}

		private fun deleteDir(dir: File?): Boolean {
			return when {
				dir != null && dir.isDirectory -> {
					val children: Array<String>? = dir.list()
					// all stops at the first child that fails to delete, and the directory itself
					// is then kept; a null listing makes the check false, so the directory delete
					// is still attempted.
					if (children?.all { child ->
							deleteDir(File(dir, child))
						} == false) return false
					dir.delete()
				}
				dir != null && dir.isFile -> dir.delete()
				else -> false
			}
		}

	}
}
