/*
 * Models a booked object as parsed from JSON by Gson (only `@Expose` fields take part) and derives
 * its position, address data, gallery media and priority flag from the raw string fields. Position
 * comes from `lat` and `lon`, and address data reuses that position. The class also moves between
 * Android components as a `Parcelable`: the `Parcel` constructor must read fields in exactly the
 * order `writeToParcel` writes them. The nullable lists and the model are each preceded by a 0/1
 * presence flag, and the lists also carry their size.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.map.MediaMapper

data class BookingObjectInfoWithModelResponse(
    @Expose val id: String,
    @Expose val name: String,
    @Expose val type: String,
    @Expose private val lat: String?,
    @Expose private val lon: String?,
    @Expose private val address: String?,
    @Expose @SerializedName("description") val addressDescription: String?,
    @Expose @SerializedName("model_substitute_description") val objectModelDescription: String? = null,
    @Expose val parameters: List<ObjectCardParameterData>? = null,
    @Expose @SerializedName("model") val model: Model?,
    @Expose @SerializedName("media") private val galleryMediaContent: List<MediaContentResponse>? = null,
    @Expose @SerializedName("premium_priority") private val priorityWeight: String?
) : Parcelable {

    /**
     * The position is rebuilt from the raw `lat` and `lon` strings on every call, and null
     * handling is left to `LatLngNew.fromLatLonNullable`.
     */
    fun getPosition() = LatLngNew.fromLatLonNullable(lat, lon)

    /**
     * Callers never receive null: a null or empty media list gives an empty list. Otherwise the
     * items are mapped with the model's full name, which is null when there is no model.
     */
    fun getGalleryMediaContent(): List<MediaContent> {
        return if (!galleryMediaContent.isNullOrEmpty()) {
            MediaMapper.getMediaContentResponsesAsDomainSupportedList(galleryMediaContent,
                    this.model?.nameFull)
        } else {
            emptyList()
        }
    }

    /**
     * The address and description strings are combined with a freshly computed position on each
     * call, so nothing is cached.
     */
    fun getAddressData() = AddressData.create(address, addressDescription, getPosition())

    /**
     * Any non-blank string counts as priority, so "0" is a priority too. Null, "" and "  " are
     * not.
     */
    fun isPriority() = !priorityWeight.isNullOrBlank()

    /**
     * The `!!` on the first three reads assumes id, name and type were written non-null; a null
     * there throws while unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<ObjectCardParameterData>().apply {
            // The count follows the presence flag. It is only read when the flag was non-zero.
            repeat(parcel.readInt()) {
                add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<MediaContentResponse>().apply {
            repeat(parcel.readInt()) {
                add(MediaContentResponse.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(address)
        parcel.writeString(addressDescription)
        parcel.writeString(objectModelDescription)
        // A flag of 0 marks null, and 1 is followed by the size and the items. An empty list
        // writes 1 then 0, so it comes back as an empty list and not as null.
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            for (item in parameters) item.writeToParcel(parcel, flags)
        }
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        if (galleryMediaContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(galleryMediaContent.size)
            for (item in galleryMediaContent) item.writeToParcel(parcel, flags)
        }
        // This is written last because the `Parcel` constructor reads it as its final argument.
        parcel.writeString(priorityWeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion `CREATOR` gives Android the static `CREATOR` field it looks up to
     * rebuild the object from a `Parcel`.
     */
    companion object CREATOR : Parcelable.Creator<BookingObjectInfoWithModelResponse> {
        override fun createFromParcel(parcel: Parcel) = BookingObjectInfoWithModelResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BookingObjectInfoWithModelResponse?>(size)
    }
}
