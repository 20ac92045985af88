/*
 * Lists filter model items, each with a name, a selection checkbox and an image loaded through
 * GlideUtils. The adapter never writes isSelected back. It reports the requested state to
 * onChangeStateListener, and a bound row shows isSelected only as it stands in the stored list.
 * That list changes only through updateData. updateData keys rows by modelName and compares
 * contents by hashCode, then replaces the list and dispatches the diff so that only affected rows
 * rebind. Tapping the name calls onModelInfoListener instead of changing the selection.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemFilterModelViewBinding
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelItem
import io.dalnorio.rightcar.utils.glide.GlideUtils

class FilterModelsAdapter(
        private val onChangeStateListener: (FilterModelItem, Boolean) -> Unit,
        private val onModelInfoListener: (FilterModelItem) -> Unit
) : RecyclerView.Adapter<FilterModelsAdapter.FilterModelItemHolder>() {

    /**
     * Drives positions and counts. It is replaced only in updateData.
     */
    private var itemsList: List<FilterModelItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterModelItemHolder {
        return FilterModelItemHolder(
                ItemFilterModelViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: FilterModelItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<FilterModelItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match by modelName, so duplicate names are diffed as one item.
                return itemsList[oldItemPosition].modelName == data[newItemPosition].modelName
            }

            override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
            ): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // Replaced only after calculateDiff has run, because the callback treats itemsList as the
        // old list.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class FilterModelItemHolder(
            private val binding: ItemFilterModelViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filterModelItem: FilterModelItem) {
            binding.modelName.setText(filterModelItem.modelName)
            // Setting isChecked in code does not fire the click listeners attached below. Those
            // listeners respond only to clicks.
            binding.modelSelectCheckbox.isChecked = filterModelItem.isSelected

            // The name view has its own click listener, so a tap on it is handled there and does
            // not reach the row's toggle.
            binding.modelName.setOnClickListener { onModelInfoListener(filterModelItem) }

            // A tap elsewhere on the row has not toggled the checkbox, so the requested state is
            // the inverse of its current check. For example, an unchecked row sends true.
            binding.root.setOnClickListener {
                onChangeStateListener(
                        filterModelItem,
                        !binding.modelSelectCheckbox.isChecked
                )
            }

            // The checkbox toggles itself before its click listener runs, so isChecked here is
            // already the new state. For example, tapping an unchecked box sends true.
            binding.modelSelectCheckbox.setOnClickListener {
                onChangeStateListener(
                        filterModelItem,
                        binding.modelSelectCheckbox.isChecked
                )
            }

            // The image link comes from getModelImageLink. The broken-image drawable is passed as
            // the default.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                    binding.modelImage,
                    filterModelItem.getModelImageLink(),
                    R.drawable.ic_broken_image_black_48dp
            )
        }
    }
}
