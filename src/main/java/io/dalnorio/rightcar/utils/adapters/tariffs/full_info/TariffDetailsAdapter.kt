/*
 * Shows tariff detail rows in a RecyclerView, each with a name, a value and a subscription label.
 * bind branches on the TariffDetailSealedData variant: rental-start rows decide the label from
 * their own flag, while plain rows pass false. Both variants take the name from the enum label,
 * resolved with the row view's context. updateData computes the diff first, then swaps the list,
 * then dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffInfoDetailViewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class TariffDetailsAdapter : RecyclerView.Adapter<TariffDetailsAdapter.SimpleItemHolder>() {

    private var itemsList = listOf<TariffDetailSealedData>()

    inner class SimpleItemHolder(private var binding: ItemTariffInfoDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Taken from the inflated root view, so bind can resolve enum labels without a Context
        // being passed in.
        val context: Context = binding.root.context

        fun bind(itemInfo: TariffDetailSealedData) {
            // Each branch sets all three views and returns. A subclass without a branch here would
            // leave the holder showing whatever it was last bound to.
            when (itemInfo) {
                is TariffDetailSealedData.TariffStartDetailData -> {
                    binding.run {
                        itemNameTV.changeText(itemInfo.getDetailName(context))
                        itemValueTV.changeText(itemInfo.detailUnits)
                        subscriptionLabel.changeVisibility(itemInfo.isSubscriptionLabelNeedShow())
                    }

                    return
                }

                is TariffDetailSealedData.TariffDefaultDetailData -> {
                    binding.run {
                        itemNameTV.changeText(itemInfo.getDetailName(context))
                        itemValueTV.changeText(itemInfo.detailUnits)
                        // false is passed rather than the call being skipped, so a recycled holder
                        // always gets its label state reset from this row.
                        subscriptionLabel.changeVisibility(false)
                    }

                    return
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemHolder {
        val binding = ItemTariffInfoDetailViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<TariffDetailSealedData>) {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size

            override fun getNewListSize() = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Equality covers the enum, the units and, for start rows, the subscription flag,
                // so toggling the flag counts as a removal plus an insertion. Rows of different
                // variants are never equal.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // This is reached only for pairs already found equal, whose hash codes then match,
                // so matched rows are left unbound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff must be computed against the old list before it is replaced
        val result = DiffUtil.calculateDiff(callback)
        itemsList = data.map { it }
        // This must follow the assignment so that the rebinds it triggers read the new list.
        result.dispatchUpdatesTo(this)
    }
}
