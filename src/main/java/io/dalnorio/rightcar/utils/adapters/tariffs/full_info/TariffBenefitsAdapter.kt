/*
 * Shows a list of benefit entries, each a title and a description, in a RecyclerView. The adapter
 * keeps its own list. updateData diffs an incoming list against it with DiffUtil, swaps in a copy,
 * and then dispatches change notifications so that the affected rows rebind through
 * onBindViewHolder.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffInfoBenefitViewBinding

class TariffBenefitsAdapter : RecyclerView.Adapter<TariffBenefitsAdapter.SimpleItemHolder>() {

    /**
     * Only updateData replaces this list. It starts empty, so getItemCount returns 0 until the
     * first update.
     */
    private var itemsList = listOf<TariffBenefitsData>()

    inner class SimpleItemHolder(private var binding: ItemTariffInfoBenefitViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: TariffBenefitsData) {
            binding.run {
                benefitTitle.text = itemInfo.title
                benefitDescription.text = itemInfo.description
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemHolder {
        val binding = ItemTariffInfoBenefitViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<TariffBenefitsData>) {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size

            override fun getNewListSize() = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Data-class equality compares both title and description, so an entry whose text
                // changed is treated as removed and re-inserted rather than changed.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // DiffUtil only calls this for pairs that areItemsTheSame already matched as
                // equal, and equal data-class values share a hash code, so matched rows are not
                // rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff must be computed against the old list before it is replaced
        val result = DiffUtil.calculateDiff(callback)
        // map builds a new list, so later changes to the caller's list cannot alter adapter state
        // without a diff.
        itemsList = data.map { it }
        // This must run after the assignment, because the notifications it sends trigger rebinds
        // that read itemsList.
        result.dispatchUpdatesTo(this)
    }
}
