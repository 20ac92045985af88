/*
 * Shows tariff detail rows in a RecyclerView, each with a name, a value and a subscription label
 * that may be hidden. Callers pass a new list to updateData, which diffs it against the stored
 * list, replaces the list and then sends the changes on. RecyclerView then inflates holders and
 * binds each row by its position. The list is the adapter's only state and is replaced as a whole.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffMiniInfoDetailViewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class TariffDetailsAdapterForCard :
    RecyclerView.Adapter<TariffDetailsAdapterForCard.SimpleItemHolder>() {
    private var itemsList: List<TariffDetailSealedData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemHolder {
        val binding = ItemTariffMiniInfoDetailViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.count()

    fun updateData(data: List<TariffDetailSealedData>) {
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows count as the same item only when they compare equal, so an item whose
                // values changed is treated as a removal plus an insertion.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared through hashCode rather than equals.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }

        })
        // The swap must come after calculateDiff, because the callback reads itemsList as the old
        // list. Copying the data means later edits to the caller's list do not reach the adapter.
        itemsList = data.toMutableList()
        // Dispatching after the swap lets RecyclerView see the new item count when it applies the
        // updates.
        diffUtil.dispatchUpdatesTo(this)
    }

    inner class SimpleItemHolder(private var binding: ItemTariffMiniInfoDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(itemInfo: TariffDetailSealedData) {
            when (itemInfo) {
                is TariffDetailSealedData.TariffDefaultDetailData -> {
                    binding.itemNameTV.changeText(itemInfo.getDetailName(context))
                    binding.itemValueTV.changeText(itemInfo.detailUnits)
                    // Default rows never show the subscription label, so a recycled holder from a
                    // start row has it cleared.
                    binding.subscriptionLabel.changeVisibility(false)
                }
                is TariffDetailSealedData.TariffStartDetailData -> {
                    binding.itemNameTV.changeText(itemInfo.getDetailName(context))
                    binding.itemValueTV.changeText(itemInfo.detailUnits)
                    binding.subscriptionLabel.changeVisibility(itemInfo.isSubscriptionLabelNeedShow())
                }
            }
        }
    }
}
