/*
 * Describes the optional services on a profile, which here is only a courier entry that may be
 * absent. isCourierEnabled and getCourierId both read that one nested object, and getCourierId
 * returns null when it is missing. When parcelling, a presence flag is written before the nested
 * object so the reader knows whether to expect it.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileServicesResponse(
    @SerializedName("courier")
    @Expose
    private val courierServiceResponse: CourierServiceResponse? = null
) : Parcelable {

    val isCourierEnabled: Boolean get() = courierServiceResponse != null

    fun getCourierId(): String? = courierServiceResponse?.getCourierId()

    override fun describeContents(): Int = 0

    /**
     * Writes only a 0 when there is no courier, or a 1 followed by the nested object's own fields.
     * createFromParcel must read this flag before anything else.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (courierServiceResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            courierServiceResponse.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProfileServicesResponse) return false

        if (courierServiceResponse != other.courierServiceResponse) return false

        return true
    }

    override fun hashCode(): Int = courierServiceResponse?.hashCode() ?: 0

    override fun toString(): String = "ProfileServicesResponse(courierServiceResponse=$courierServiceResponse)"

    companion object CREATOR : Parcelable.Creator<ProfileServicesResponse> {

        override fun createFromParcel(parcel: Parcel): ProfileServicesResponse {
            // Any nonzero flag, not only 1, causes the nested object to be read from the bytes
            // that follow.
            val type = parcel.readInt()
            return ProfileServicesResponse(
                if (type == 0) {
                    null
                } else {
                    CourierServiceResponse.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProfileServicesResponse?> = arrayOfNulls(size)

    }

}
