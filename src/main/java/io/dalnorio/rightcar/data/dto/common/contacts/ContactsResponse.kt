/*
 * Carries contact details from a contacts reply: email, phone, address and a nested set of social
 * links, each parsed by Gson under the key shown. The getters flatten the nested links so callers
 * need no null check on the wrapper. When parcelled, the three strings are written first, then a
 * presence flag, then the nested links, and they are read back in the same order.
 */
package io.dalnorio.rightcar.data.dto.common.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class ContactsResponse(

    @Expose
    @SerializedName("email") val email: String?,

    @Expose
    @SerializedName("phone") val displayPhone: String?,

    @Expose
    @SerializedName("address") val address: String?,

    @Expose
    @SerializedName("social_links") val socialLinks: SocialLinksResponse?

) :  Message(), Parcelable {

    /**
     * Each of these getters returns null when the reply had no social_links block, and otherwise
     * returns the matching field of that block.
     */
    fun getSupportTelegram() : String? {
        return socialLinks?.telegram
    }

    fun getSupportWhatsApp() : String? {
        return socialLinks?.whatsapp
    }

    fun getSupportFacebook() : String? {
        return socialLinks?.facebookMessenger
    }

    fun getSocialTwitter() : String? {
        return socialLinks?.twitter
    }

    fun getSocialVk() : String? {
        return socialLinks?.vk
    }

    fun getSocialFacebook() : String? {
        return socialLinks?.facebook
    }

    fun getSocialYoutube() : String? {
        return socialLinks?.youtube
    }

    fun getSocialInstagram() : String? {
        return socialLinks?.instagram
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(displayPhone)
        dest.writeString(address)
        // A 0 flag stands for missing links. A 1 means SocialLinksResponse writes its own fields
        // next, and createFromParcel passes the same parcel to its creator to read them.
        if (socialLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            socialLinks.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactsResponse> {
        override fun createFromParcel(parcel: Parcel): ContactsResponse {
            return ContactsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SocialLinksResponse.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ContactsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
