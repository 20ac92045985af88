/*
 * Shows a horizontal-style list of PushHistoryLoadType entries as cards, highlights the selected
 * one and reports taps through the listener. Each holder picks its text and card colours from the
 * item's isSelected flag. updateData diffs the old and new lists by typeName and hashCode, swaps
 * in a copy and dispatches the changes. When the whole list's hash changes, it also scrolls the
 * given layout manager to the first selected entry, or to the top.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemPushHistoryLoadTypeInfoBinding
import io.dalnorio.rightcar.domain.models.inner.PushHistoryLoadType
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class PushHistoryLoadTypeAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (PushHistoryLoadType) -> Unit,
) : RecyclerView.Adapter<PushHistoryLoadTypeAdapter.LoadTypeItemHolder>() {

    /**
     * Replaced only by updateData, which stores a shallow copy of the list passed in.
     */
    private var itemsList: List<PushHistoryLoadType> = listOf()

    inner class LoadTypeItemHolder(
        private val binding: ItemPushHistoryLoadTypeInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadType: PushHistoryLoadType) {
            // Selected cards get white text on the icon colour, unselected ones primary text on a
            // white card.
            val colorId = when (loadType.isSelected) {
                true -> R.color.color_text_white
                false -> R.color.color_text_primary
            }
            val backgroundColorId = when (loadType.isSelected) {
                true -> R.color.color_icons
                false -> R.color.color_white
            }
            with(binding) {
                text.setTextColor(
                    MaterialResourceUtils.getColorFromResource(root, colorId)
                )
                text.changeText(loadType.getLocale(root.context))
                root.setCardBackgroundColor(
                    MaterialResourceUtils.getColorFromResource(root, backgroundColorId)
                )
                // Set on every bind so a recycled holder reports the item it currently shows.
                root.setOnClickListener { listener.invoke(loadType) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadTypeItemHolder {
        val binding = ItemPushHistoryLoadTypeInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoadTypeItemHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadTypeItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<PushHistoryLoadType>) {
        // Taken before itemsList is replaced; a list's hashCode combines its elements' hashCodes
        // in order, so a change in size, order or any element's hashCode counts as a new list.
        val isNewList = itemsList.hashCode() != data.hashCode()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size
            // Rows keep their identity by typeName, while any hashCode difference marks the
            // contents as changed and rebinds the row.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].typeName == data[newItemPosition].typeName
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // Assigned after calculateDiff has read the old list and before dispatch, so rebinds
        // triggered by the dispatch index into the new list.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
        if (isNewList) {
            // indexOfFirst gives -1 when nothing is selected, which falls back to 0: for [A, B*,
            // C] the list scrolls to 1, for no selection or an empty list to 0.
            val position = itemsList.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
            layoutManager.scrollToPosition(position)
        }
    }
}
