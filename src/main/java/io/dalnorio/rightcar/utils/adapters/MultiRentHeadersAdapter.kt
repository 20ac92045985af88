/*
 * Shows a horizontal row of multi-rent title chips plus an "add more" chip in a RecyclerView, and
 * reports any tap through the constructor's listener. getItemViewType picks a layout from the
 * item's subtype, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * item to the subtype that holder expects. updateData is the only way items change: it diffs the
 * new list against the current one, then swaps the list and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMultiRentAddMoreBinding
import io.dalnorio.rightcar.databinding.ItemMultiRentTitleBinding
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class MultiRentHeadersAdapter(private val listener: (MultiRentTitleItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinals serve as view-type ints, so Item is 0 and AddMore is 1; reordering these
     * constants changes the values both methods compare.
     */
    enum class TitleType {
        Item,
        AddMore
    }

    private var itemsList: List<MultiRentTitleItem> = emptyList()

    /**
     * Only AddMoreItem maps to AddMore; every other subtype maps to Item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position]) {
            is MultiRentTitleItem.AddMoreItem -> TitleType.AddMore.ordinal
            else -> TitleType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than Item's ordinal gets the add-more layout.
        if (viewType == TitleType.Item.ordinal) {
            val binding = ItemMultiRentTitleBinding.inflate(layoutInflater, parent, false)
            return ItemMultiRentTitleHolder(binding)
        } else {
            val binding = ItemMultiRentAddMoreBinding.inflate(layoutInflater, parent, false)
            return ItemAddMoreTitleHolder(binding)
        }
    }

    /**
     * The holder class follows from getItemViewType, so an Item holder expects an ObjectItem; any
     * other non-AddMore subtype would make this cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemMultiRentTitleHolder) {
            holder.bind(itemsList[position] as MultiRentTitleItem.ObjectItem, listener)
        }

        if (holder is ItemAddMoreTitleHolder) {
            holder.bind(itemsList[position] as MultiRentTitleItem.AddMoreItem, listener)
        }
    }

    override fun getItemCount(): Int = itemsList.size

    inner class ItemMultiRentTitleHolder(private val binding: ItemMultiRentTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: MultiRentTitleItem.ObjectItem,
            listener: (MultiRentTitleItem) -> Unit
        ) {
            binding.text.text = item.text
            // Selected chips get the color_stroke background and unselected ones color_white, so a
            // selection change needs a rebind to show.
            binding.root.setCardBackgroundColor(
                MaterialResourceUtils.getColorFromResource(
                    binding.root,
                    if (item.isSelected) R.color.color_stroke else R.color.color_white
                )
            )

            // The whole card is clickable and hands back the bound item itself, not its position.
            binding.root.setOnClickListener { listener(item) }
        }
    }

    inner class ItemAddMoreTitleHolder(private val binding: ItemMultiRentAddMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: MultiRentTitleItem.AddMoreItem,
            listener: (MultiRentTitleItem) -> Unit
        ) {
            binding.root.setOnClickListener { listener(item) }
        }
    }

    fun updateData(data: List<MultiRentTitleItem>) {
        // The diff has to run before itemsList is replaced, because its callbacks read the old
        // list through itemsList.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows count as the same item when their ids match, so a changed id is treated as
                // removal plus insertion rather than a move.
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared by hashCode only, so two differing items whose hashes
                // match are treated as unchanged and not rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })

        // A copy is stored, so later changes to the caller's list don't alter the adapter's data
        // without a diff.
        itemsList = data.toMutableList()
        diff.dispatchUpdatesTo(this)
    }
}
