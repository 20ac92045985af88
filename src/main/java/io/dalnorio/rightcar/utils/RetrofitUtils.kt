package io.dalnorio.rightcar.utils

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

object RetrofitUtils {

    fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    fun createPartFromLong(value: Long): RequestBody {
        return createPartFromString(value.toString())
    }

    fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)

        // create RequestBody instance from file
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // create RequestBody instance from file
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

        // Logs the size in MiB with two decimals, e.g. 3,145,728 bytes gives "3.00".
        Timber.e("${file.name} = ${String.format("%.2f", (file.length() / (1024.0f * 1024.0f)))}")

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun prepareFilePart2(partName: String, file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody(MultipartBody.FORM)

        Timber.e("${file.name} = ${String.format("%.2f", (file.length() / (1024.0f * 1024.0f)))}")

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun prepareStringPart(partName: String, text: String): MultipartBody.Part {
        // The body built here is discarded; createFormData sends the text with no explicit content
        // type.
        text.toRequestBody("text/plain".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, text)
    }
}
