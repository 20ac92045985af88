/*
 * Holds an optional success flag and message from a response. It writes a presence marker to the
 * parcel so that a null flag survives the round trip, and it turns a non-blank message into a
 * ResponseFailException.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

open class MessageNew(
    @Expose
    var success: Boolean? = null,
    @Expose
    var message: String? = null,
) : Parcelable {

    /**
     * A leading 0 gives null. Otherwise the next int sets the flag, so the written pair 1,0 reads
     * back as false and 1,1 as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
    parcel.readString())

    /**
     * A new exception is built on each access from message alone, so a non-blank message yields
     * one even when success is true.
     */
    val responseFailException: ResponseFailException? get() {
        return if (!message.isNullOrBlank()) ResponseFailException(message) else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable boolean value
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (success == true) 1 else 0))
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageNew> {
        override fun createFromParcel(parcel: Parcel): MessageNew {
            return MessageNew(parcel)
        }

        override fun newArray(size: Int): Array<MessageNew?> {
            return arrayOfNulls(size)
        }
    }

}
