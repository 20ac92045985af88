/*
 * Shows a list of SupportItem rows, each with text and an image loaded from resource ids, and
 * passes a tapped row's item to the listener given at construction. Callers hand updateData a full
 * new list, and DiffUtil works out which rows to insert, remove or rebind.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemSupportBinding
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.utils.glide.GlideUtils

class SupportItemsAdapter(
    private val listener: (SupportItem) -> Unit
) : RecyclerView.Adapter<SupportItemsAdapter.AgreementsItemHolder>() {

    /**
     * Stays empty until the first updateData call, so no rows show before then.
     */
    private var itemsList: List<SupportItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementsItemHolder {
        val binding = ItemSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementsItemHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: AgreementsItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    fun updateData(data: List<SupportItem>) {
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            // Both checks use ==, so an item whose fields change counts as a removal plus an
            // insertion, not an in-place rebind.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
        }

        // The diff is computed while itemsList still holds the old list, since the callback reads
        // it. The copy is assigned before dispatch so that rebinding rows read the new list.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class AgreementsItemHolder(
        private val binding: ItemSupportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(supportItem: SupportItem, listener: (SupportItem) -> Unit) {
            binding.itemName.text = context.resources.getString(supportItem.textRes)
            GlideUtils.setDrawableResToImageView(
                binding.itemImage,
                supportItem.imageRes
            )
            // This is reset on every bind so that a recycled row reports its current item rather
            // than the one it showed before.
            binding.root.setOnClickListener { listener(supportItem) }
        }

    }

}
