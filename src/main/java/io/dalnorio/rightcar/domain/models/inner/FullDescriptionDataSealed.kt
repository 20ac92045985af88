/*
 * Holds the detail content shown for a station, a geofence point or a route: a title, description
 * text, optional address data and media. Each subtype maps its own constructor fields onto the
 * shared base values, with the title wrapped as StringInner and address plus position folded into
 * AddressData. Each subtype also writes its Parcelable form by hand. The companion builds the
 * station and geofence variants from their source items and the route variant from existing
 * AddressData.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.parcelize.parcelableCreator

sealed class FullDescriptionDataSealed(
    private val title: StringInner,
    private val content: String,
    open val addressData: AddressData?,
    private val media: List<MediaContent>?
) : Parcelable {

    /**
     * A null media list becomes an empty list, so callers can iterate without a null check.
     */
    fun getMedia(): List<MediaContent> = media ?: emptyList()

    /**
     * The title is resolved only when a Context is supplied, because the route variant holds a
     * string resource id rather than ready text.
     */
    fun getTitle(context: Context) = title.getReadyText(context)

    fun getDescription() = content

    /**
     * Parcel layout: title, content, nullable address, a 0/1 position flag followed by the
     * position when the flag is 1, then the media count followed by each media item.
     */
    data class GeoPointFullDescriptionData(
        private val title: String,
        private val content: String,
        private val address: String? = null,
        private val position: LatLngNew? = null,
        private val media: List<MediaContent>
    ) : FullDescriptionDataSealed(
        StringInner.createSimpleText(title),
        content,
        AddressData.create(address, position = position),
        media
    ) {
        companion object CREATOR : Parcelable.Creator<GeoPointFullDescriptionData> {
            override fun createFromParcel(parcel: Parcel): GeoPointFullDescriptionData {
                // Values are read back in the same order writeToParcel writes them, so moving one
                // field on either side shifts every value after it. A null title or content in the
                // parcel makes the non-null assertions throw.
                return GeoPointFullDescriptionData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<LatLngNew>().createFromParcel(parcel) },
                    List(parcel.readInt()) {
                        // Each item is read with this class's loader, repeated as many times as
                        // the count written just before the items.
                        parcel.readParcelable<MediaContent>(GeoPointFullDescriptionData::class.java.classLoader)
                    } as List<MediaContent>
                )
            }

            override fun newArray(size: Int): Array<GeoPointFullDescriptionData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(address)
            // The flag tells the reader whether a position follows; with a null position only 0 is
            // written, so the next int read is the media count.
            if (position == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                position.writeToParcel(dest, flags)
            }
            dest.writeInt(media.size)
            media.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    /**
     * The title is a string resource id that defaults to the directions dialog title, and the
     * description is taken from addressData, or is empty text when addressData is null.
     */
    data class RouteFullDescriptionData(
        private val titleRes: Int = R.string.directions_full_description_dialog_title,
        override val addressData: AddressData?,
        private val media: List<MediaContent>
    ) : FullDescriptionDataSealed(StringInner.createStringRes(titleRes), addressData?.description ?: "", addressData, media) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleRes)
            // Same 0/1 flag scheme as the position field in the other variants, here guarding the
            // whole AddressData.
            if (addressData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                addressData.writeToParcel(dest, flags)
            }
            dest.writeInt(media.size)
            media.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RouteFullDescriptionData> {
            override fun createFromParcel(parcel: Parcel): RouteFullDescriptionData {
                // Example: ints 5, 0, 0 yield titleRes 5, no address data and an empty media list.
                return RouteFullDescriptionData(
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        AddressData.CREATOR.createFromParcel(parcel)
                    },
                    List(parcel.readInt()) {
                        parcel.readParcelable<MediaContent>(RouteFullDescriptionData::class.java.classLoader)
                    } as List<MediaContent>
                )
            }

            override fun newArray(size: Int): Array<RouteFullDescriptionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same field set and parcel layout as the geo point variant; only the type differs.
     */
    data class StationFullDescriptionData(
        private val title: String,
        private val content: String,
        private val address: String? = null,
        private val position: LatLngNew? = null,
        private val media: List<MediaContent>
    ) : FullDescriptionDataSealed(
        StringInner.createSimpleText(title),
        content,
        AddressData.create(address, position = position),
        media
    ) {
        companion object CREATOR : Parcelable.Creator<StationFullDescriptionData> {
            override fun createFromParcel(parcel: Parcel): StationFullDescriptionData {
                return StationFullDescriptionData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<LatLngNew>().createFromParcel(parcel) },
                    List(parcel.readInt()) {
                        parcel.readParcelable<MediaContent>(StationFullDescriptionData::class.java.classLoader)
                    } as List<MediaContent>
                )
            }

            override fun newArray(size: Int): Array<StationFullDescriptionData?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(address)
            if (position == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                position.writeToParcel(dest, flags)
            }
            dest.writeInt(media.size)
            media.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    /**
     * Content must contain some non-whitespace, so content "   " returns false even when the title
     * is set.
     */
    fun areTitleAndContentNotBlank(): Boolean = title.isNotEmpty() && content.isNotBlank()

    companion object {

        // Copies the station's name, description, address and position straight into the station
        // variant.
        fun generateStationFullDescriptionData(stationItem: StationItem, media: List<MediaContent>): StationFullDescriptionData {
            return StationFullDescriptionData(
                title = stationItem.getStationName(),
                content = stationItem.getDescription(),
                address = stationItem.getAddress(),
                position = stationItem.getPositionOfStation(),
                media = media
            )
        }

        fun generateGeoPointFullDescriptionData(geofenceItem: GeofenceItem, media: List<MediaContent>): GeoPointFullDescriptionData {
            return GeoPointFullDescriptionData(
                title = geofenceItem.getLabelTitle(),
                content = geofenceItem.getLabelDescription(),
                address = geofenceItem.getAddress(),
                position = geofenceItem.getPositionOfMarker(),
                media = media
            )
        }

        // The title is left at its default resource, so route details always use the directions
        // dialog title.
        fun generateRouteFullDescriptionData(addressData: AddressData?, media: List<MediaContent>) = RouteFullDescriptionData(
            addressData = addressData,
            media = media
        )
    }
}
