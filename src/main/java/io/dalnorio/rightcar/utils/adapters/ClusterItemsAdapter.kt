/*
 * Shows a list of mini object infos, each rendered as an object card, and reports a tapped item to
 * an optional listener. updateData diffs the new list against the held one by id, swaps in a copy
 * and dispatches the changes. After that, onBindViewHolder reads items by position and the holder
 * turns each one into card data. The listener can be set at any time, because a click reads it
 * only when it happens.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemClusterObjectsListBinding
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain

class ClusterItemsAdapter : RecyclerView.Adapter<ClusterItemsAdapter.ClusterItemHolder>() {

    private var itemsList: List<ObjectInfoMiniDomain> = emptyList()
    /**
     * Null until setSelectObjectListener is called; while it is null, taps on items do nothing.
     */
    private var mSelectObjectListener: SelectObjectListener? = null

    fun setSelectObjectListener(selectObjectListener: SelectObjectListener) {
        this.mSelectObjectListener = selectObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemClusterObjectsListBinding.inflate(layoutInflater, parent, false)

        return ClusterItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ClusterItemHolder, position: Int) {
        val objectInfoMiniDomain = itemsList[position]

        holder.bind(objectInfoMiniDomain)
    }

    fun updateData(data: List<ObjectInfoMiniDomain>) {
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only hash codes are compared, so two items with equal hashes count as unchanged
                // and their rows are not rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff must be computed while itemsList still holds the old list, since the callback
        // reads it. Dispatching comes after the swap so that the notified positions match the new
        // contents.
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        val listCopy = ArrayList(data)
        itemsList = listCopy

        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class ClusterItemHolder(
        private val binding: ItemClusterObjectsListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(objectInfoMiniDomain: ObjectInfoMiniDomain) {
            binding.objectInfoSharingView.setObjectInfo(
                ObjectCardViewData.createWithObjectInfoMiniDomain(objectInfoMiniDomain)
            )

            itemView.setOnClickListener {
                mSelectObjectListener?.onSelectObjectFromList(objectInfoMiniDomain)
            }
        }
    }

    interface SelectObjectListener {
        fun onSelectObjectFromList(objectInfoMiniDomain: ObjectInfoMiniDomain)
    }
}
