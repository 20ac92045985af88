/*
 * Shows documents in a RecyclerView, one row per document with its title and a chevron, and hands
 * a tapped document to the listener given in the constructor. New content arrives only through
 * updateData. It diffs the stored list against the new one before replacing it, so only changed
 * rows are notified. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at
 * that position to the holder. Both onBindViewHolder and getItemCount read the same stored list.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemDocumentWithChevronGrayBinding
import io.dalnorio.rightcar.domain.models.documents.DocumentSealed
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.RtlUtils

class DocumentsAdapter(
        private val listener: (DocumentSealed) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateData is first called.
     */
    private var itemsList: List<DocumentSealed> = listOf()

    fun updateData(data: List<DocumentSealed>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match by title, so two documents with the same title are diffed as a single
                // item.
                return itemsList[oldItemPosition].title == data[newItemPosition].title
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared by hashCode, so a change that leaves hashCode unchanged
                // does not rebind the row.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // This comes after calculateDiff because the callback reads itemsList as the old list.
        // Storing a new ArrayList means later changes to the caller's list do not alter the rows
        // shown.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
                ItemDocumentWithChevronGrayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class DocumentViewHolder(
            private val binding: ItemDocumentWithChevronGrayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(document: DocumentSealed) {
            binding.title.changeText(document.title)
            RtlUtils.enableSupportRTL(binding.chevronImg)
            // The lambda captures the document passed to this bind call, so a recycled holder
            // reports the item it was most recently bound to.
            binding.root.setOnClickListener {
                listener(document)
            }
        }
    }
}
