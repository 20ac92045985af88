/*
 * Wraps a list of booking summaries together with REST links: getItems turns a missing items array
 * into an empty list, and nextLink reads the next-page link from links.
 */
package io.dalnorio.rightcar.data.dto.booking.details

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.InnerLinkData
import io.dalnorio.rightcar.domain.models.RestLinksData

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingListResponse(
    @Expose
    private val items: List<BookingItemInfoMiniResponse>? = null,
    @SerializedName("_links")
    @Expose
    val links: RestLinksData
) : Parcelable {

    fun getItems(): List<BookingItemInfoMiniResponse> = items ?: emptyList()

    val nextLink: InnerLinkData? get() = links.next

}
