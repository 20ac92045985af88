/*
 * Carries an invite id and an optional invite message, filled by Gson from its exposed fields and
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * use the same field order.
 */
package io.dalnorio.rightcar.data.dto.booking.invite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class BookingInviteResponse(
        @Expose
        val id: String,
        @Expose
        val inviteMessage: String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. id is asserted non-null because it is
     * written from a non-null property, while inviteMessage may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inviteMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Android finds this static creator by name when it rebuilds the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInviteResponse> = object : Parcelable.Creator<BookingInviteResponse> {

            override fun createFromParcel(parcel: Parcel): BookingInviteResponse {
                return BookingInviteResponse(parcel)
            }

            override fun newArray(size: Int): Array<BookingInviteResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
