/*
 * Holds a registration-level reply parsed by Gson and picks one of its three optional messages to
 * show, based on two flags. getDescription reads isRegistrationNeed and isRegistrationResendNeed
 * in a fixed order. The Parcelable members let the object be passed between Android components, so
 * writeToParcel and the private Parcel constructor must keep the same field order.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.utils.StringInner

data class RegistrationLevelInfoResponse(
        @Expose
        @SerializedName("type")
        private val type: String,
        @Expose
        @SerializedName("documents")
        private val documents: Boolean,
        @Expose
        @SerializedName("documents_required")
        private val documentsRequired: Boolean,
        @Expose
        @SerializedName("message_documents_send")
        private val messageRegistrationResend: String?,
        @Expose
        @SerializedName("message_registration_required")
        private val messageRegistrationNeed: String?,
        @Expose
        @SerializedName("message_registration_successfull")
        private val messageRegistrationSuccess: String?

) : Message(), Parcelable {

    fun getLabelName(): String {
        return type
    }

    /**
     * True when the documents flag is false. getDescription checks this first, so it overrides the
     * documents_required flag.
     */
    val isRegistrationNeed: Boolean
        get() = !documents

    fun isRegistrationResendNeed(): Boolean {
        return documentsRequired
    }

    fun getDescription(): StringInner {
        // The first matching case wins. documents=false gives the registration-required text
        // whatever documentsRequired is, documents=true with documentsRequired=true gives the
        // resend text, and documents=true with documentsRequired=false gives the success text. A
        // missing message becomes empty text rather than null.
        return when {
            isRegistrationNeed -> {
                StringInner.createSimpleText(messageRegistrationNeed ?: "")
            }
            isRegistrationResendNeed() -> {
                StringInner.createSimpleText(messageRegistrationResend ?: "")
            }
            else -> {
                StringInner.createSimpleText(messageRegistrationSuccess ?: "")
            }
        }
    }


    /**
     * Reads fields in the order writeToParcel writes them, turning each stored int back into a
     * Boolean, where any non-zero value is true. The !! relies on type having been written
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )


    /**
     * Booleans go in as 1 or 0 because the constructor reads them with readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (documents) 1 else 0)
        parcel.writeInt(if (documentsRequired) 1 else 0)
        parcel.writeString(messageRegistrationResend)
        parcel.writeString(messageRegistrationNeed)
        parcel.writeString(messageRegistrationSuccess)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationLevelInfoResponse> = object : Parcelable.Creator<RegistrationLevelInfoResponse> {
            override fun createFromParcel(parcel: Parcel): RegistrationLevelInfoResponse {
                return RegistrationLevelInfoResponse(parcel)
            }

            override fun newArray(size: Int): Array<RegistrationLevelInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
