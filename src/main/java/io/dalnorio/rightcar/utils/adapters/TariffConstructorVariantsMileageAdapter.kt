/*
 * Shows mileage choices as cards, highlights the selected one and passes a tapped choice to the
 * listener. updateData diffs the new list against the held one by mileage id, stores a copy and
 * notifies the RecyclerView. If the list's hash code changed, it then scrolls the given layout
 * manager to the first selected entry. Selection lives in the items themselves, so a tap only
 * calls the listener, and the highlight moves when a new list arrives.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemTariffConstructorTimeViewBinding
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class TariffConstructorVariantsMileageAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (TariffConstructorMileage) -> Unit
) : RecyclerView.Adapter<TariffConstructorVariantsMileageAdapter.TariffMiniItemHolder>() {

    private var itemsList: List<TariffConstructorMileage> = emptyList()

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

    fun updateData(data: List<TariffConstructorMileage>) {
        // A list's hashCode combines its element hash codes in order. For example, moving the
        // selection from one entry to another normally changes the value and so triggers a scroll.
        val oldHash = itemsList.hashCode()
        val newHash = data.hashCode()
        // scroll to the selected item only when the list actually changed
        val needShift: Boolean = oldHash != newHash

        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            // A matching mileage id means the same row, so a change of selection rebinds that card
            // in place. Contents are compared by hashCode, so entries with equal hash codes are
            // not rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].getMileageId() == data[newItemPosition].getMileageId()

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }

        // This must run before itemsList is replaced, because the callback reads the old list.
        // Dispatch follows the assignment so that bind reads the new list.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)

        if (needShift) {
            // This searches the new list. With no selected entry, indexOfFirst gives -1 and no
            // scroll happens; with several selected entries, it scrolls to the first.
            val itemPosition = itemsList.indexOfFirst { it.isSelected() }
            if (itemPosition != -1) layoutManager.scrollToPosition(itemPosition)
        }
    }

    inner class TariffMiniItemHolder(
        private val binding: ItemTariffConstructorTimeViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tariffConstructorMileage: TariffConstructorMileage) {
            binding.root.apply {
                setOnClickListener { listener(tariffConstructorMileage) }
                // Both branches set every color, because holders are recycled and a card last
                // drawn as selected would otherwise keep its highlight.
                when (tariffConstructorMileage.isSelected()) {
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
            binding.count.text = tariffConstructorMileage.getLabelCount()
            binding.units.text = tariffConstructorMileage.getLabelUnits()
        }

    }


}
