/*
 * Holds one booked object's details as read from JSON through Gson annotations and passed between
 * Android components as a Parcelable. Raw coordinate, address, media and priority fields stay
 * private and are reached only through methods that turn them into domain values. getAddressData
 * builds on getPosition, so both use the same coordinates.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.map.MediaMapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingObjectInfoResponse(
    @Expose
    val id: String,

    @Expose
    val name: String,

    @Expose
    val type: String,

    @SerializedName("model_substitute_description")
    @Expose
    val objectModelDescription: String? = null,

    @Expose
    val parameters: List<ObjectCardParameterData>? = null,

    @Expose
    private val lat: String?,

    @Expose
    private val lon: String?,

    @Expose
    private val address: String?,

    @SerializedName("description")
    @Expose
    private val addressDescription: String?,

    @SerializedName("media")
    @Expose
    private val galleryMediaContent: List<MediaContentResponse>? = null,

    @SerializedName("premium_priority")
    @Expose
    private val priorityWeight: String?

) : Parcelable {

    /**
     * Coordinates arrive as strings, and the result is nullable, so callers must handle a missing
     * position.
     */
    fun getPosition(): LatLngNew? = LatLngNew.fromLatLonNullable(lat, lon)

    fun getGalleryMediaContent(videoPlayerTitle: String?): List<MediaContent> {
        return when {
            // A null or empty list returns an empty list without calling the mapper, and the else
            // branch can pass the field as non-null.
            this.galleryMediaContent.isNullOrEmpty() -> emptyList()
            else -> MediaMapper.getMediaContentResponsesAsDomainSupportedList(
                this.galleryMediaContent,
                videoPlayerTitle
            )
        }
    }

    fun getAddressData(): AddressData? {
        return AddressData.create(address, addressDescription, getPosition())
    }

    /**
     * Any non-blank text counts as priority, even "0". Null or whitespace gives false, and the
     * value is never parsed as a number.
     */
    fun isPriority() = priorityWeight.isNullOrBlank().not()

}
