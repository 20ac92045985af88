/*
 * Holds booking rate photo limits, supplying a default size and numbered photo file names.
 */
package io.dalnorio.rightcar.domain.entities.setupBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfigRateInner(
    val photosCountMin: Int,
    val photosCountMax: Int,
    val photoMaxSize: String?
) : Parcelable {

    /**
     * A missing size falls back to "1048576", kept as a string.
     */
    val photoFileMaxSize
        get() = photoMaxSize ?: "1048576"

    fun generatePhotoFileNamesList() : List<String> {
        // A max of 3 gives photo1 to photo3; zero or below still yields photo1.
        return if (photosCountMax > 0)
            (0 until photosCountMax).map { "photo${it+1}" }
        else listOf("photo1")
    }

    companion object {
        fun getDefault() = BookingConfigRateInner(0, 1, "1048576")
    }
}
