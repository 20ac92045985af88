/*
 * Carries the texts and optional start and end times shown on a booking info card, and moves them
 * through an Android Parcel. writeToParcel and CREATOR keep the same field order, with an int flag
 * before each time so the reader knows whether that time's data follows.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimeInfoWithUTCOffset

data class BookingInfoCardData(
    val modelName: String? = null,
    val number: String? = null,
    val dateTimeStart: BookingTimeInfoWithUTCOffset? = null,
    val dateTimeEnd: BookingTimeInfoWithUTCOffset? = null,
    val amount: String? = null,
    val interval: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelName)
        dest.writeString(number)
        // A missing start time writes only 0. Otherwise it writes 1 followed by the time's own
        // parcel data, which CREATOR reads back with BookingTimeInfoWithUTCOffset.CREATOR.
        if (dateTimeStart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dateTimeStart.writeToParcel(dest, flags)
        }
        if (dateTimeEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dateTimeEnd.writeToParcel(dest, flags)
        }
        // amount and interval come after both time blocks, so they are read only once the flags
        // and any time data have been consumed.
        dest.writeString(amount)
        dest.writeString(interval)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInfoCardData> =
            object : Parcelable.Creator<BookingInfoCardData> {
                override fun createFromParcel(parcel: Parcel): BookingInfoCardData {
                    // Named arguments are evaluated in the order written, which matches the write
                    // order here: two strings, the start flag and time, the end flag and time,
                    // then two strings.
                    return BookingInfoCardData(
                        modelName = parcel.readString(),
                        number = parcel.readString(),
                        dateTimeStart = if (parcel.readInt() == 0) null else BookingTimeInfoWithUTCOffset.CREATOR.createFromParcel(
                            parcel),
                        dateTimeEnd = if (parcel.readInt() == 0) null else BookingTimeInfoWithUTCOffset.CREATOR.createFromParcel(
                            parcel),
                        amount = parcel.readString(),
                        interval = parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<BookingInfoCardData>(size)
            }
    }
}
