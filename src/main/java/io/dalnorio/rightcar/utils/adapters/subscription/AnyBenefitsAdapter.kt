/*
 * Shows a list of plain strings in a RecyclerView, one text row each. Callers pass a whole new
 * list to updateData. It diffs that list against the stored one, stores a copy and then dispatches
 * only the changed rows. Because onBindViewHolder reads the stored list by position, the copy must
 * be in place before the updates are dispatched.
 */
package io.dalnorio.rightcar.utils.adapters.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemSubscriptionBenefitBinding

class AnyBenefitsAdapter : RecyclerView.Adapter<AnyBenefitsAdapter.SimpleItemHolder>() {

    private var itemsList: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemHolder {
        val binding = ItemSubscriptionBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SimpleItemHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item)
    }

    fun updateData(data: List<String>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Strings are matched by equality, so two identical strings count as the same item.
            // Contents are compared by hash code, which is always equal for equal strings, so a
            // matched item is never redrawn.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this@AnyBenefitsAdapter)
    }

    /**
     * Holds one row's binding; bind writes the string into its text view and nothing else.
     */
    inner class SimpleItemHolder(private var binding: ItemSubscriptionBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: String) = with(binding) {

            text.setText(itemInfo)

        }
    }

}
