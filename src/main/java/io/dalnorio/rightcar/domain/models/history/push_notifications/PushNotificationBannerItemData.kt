/*
 * Holds the banner part of a push notification as Gson reads it from JSON, and carries it between
 * Android components as a Parcel. The nullable button and image come out as empty strings through
 * buttonText and imageLink. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel stores values only by position.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class PushNotificationBannerItemData(
    @Expose private val type: Int,
    @Expose private val title: String,
    @Expose private val content: String,
    @Expose private val button: String?,
    @Expose private val image: String?
) : Parcelable {

    val bannerType: Int get() = type

    fun getTitle(): String = title

    fun getContent(): String = content

    val buttonText: String get() = button ?: ""

    val imageLink: String get() = image ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is one int and then four strings, which is the order createFromParcel
        // reads them back.
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(button)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationBannerItemData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationBannerItemData {
            return PushNotificationBannerItemData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationBannerItemData?> {
            return arrayOfNulls(size)
        }
    }
}
