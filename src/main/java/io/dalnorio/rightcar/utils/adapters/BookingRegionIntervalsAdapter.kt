/*
 * Lists booking time intervals as cards, highlighting the selected one with accent stroke and text
 * colors and passing a click on an unselected card to the constructor listener. updateData diffs
 * the new list against the held list, stores a copy and dispatches the changes; onBindViewHolder
 * then passes each item to the holder's bind. Selection lives in each item's isSelected flag, so a
 * new selection appears only after the caller passes a list with updated flags to updateData.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingIntervalBinding
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BookingRegionIntervalsAdapter(private val listener: (BookingRegionIntervalInfoDomain) -> Unit) :
    RecyclerView.Adapter<BookingRegionIntervalsAdapter.BookingTimeIntervalViewHolder>() {

    /**
     * Intervals currently shown; the list is empty until updateData runs.
     */
    private var itemsList: List<BookingRegionIntervalInfoDomain> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingTimeIntervalViewHolder {
        val binding = ItemBookingIntervalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingTimeIntervalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingTimeIntervalViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<BookingRegionIntervalInfoDomain>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Intervals are matched by duration, so two items with equal durations count as the
            // same item to the diff.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].duration == data[newItemPosition].duration
            }

            // Contents count as equal when hash codes match. Rows judged equal are not rebound, so
            // their colors stay as they were last drawn.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }

        })
        // The copy is stored before dispatch so that the binds triggered by the dispatch read the
        // new list.
        this.itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BookingTimeIntervalViewHolder(private var binding: ItemBookingIntervalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bookingTimeInterval: BookingRegionIntervalInfoDomain) {
            val context = binding.root.context
            // A selected card uses the accent color for both stroke and text. An unselected card
            // uses the disabled color for the stroke and the secondary text color for the text.
            val strokeColorRes = if (bookingTimeInterval.isSelected) {
                R.color.color_accent
            } else {
                R.color.color_button_disabled
            }

            val textColorRes = if (bookingTimeInterval.isSelected) {
                R.color.color_accent
            } else {
                R.color.color_text_secondary
            }

            binding.apply {
                // Both colors are resolved through the card view and set on every bind, so a
                // recycled card drops the previous item's highlight.
                cardView.strokeColor =
                    MaterialResourceUtils.getColorFromResource(cardView, strokeColorRes)
                text.setTextColor(
                    MaterialResourceUtils.getColorFromResource(
                        cardView,
                        textColorRes
                    )
                )
                text.changeText(bookingTimeInterval.durationLabel)
                // The listener is replaced on every bind and captures this item, so a click checks
                // the isSelected flag as it was when the row was bound.
                root.setOnClickListener {
                    // A click on the already selected interval does nothing
                    if (bookingTimeInterval.isSelected) return@setOnClickListener
                    listener.invoke(bookingTimeInterval)
                }
            }
        }
    }
}
