/*
 * Describes a booking participant: id, name, optional number, and owner and banned flags. Gson
 * fills it from its exposed fields. It can be parcelled, with booleans stored as ints, and it can
 * tell whether a given id refers to this participant.
 */
package io.dalnorio.rightcar.data.dto.booking.invite

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class BookingParticipantInfoResponse(
        @Expose
        val id: String,
        @Expose
        val name: String,
        @Expose
        val number: String?,
        @Expose
        val owner: Boolean,
        @Expose
        val banned: Boolean
) : Parcelable {
    /**
     * Reads fields in write order. Any non-zero int becomes true, so a written 1 or 0 round-trips
     * to the same flag.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            0 != source.readInt(),
            0 != source.readInt()
    )

    /**
     * Elvis binds tighter than &&, so this is true only when whoAmIId is non-null, not blank and
     * equal to id ignoring case. For example, id "AB12" with "ab12" gives true, while null or "  "
     * gives false.
     */
    fun isAmI(whoAmIId: String?): Boolean {
        return whoAmIId?.isNotBlank() ?: false && id.equals(whoAmIId, ignoreCase = true)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(number)
        // Parcel has no boolean writer used here, so owner and banned go out as 1 or 0.
        writeInt((if (owner) 1 else 0))
        writeInt((if (banned) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingParticipantInfoResponse> = object : Parcelable.Creator<BookingParticipantInfoResponse> {
            override fun createFromParcel(source: Parcel): BookingParticipantInfoResponse = BookingParticipantInfoResponse(source)
            override fun newArray(size: Int): Array<BookingParticipantInfoResponse?> = arrayOfNulls(size)
        }
    }
}
