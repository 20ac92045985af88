/*
 * Displays a list of load-type cards in a RecyclerView, with the selected card in white text on an
 * icon-coloured background and the other cards in primary text on the plain background. The caller
 * pushes a complete new list through updateData. That method diffs the new list against the old
 * one, stores a copy, dispatches the changes and, when the list differs, scrolls the supplied
 * layout manager. Tapping a card passes its item to the listener. The adapter never changes
 * selection itself, so a new highlight appears only after the caller sends an updated list.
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
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryLoadType
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BoShHistoryLoadTypeAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (BoShHistoryLoadType) -> Unit
) : RecyclerView.Adapter<BoShHistoryLoadTypeAdapter.LoadTypeItemHolder>() {

    /**
     * Backing list that getItemCount and onBindViewHolder read. Only updateData replaces it, and
     * always as a whole.
     */
    private var itemsList = listOf<BoShHistoryLoadType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadTypeItemHolder {
        return LoadTypeItemHolder(
            ItemPushHistoryLoadTypeInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LoadTypeItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<BoShHistoryLoadType>) {
        // Only scroll to the selected item when the list actually changed
        val isNeedScroll = itemsList.hashCode() != data.hashCode()

        // Rows are matched with equals and compared with hashCode, so how rows move or rebind
        // depends on how BoShHistoryLoadType defines these two methods.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // Storing a copy keeps later changes to the caller's list out of the rows. The assignment
        // has to come before dispatchUpdatesTo, because the rebinds that dispatch triggers read
        // itemsList.
        itemsList = ArrayList(data)
        diff.dispatchUpdatesTo(this)
        if (isNeedScroll) {
            val selectedIndex = itemsList.indexOfFirst { it.isSelected }
            // indexOfFirst returns -1 when no item is selected. For example, a selected item at
            // index 3 scrolls to 3, and a list with no selection scrolls to 0.
            layoutManager.scrollToPosition(if (selectedIndex != -1) selectedIndex else 0)
        }
    }

    inner class LoadTypeItemHolder(private val binding: ItemPushHistoryLoadTypeInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both colours are set on every bind, selected or not, so a recycled holder never keeps
         * the styling of the item it showed before.
         */
        fun bind(loadType: BoShHistoryLoadType) {
            val textColor = if (loadType.isSelected) R.color.color_text_white
            else R.color.color_text_primary

            val bgColor = if (loadType.isSelected) R.color.color_icons
            else R.color.color_background

            binding.text.setTextColor(
                MaterialResourceUtils.getColorFromResource(binding.root, textColor)
            )
            binding.text.changeText(loadType.getLocale(binding.root.context))
            binding.root.setCardBackgroundColor(
                MaterialResourceUtils.getColorFromResource(binding.root, bgColor)
            )
            // The click handler is set again on each bind so that it captures the item currently
            // bound, not an earlier one.
            binding.root.setOnClickListener { listener.invoke(loadType) }
        }
    }
}
