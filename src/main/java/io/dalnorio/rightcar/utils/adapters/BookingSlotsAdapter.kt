/*
 * Lists booking time slots as cards and highlights those whose isSelected() is true. updateData
 * diffs the old and new lists, swaps in a copy and dispatches the changes. Only if the list as a
 * whole changed does it then ask the shared LinearLayoutManager to scroll to the first selected
 * slot. Each card passes its slot to the listener on click.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingSlotBinding
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BookingSlotsAdapter(private val layoutManager: LinearLayoutManager,
                          private val listener: (BookingObjectSlotInfoDomain) -> Unit)
    : RecyclerView.Adapter<BookingSlotsAdapter.BookingSlotItemHolder>() {
    private var itemsList = listOf<BookingObjectSlotInfoDomain>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingSlotItemHolder =
        BookingSlotItemHolder(ItemBookingSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BookingSlotItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<BookingObjectSlotInfoDomain>){
        // Taken before the swap. A list's hashCode folds in each element's hash in order, so
        // resending the same slots with the same selection gives equal hashes and no scroll, while
        // a change in selection usually does scroll.
        val needToScroll = itemsList.hashCode() != data.hashCode()

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Slots are matched by their start, so a slot whose selection flips is reported as a
            // changed item, not a new one.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].getStart() == data[newItemPosition].getStart()

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }

        // Computed while itemsList still holds the old list, which the callback reads.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        itemsList = ArrayList(data)

        diffResult.dispatchUpdatesTo(this)

        if(needToScroll){
            // The first selected slot wins; if none is selected, indexOfFirst gives -1 and the
            // scroll is skipped.
            val position = itemsList.indexOfFirst { it.isSelected() }
            if(position != -1){
                layoutManager.scrollToPosition(position)
            }
        }
    }

    inner class BookingSlotItemHolder(private val binding: ItemBookingSlotBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(bookingObjectSlotInfoDomain: BookingObjectSlotInfoDomain) {
            binding.root.setOnClickListener { listener(bookingObjectSlotInfoDomain) }

            // Both branches set the text and card colours because holders are recycled; setting
            // only the selected colours would leave a reused card highlighted.
            if(bookingObjectSlotInfoDomain.isSelected()){
                val textColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_white)
                val backgroundColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_icons)

                binding.run {
                    value.setTextColor(textColor)
                    root.setCardBackgroundColor(backgroundColor)
                }
            }else{
                val textColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_primary)
                val backgroundColor = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_background)

                binding.run {
                    value.setTextColor(textColor)
                    root.setCardBackgroundColor(backgroundColor)
                }
            }

            binding.value.changeText(bookingObjectSlotInfoDomain.getLabel())
        }
    }
}
