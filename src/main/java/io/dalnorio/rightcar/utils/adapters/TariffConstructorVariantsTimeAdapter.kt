/*
 * Shows time choices as cards, with the selected one highlighted, and sends a tapped choice to the
 * listener. Each updateData call diffs the new list by time id, keeps a copy, notifies the
 * RecyclerView and, when the list's hash code differs from before, scrolls the layout manager to
 * the first selected entry. The adapter never changes selection itself; a new list from the caller
 * moves the highlight.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemTariffConstructorTimeViewBinding
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class TariffConstructorVariantsTimeAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (TariffConstructorTime) -> Unit
) : RecyclerView.Adapter<TariffConstructorVariantsTimeAdapter.TariffMiniItemHolder>() {

    private var itemsList: List<TariffConstructorTime> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffMiniItemHolder {
        val binding = ItemTariffConstructorTimeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TariffMiniItemHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: TariffMiniItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    fun updateData(data: List<TariffConstructorTime>) {
        // The list hashCode depends on every element's hash and position. If the caller passes an
        // equal list again, the hashes match and the view does not jump back to the selection.
        val oldHash = itemsList.hashCode()
        val newHash = data.hashCode()
        // scroll to the selected item only when the list actually changed
        val needShift: Boolean = oldHash != newHash

        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            // Rows are matched by time id, so a selection change redraws that card rather than
            // replacing it. The content check compares hash codes only.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].getTimeId() == data[newItemPosition].getTimeId()

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }

        // The old list must still be in itemsList while the diff runs. It is swapped before
        // dispatch so that rebinding reads the new entries.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)

        if (needShift) {
            // If no entry is selected, the result is -1 and the scroll is skipped.
            val itemPosition = itemsList.indexOfFirst { it.isSelected() }
            if (itemPosition != -1) layoutManager.scrollToPosition(itemPosition)
        }
    }

    inner class TariffMiniItemHolder(
        private val binding: ItemTariffConstructorTimeViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tariffConstructorTime: TariffConstructorTime) {
            binding.root.apply {
                setOnClickListener { listener(tariffConstructorTime) }
                // Colors are set in both branches because a recycled card may have been drawn as
                // selected for another entry.
                when (tariffConstructorTime.isSelected()) {
                    true -> {
                        val textColor = MaterialResourceUtils.getColorFromResource(this, R.color.color_text_white)
                        val bgColor = MaterialResourceUtils.getColorFromResource(this, R.color.color_icons)
                        binding.count.setTextColor(textColor)
                        binding.units.setTextColor(textColor)
                        binding.root.setCardBackgroundColor(bgColor)
                    }
                    else -> {
                        val textColor = MaterialResourceUtils.getColorFromResource(this, R.color.color_text_primary)
                        val bgColor = MaterialResourceUtils.getColorFromResource(this, R.color.color_background)
                        binding.count.setTextColor(textColor)
                        binding.units.setTextColor(textColor)
                        binding.root.setCardBackgroundColor(bgColor)
                    }
                }
            }
            binding.count.text = tariffConstructorTime.getLabelCount()
            binding.units.text = tariffConstructorTime.getLabelUnits()
        }

    }


}
