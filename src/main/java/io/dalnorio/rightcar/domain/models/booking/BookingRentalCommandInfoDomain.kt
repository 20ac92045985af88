/*
 * Parcelable pair of a rental command and its display title, with the title exposed only through a
 * getter.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRentalCommandInfoDomain(
    val command: String,
    private val title: String,
) : Parcelable {
    fun getTitle(): String = title
}
