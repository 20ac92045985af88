/*
 * Carries one optional message text, which Gson reads from the message key and which is parcelled
 * as a single string. It extends ErrorData so it can be used where that type is expected, and it
 * is open to subclasses.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.error.ErrorData

open class Message(
    @SerializedName("message")
    @Expose
    var message: String? = null
) : ErrorData(), Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
