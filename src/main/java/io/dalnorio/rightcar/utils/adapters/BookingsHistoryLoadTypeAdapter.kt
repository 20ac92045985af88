/*
 * Lists booking-history load types as selectable cards and draws the selected one in highlight
 * colours. updateData diffs against the current list, swaps in a copy and dispatches the changes.
 * When the whole list differs by hashCode, it scrolls the shared LinearLayoutManager to the first
 * selected entry, or to the top if none is selected. Clicks pass the bound load type to the
 * listener.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemPushHistoryLoadTypeInfoBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsHistoryLoadType
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BookingsHistoryLoadTypeAdapter(private val layoutManager: LinearLayoutManager,
                             private val listener: (BookingsHistoryLoadType) -> Unit)
    : RecyclerView.Adapter<BookingsHistoryLoadTypeAdapter.LoadTypeItemHolder>() {
    private var itemsList = listOf<BookingsHistoryLoadType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadTypeItemHolder =
        LoadTypeItemHolder(ItemPushHistoryLoadTypeInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LoadTypeItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<BookingsHistoryLoadType>){
        // Compared before the swap, so resending an equal list leaves the scroll position alone.
        val needToScroll = itemsList.hashCode() != data.hashCode()

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Entries are matched by their statuses value, so toggling isSelected counts as a
            // content change of the same entry.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].statuses == data[newItemPosition].statuses

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        itemsList = ArrayList(data)

        diffResult.dispatchUpdatesTo(this)

        if(needToScroll){
            // Unlike the slots list, having no selection still scrolls: -1 becomes 0, the first
            // row.
            val position = itemsList.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
            layoutManager.scrollToPosition(position)
        }
    }

    inner class LoadTypeItemHolder(private val binding: ItemPushHistoryLoadTypeInfoBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadType: BookingsHistoryLoadType) {
            // Colour resource ids are chosen from isSelected for both states, so a recycled card
            // never keeps its previous colours; the ids are resolved against the card below.
            val textColor = if(loadType.isSelected) R.color.color_text_white else R.color.color_text_primary
            val backgroundColor = if(loadType.isSelected) R.color.color_icons else R.color.color_background

            binding.run {
                text.setTextColor(MaterialResourceUtils.getColorFromResource(root, textColor))
                text.changeText(loadType.getLocale(root.context))
                root.setCardBackgroundColor(MaterialResourceUtils.getColorFromResource(root, backgroundColor))
                root.setOnClickListener { listener(loadType) }
            }
        }
    }
}
