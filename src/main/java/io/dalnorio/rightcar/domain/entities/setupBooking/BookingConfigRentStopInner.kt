/*
 * Holds the photo limits for a rental stop (minimum and maximum count, maximum file size as a
 * string) and carries them across Android Parcels. createFromParcel and writeToParcel must keep
 * the same field order: two ints, then a nullable string.
 */
package io.dalnorio.rightcar.domain.entities.setupBooking

import android.os.Parcel
import android.os.Parcelable

data class BookingConfigRentStopInner(
    val photosCountMin: Int,
    val photosCountMax: Int,
    val photoMaxSize: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingConfigRentStopInner> {
            override fun createFromParcel(parcel: Parcel): BookingConfigRentStopInner {
                return BookingConfigRentStopInner(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BookingConfigRentStopInner?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The default allows up to one photo and uses the same size string that
         * getPhotoFileMaxSize falls back to.
         */
        fun getDefault(): BookingConfigRentStopInner {
            return BookingConfigRentStopInner(
                photosCountMin = 0,
                photosCountMax = 1,
                photoMaxSize = "1048576",
            )
        }
    }

    fun getPhotoFileMaxSize(): String {
        return photoMaxSize ?: "1048576"
    }

    fun generatePhotoFileNamesList(): List<String> {
        return when {
            // Names start at 1, so photosCountMax = 3 gives photo1, photo2 and photo3. Zero or a
            // negative count still yields a single photo1.
            photosCountMax > 0 -> (0 until photosCountMax).map { "photo${it+1}"}
            else -> listOf("photo1")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(photosCountMin)
        dest.writeInt(photosCountMax)
        dest.writeString(photoMaxSize)
    }
}
