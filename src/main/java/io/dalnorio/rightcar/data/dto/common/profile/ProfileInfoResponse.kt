/*
 * Holds the account profile the server sends, filled by Gson from the JSON keys in the
 * annotations, and lets it pass between Android components as a Parcelable. The "card" value is
 * also accepted under "has_bank_card". The three registration messages stay private and are read
 * through renamed getters. writeToParcel and CREATOR.createFromParcel must list the same fields in
 * the same order, because a Parcel stores values by position only.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its String or List null and its Boolean false. The three
 * message parameters have no default, so every constructor call has to pass them.
 */
data class ProfileInfoResponse(
    @SerializedName("username") @Expose val username: String? = null,
    @SerializedName("email") @Expose val email: String? = null,
    @SerializedName("email_new") @Expose val emailTemp: String? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("active") @Expose val isActive: Boolean = false,
    @SerializedName("reasons") @Expose val reasons: List<String>? = null,
    @SerializedName("documents") @Expose val isDocuments: Boolean = false,
    @SerializedName("documents_required") @Expose val isDocumentsRequired: Boolean = false,
    @SerializedName("contract") @Expose val isContract: Boolean = false,
    @SerializedName("gesture_img") @Expose val gestureImg: String? = null,
    @SerializedName("external_id") @Expose val externalId: String? = null,
    @SerializedName("message_documents_send") @Expose private val messageRegistrationResend: String?,
    @SerializedName("message_registration_required") @Expose private val messageRegistrationNeed: String?,
    @SerializedName("message_registration_successfull") @Expose private val messageRegistrationSuccess: String?,
    @SerializedName(value = "card", alternate = ["has_bank_card"]) @Expose val isHasCard: Boolean = false
) : Parcelable {

    /**
     * The getter names do not match the JSON keys. This one returns the
     * "message_registration_required" value, the next returns "message_documents_send", and the
     * last returns "message_registration_successfull".
     */
    val registrationBaseSendNeedMessage: String? get() {
        return messageRegistrationNeed
    }

    val registrationBaseResendNeedMessage: String? get() {
        return messageRegistrationResend
    }

    val registrationBaseSuccessMessage: String? get() {
        return messageRegistrationSuccess
    }

    override fun toString(): String =
        "ProfileInfoResponse(username=$username, email=$email, emailTemp=$emailTemp, name=$name, " +
                "isActive=$isActive, reasons=$reasons, isDocuments=$isDocuments, " +
                "isDocumentsRequired=$isDocumentsRequired, isContract=$isContract, gestureImg=$gestureImg, " +
                "externalId=$externalId, messageRegistrationResend=$messageRegistrationResend, " +
                "messageRegistrationNeed=$messageRegistrationNeed, " +
                "messageRegistrationSuccess=$messageRegistrationSuccess, isHasCard=$isHasCard)"

    /**
     * Covers every constructor field, the private messages included. reasons matches only when
     * both lists are null or hold equal strings in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileInfoResponse) return false

        if (username != other.username) return false
        if (email != other.email) return false
        if (emailTemp != other.emailTemp) return false
        if (name != other.name) return false
        if (isActive != other.isActive) return false
        if (reasons != other.reasons) return false
        if (isDocuments != other.isDocuments) return false
        if (isDocumentsRequired != other.isDocumentsRequired) return false
        if (isContract != other.isContract) return false
        if (gestureImg != other.gestureImg) return false
        if (externalId != other.externalId) return false
        if (messageRegistrationResend != other.messageRegistrationResend) return false
        if (messageRegistrationNeed != other.messageRegistrationNeed) return false
        if (messageRegistrationSuccess != other.messageRegistrationSuccess) return false
        if (isHasCard != other.isHasCard) return false

        return true
    }

    /**
     * Folds each field into a running value: multiply by 31, then add the field's hash, with null
     * counting as 0. Example: if username, email, emailTemp and name are all null, the value stays
     * 0 through the fourth step and becomes 1231 after the fifth when isActive is true. Because
     * this uses the same fields as equals, equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (emailTemp?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (reasons?.hashCode() ?: 0)
        result = 31 * result + isDocuments.hashCode()
        result = 31 * result + isDocumentsRequired.hashCode()
        result = 31 * result + isContract.hashCode()
        result = 31 * result + (gestureImg?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (messageRegistrationResend?.hashCode() ?: 0)
        result = 31 * result + (messageRegistrationNeed?.hashCode() ?: 0)
        result = 31 * result + (messageRegistrationSuccess?.hashCode() ?: 0)
        result = 31 * result + isHasCard.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints, and reasons as a string list in which null is stored as
     * a -1 length. Adding, removing or moving a field here means making the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(email)
        dest.writeString(emailTemp)
        dest.writeString(name)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeStringList(reasons)
        dest.writeInt(if (isDocuments) 1 else 0)
        dest.writeInt(if (isDocumentsRequired) 1 else 0)
        dest.writeInt(if (isContract) 1 else 0)
        dest.writeString(gestureImg)
        dest.writeString(externalId)
        dest.writeString(messageRegistrationResend)
        dest.writeString(messageRegistrationNeed)
        dest.writeString(messageRegistrationSuccess)
        dest.writeInt(if (isHasCard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileInfoResponse> {

        /**
         * Passes the values back to the constructor by position and turns any nonzero int into
         * true. createStringArrayList returns null for a list that was written as null, so reasons
         * keeps its null state.
         */
        override fun createFromParcel(parcel: Parcel): ProfileInfoResponse {
            return ProfileInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileInfoResponse?> = arrayOfNulls(size)

    }

}
