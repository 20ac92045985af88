/*
 * A Gson-mapped lock descriptor holding a lock type and code, both nullable, exposed through a
 * getter and a property. It is Parcelable as two strings written and read in the same order.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharingObjectLockInfoResponse(
    @Expose
    @SerializedName("type")
    private val type: String? = "",
    @Expose
    @SerializedName("code")
    private val code: String? = ""
) : Parcelable {

    fun getLockType(): String? {
        return type
    }

    val lockCode: String? get() {
        return code
    }

    /**
     * The type is written before the code; createFromParcel relies on this order to rebuild the
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingObjectLockInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SharingObjectLockInfoResponse {
            // The positional arguments match the write order: the type first, then the code.
            return SharingObjectLockInfoResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SharingObjectLockInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
