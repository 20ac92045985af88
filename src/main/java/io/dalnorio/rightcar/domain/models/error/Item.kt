/*
 * One named entry with a numeric status and a string code, parsed by Gson and passed through a
 * Parcel as a string, a long and a string, in that order.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("status")
    @Expose
    val status: Long = 0,
    @SerializedName("code")
    @Expose
    val code: String? = ""
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The status is always present as a
     * long, so it needs no null flag, while the two strings may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(status)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
