/*
 * Models one entry of the push notification history. Gson fills the fields, and the getters derive
 * display text, a month separator label and a formatted date and time from the createdAt string.
 * The type string, checked through PushNotificationTypes.isBanner, decides whether getMessage
 * returns the banner title or the plain message. Parceling writes the optional banner behind a 0
 * or 1 presence flag and hands its fields to PushNotificationBannerItemData, so the write and read
 * orders of both classes must stay in step.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.PushNotificationTypes
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import io.dalnorio.rightcar.utils.time.format.TimeFormatter

data class PushNotificationItemData(
    @Expose private val id: Long,
    @Expose private val message: String,
    @Expose private val type: String,
    @Expose private val data: PushNotificationBannerItemData?,
    @Expose @SerializedName("created_at") private val createdAt: String
) : Parcelable {

    fun getId(): Long = id

    // Banners show their title instead of the plain message
    fun getMessage(): String = if (isPushBanner()) data?.getTitle() ?: "" else message

    val bannerData: PushNotificationBannerItemData? get() = data

    val separatorName: String get() = TimeFormatter.getMonthNameForSeparators(createdAt)

    /**
     * This is recomputed from createdAt on every access and is not cached.
     */
    val dateAndTimeValue: String
        get() = TimeCore.getFormattedDateFromIso8601(
            createdAt,
            timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES
        )

    fun isPushBanner(): Boolean = PushNotificationTypes.isBanner(type)

    fun getType(): String = type

    fun getCreatedAt(): String = createdAt

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(message)
        parcel.writeString(type)
        // A flag of 0 means no banner fields follow. A flag of 1 means the banner fields are
        // written inline right after it.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // createdAt comes last, after any banner fields, which matches the position
        // createFromParcel reads it from.
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationItemData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationItemData {
            return PushNotificationItemData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PushNotificationBannerItemData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushNotificationItemData?> {
            return arrayOfNulls(size)
        }

    }
}
