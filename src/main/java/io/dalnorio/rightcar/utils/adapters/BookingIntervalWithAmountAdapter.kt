/*
 * Displays booking intervals as cards showing a duration label, an amount value and a currency.
 * The selected interval has white text on an icon-coloured card; the others have primary text on
 * the background colour. updateData matches old and new rows by duration and compares contents by
 * hash. It then stores a copy, dispatches the changes and, if the list changed, scrolls to the
 * selected interval. Each tap passes the bound interval to the listener, which is expected to send
 * back an updated list with the new selection.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingIntervalWithAmountBinding
import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BookingIntervalWithAmountAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (BookingObjectIntervalInfoDomain) -> Unit
) : RecyclerView.Adapter<BookingIntervalWithAmountAdapter.BookingIntervalWithAmountItemHolder>() {

    /**
     * Only updateData replaces this list. getItemCount and onBindViewHolder read it.
     */
    private var itemsList = listOf<BookingObjectIntervalInfoDomain>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingIntervalWithAmountItemHolder = BookingIntervalWithAmountItemHolder(
        ItemBookingIntervalWithAmountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: BookingIntervalWithAmountItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    inner class BookingIntervalWithAmountItemHolder(private val binding: ItemBookingIntervalWithAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(intervalInfo: BookingObjectIntervalInfoDomain) {
            // The handler is reassigned on every bind so that a recycled holder reports its
            // current interval.
            binding.root.setOnClickListener { listener.invoke(intervalInfo) }

            // Each branch sets all three text colours and the card background. A holder reused
            // after showing a selected interval therefore returns to the unselected style, and the
            // reverse also holds.
            if (intervalInfo.isSelected) {
                val textColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_white)
                val backgroundColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_icons)
                binding.apply {
                    intervalName.setTextColor(textColor)
                    intervalAmountValue.setTextColor(textColor)
                    intervalAmountCurrency.setTextColor(textColor)
                    binding.root.setCardBackgroundColor(backgroundColor)
                }
            } else {
                val textColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_primary)
                val backgroundColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_background)
                binding.apply {
                    intervalName.setTextColor(textColor)
                    intervalAmountValue.setTextColor(textColor)
                    intervalAmountCurrency.setTextColor(textColor)
                    binding.root.setCardBackgroundColor(backgroundColor)
                }
            }
            
            binding.apply {
                // The text is written on every bind, so no value from a previous interval stays on
                // a recycled card.
                intervalName.changeText(intervalInfo.durationLabel)
                intervalAmountValue.changeText(intervalInfo.getAmountValue())
                intervalAmountCurrency.changeText(intervalInfo.getAmountCurrency())
            }
        }
    }

    fun updateData(data: List<BookingObjectIntervalInfoDomain>) {
        // Only scroll to the selected item when the list actually changed
        val isNeedScroll = itemsList.hashCode() != data.hashCode()

        // Row identity is the duration alone. If two intervals share a duration, DiffUtil treats
        // them as the same row. A row with the same duration but a different hash is rebound in
        // place rather than removed and reinserted.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].duration == data[newItemPosition].duration

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // The list is copied and assigned before dispatch, because the rebinds that
        // dispatchUpdatesTo starts read itemsList.
        itemsList = ArrayList(data)
        diff.dispatchUpdatesTo(this)
        if (isNeedScroll) {
            val selectedIndex = itemsList.indexOfFirst {
                it.isSelected
            }
            // When no interval is selected, the list keeps its current scroll position and does
            // not jump to the top.
            if (selectedIndex != -1) layoutManager.scrollToPosition(selectedIndex)
        }
    }
}
