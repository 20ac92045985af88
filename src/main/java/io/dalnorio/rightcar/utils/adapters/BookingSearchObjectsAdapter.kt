/*
 * Shows booking search results in a RecyclerView, giving each row one of two card layouts
 * according to the item's isPriority flag. getItemViewType turns the flag into a Type ordinal,
 * onCreateViewHolder maps that ordinal back to a holder class, and onBindViewHolder binds
 * according to the holder class. Items change only through updateData, which diffs the old list
 * against the new one and then swaps the list in. Clicks on any row go to the constructor
 * callback.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemBookingObjectBinding
import io.dalnorio.rightcar.databinding.ItemBookingObjectWithPriorityBinding
import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData.Companion.getObjectCardViewData

class BookingSearchObjectsAdapter(private val onItemClicked: (BookingObjectInfoDomain) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Snapshot of the rows on screen; updateData replaces it whole, and every position-based
     * callback reads it.
     */
    private var itemsList = listOf<BookingObjectInfoDomain>()

    /**
     * Only the WithPriority ordinal gets the priority layout; any other view type, Simple
     * included, falls through to the plain layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        Type.WithPriority.ordinal ->
            BookingObjectItemWithPriorityHolder(ItemBookingObjectWithPriorityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else ->
            BookingObjectItemHolder(ItemBookingObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemViewType(position: Int): Int = if (itemsList[position].isPriority) Type.WithPriority.ordinal else Type.Simple.ordinal

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = itemsList[position]
        when (holder) {
            is BookingObjectItemWithPriorityHolder ->
                holder.bind(data)
            is BookingObjectItemHolder ->
                holder.bind(data)
        }
    }

    fun updateData(data: List<BookingObjectInfoDomain>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Rows count as the same item when their ids match, so DiffUtil can report moves and
            // in-place changes rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].id == data[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }

        // This must run before itemsList is reassigned, because the callback reads itemsList as
        // the old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list is copied so that later changes to the caller's list cannot alter the adapter's
        // snapshot.
        itemsList = ArrayList(data)

        // Updates are dispatched after the swap so that rebinds triggered by the notifications
        // read the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BookingObjectItemHolder(private val binding: ItemBookingObjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(objectInfo: BookingObjectInfoDomain) {
            with(binding){
                objectInfoSharingView.setObjectInfo(objectInfo.getObjectCardViewData())

                itemView.setOnClickListener { onItemClicked(objectInfo) }
            }
        }
    }

    inner class BookingObjectItemWithPriorityHolder(private val binding: ItemBookingObjectWithPriorityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(objectInfo: BookingObjectInfoDomain) {
            with(binding){
                objectInfoSharingView.setObjectInfo(objectInfo.getObjectCardViewData())

                itemView.setOnClickListener { onItemClicked(objectInfo) }
            }
        }
    }

    private enum class Type {
        Simple,
        WithPriority
    }
}
