/*
 * Carries an error response parsed by Gson, with errorMessages also accepted under the singular
 * key, and can be passed through a Parcel. Two computed views derive from it: a Reasons filtered
 * to status-0 items, and a ResponseFailException built from the first message and first code. The
 * Parcel constructor must read the fields in exactly the order, and with the same null flags, that
 * writeToParcel uses.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

open class ErrorData(
    @SerializedName("reasons")
    @Expose
    private var reasons: Reasons? = null,
    @SerializedName("errorCodes")
    @Expose
    var errorCodes: List<Int?>? = null,
    @SerializedName(value = "errorMessages", alternate = ["errorMessage"])
    @Expose
    var errorMessages: List<String>? = null,
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false,
    @SerializedName("code")
    @Expose
    val code: Int? = 0,
    @SerializedName("status")
    @Expose
    var status: String? = null
): Parcelable {
    /**
     * Each nullable field that is not a string is preceded by an int flag, where 0 means null.
     * errorCodes also carries its size and a flag for each element, so [5, null] is written as 1,
     * 2, 1, 5, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Reasons.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { if (parcel.readInt() == 0) null else parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
    )

    /**
     * Returns a Reasons with the original title but only the items from getReasonItemsWithStatus0.
     * It is null when reasons is null, when that call gives null, or when the filtered list is
     * empty.
     */
    val reasonsWithOnlyZeroStatusItems: Reasons? get() {
        reasons?.getReasonItemsWithStatus0()?.let {
            if (it.isNotEmpty())
                return Reasons(title = reasons?.title, items = it)
            return null
        }
        return null
    }

    /**
     * Needs both a non-blank first message and a non-null first code. For example, messages
     * ["Timeout"] with codes [null] yields null.
     */
    val responseFailException: ResponseFailException? get() {
        val error = errorMessages?.firstOrNull()
        val code = errorCodes?.firstOrNull()

        return if (error.isNullOrBlank() || code == null) null else ResponseFailException(error, code)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to non-null inside the branch.
        val reasons = reasons
        if (reasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reasons.writeToParcel(parcel, flags)
        }
        val errorCodes = errorCodes
        if (errorCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCodes.size)
            for (errorCode in errorCodes) {
                if (errorCode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(errorCode)
                }
            }
        }
        parcel.writeStringList(errorMessages)
        parcel.writeInt(if (isSuccess) 1 else 0)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorData> {
        override fun createFromParcel(parcel: Parcel): ErrorData {
            return ErrorData(parcel)
        }

        override fun newArray(size: Int): Array<ErrorData?> {
            return arrayOfNulls(size)
        }
    }
}
