/*
 * Shows the user's bookings. Each row holder is built by BookingMiniItemHolder.create with the
 * nullable listener, and each row is bound with the holder's bind method. Every position gets a
 * view type from its payment-required status, but onCreateViewHolder builds the same holder for
 * both types. updateData diffs rows by getId and compares contents by hash before it replaces the
 * list.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.utils.adapters.history.common.BookingMiniItemHolder

class BookingMyBookingsAdapter(
    private val listener: ((Any?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemsList = listOf<BookingItemInfoMiniDomain>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BookingMiniItemHolder.create(parent, listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList[position]
        // Only BookingMiniItemHolder instances are bound. A holder of any other class would be
        // left as it was.
        when (holder) {
            is BookingMiniItemHolder -> holder.bind(item, false)
        }
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * PaymentRequired has ordinal 0 and Other has ordinal 1, so RecyclerView recycles holders only
     * between positions with the same status.
     */
    override fun getItemViewType(position: Int): Int = (if (itemsList[position].isStatusPaymentRequired()) Type.PaymentRequired
        else Type.Other).ordinal

    fun updateData(data: List<BookingItemInfoMiniDomain>) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            // Rows are matched by getId, so a booking whose other fields change is rebound in
            // place rather than reinserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].getId() == data[newItemPosition].getId()

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // The list is copied and assigned before dispatch, because the rebinds read itemsList.
        itemsList = ArrayList(data)
        diff.dispatchUpdatesTo(this)
    }

    private enum class Type {
        PaymentRequired, Other
    }
}
