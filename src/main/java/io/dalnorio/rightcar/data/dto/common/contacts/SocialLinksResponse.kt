/*
 * Holds social and messenger links parsed from JSON by Gson, where each @SerializedName key maps
 * onto one nullable string field, and lets the object travel through an Android Parcel. The parcel
 * constructor reads the eight strings back in exactly the order writeToParcel writes them, and the
 * CREATOR companion rebuilds instances from a parcel through that constructor.
 */
package io.dalnorio.rightcar.data.dto.common.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialLinksResponse(
    @Expose @SerializedName("whatsapp")
    val whatsapp: String? = "",
    @Expose @SerializedName("telegram")
    val telegram: String? = "",
    @Expose @SerializedName("facebook_messenger")
    val facebookMessenger: String? = "",
    @Expose @SerializedName("vk")
    val vk: String? = "",
    @Expose @SerializedName("facebook")
    val facebook: String? = "",
    @Expose @SerializedName("instagram")
    val instagram: String? = "",
    @Expose @SerializedName("twitter")
    val twitter: String? = "",
    @Expose @SerializedName("youtube")
    val youtube: String? = ""
) : Parcelable {
    /**
     * Reads fields by position, so adding, removing or reordering a property must change this list
     * and writeToParcel together, or values shift into the wrong fields; a null that was written
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsapp)
        parcel.writeString(telegram)
        parcel.writeString(facebookMessenger)
        parcel.writeString(vk)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(twitter)
        parcel.writeString(youtube)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialLinksResponse> {
        override fun createFromParcel(parcel: Parcel): SocialLinksResponse {
            return SocialLinksResponse(parcel)
        }

        override fun newArray(size: Int): Array<SocialLinksResponse?> {
            return arrayOfNulls(size)
        }
    }
}
