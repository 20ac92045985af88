/*
 * Wraps one booking-mini row for a RecyclerView. create inflates the row layout, and bind passes
 * the booking to the row's booking view. bind also makes a tap anywhere on the row report that
 * booking to the optional listener.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingMiniForListBinding
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain

class BookingMiniItemHolder(
    private val binding: ViewBookingMiniForListBinding,
    private val listener: ((BookingItemInfoMiniDomain) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bookingItemInfoMiniDomain: BookingItemInfoMiniDomain, isHistory: Boolean) {
        binding.bookingMiniView.setBookingInfo(bookingItemInfoMiniDomain, isHistory)
        // The click listener is set again on every bind, so a recycled row reports the booking it
        // shows now; with a null listener a tap does nothing.
        binding.root.setOnClickListener { listener?.invoke(bookingItemInfoMiniDomain) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: ((BookingItemInfoMiniDomain) -> Unit)?): BookingMiniItemHolder {
            return BookingMiniItemHolder(
                ViewBookingMiniForListBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.view_booking_mini_for_list,
                            parent,
                            false
                        )
                ), listener
            )
        }
    }
}
