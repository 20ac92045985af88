/*
 * Wraps one page of push notification history together with its REST links and parcels both. Items
 * are written as a presence flag, then a count, then each item in turn, and the links follow last.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package io.dalnorio.rightcar.domain.models.history.push_notifications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.domain.models.RestLinksData

data class PushNotificationsListData(
    @Expose val items: List<PushNotificationItemData>? = null,
    @Expose val _links: RestLinksData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only a 0 flag. An empty list writes 1 and then a size of 0, so null
        // and empty stay distinct after a round trip.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        _links.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationsListData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationsListData {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PushNotificationItemData>(size)
                // Each item reads its own fields, including its nested banner, from the shared
                // parcel position, so the reads must happen strictly in sequence.
                repeat(size) {
                    list.add(PushNotificationItemData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The links are read after all the items because writeToParcel writes them last.
            val links = RestLinksData.CREATOR.createFromParcel(parcel)
            return PushNotificationsListData(items, links)
        }

        override fun newArray(size: Int): Array<PushNotificationsListData?> {
            return arrayOfNulls(size)
        }
    }
}
