/*
 * RecyclerView adapter that shows a rental's invoice as a title, label/amount lines,
 * label/duration/amount lines and a result total. updateData replaces the backing list, diffs it
 * against the old one and sends the changes. getItemViewType maps each sealed row subtype to a
 * constant. onCreateViewHolder inflates the binding for that constant, and onBindViewHolder casts
 * the row to the subtype that its holder expects.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemRentalDetailFullInfoBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceItemBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceResultBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceTitleBinding
import io.dalnorio.rightcar.extensions.changeText

class RentalInvoicesAdapter : RecyclerView.Adapter<RentalInvoicesAdapter.Holder>() {

    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_ITEM_NEW = 3
        private const val TYPE_RESULT = 4
    }

    /**
     * Starts empty, so the count is 0 until the first updateData call. Only updateData replaces
     * it.
     */
    private var itemsList = listOf<RentalInvoiceAdapterData>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Only the four constants from getItemViewType reach here. Any other value throws.
        return when (viewType) {
            TYPE_TITLE -> RentalDetailInvoiceTitleHolder(
                binding = ItemRentalDetailsInvoiceTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_ITEM -> RentalDetailInvoiceItemHolder(
                binding = ItemRentalDetailsInvoiceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_ITEM_NEW -> RentalDetailInvoiceNewItemHolder(
                binding = ItemRentalDetailFullInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_RESULT -> RentalDetailInvoiceResultsHolder(
                binding = ItemRentalDetailsInvoiceResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = itemsList[position]
        // The casts hold because each holder class is created for exactly one subtype. For
        // example, an InvoiceNewData row gets type 3, so it gets a
        // RentalDetailInvoiceNewItemHolder and is cast back to InvoiceNewData.
        when (holder) {
            is RentalDetailInvoiceItemHolder -> {
                holder.bind(item as InvoiceData)
            }
            is RentalDetailInvoiceNewItemHolder -> {
                holder.bind(item as InvoiceNewData)
            }
            is RentalDetailInvoiceResultsHolder -> {
                holder.bind(item as ResultTextData)
            }
            is RentalDetailInvoiceTitleHolder -> {
                // The title holder has no row data to set.
                holder.bind()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        // The when has no else branch and covers the sealed class completely, so adding a row
        // subtype forces a new branch here.
        return when (item) {
            is TitleData -> TYPE_TITLE
            is InvoiceData -> TYPE_ITEM
            is InvoiceNewData -> TYPE_ITEM_NEW
            is ResultTextData -> TYPE_RESULT
        }
    }

    fun updateData(data: List<RentalInvoiceAdapterData>) {
        // calculateDiff runs synchronously on the calling thread before any change reaches the
        // view.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int =
                itemsList.size

            override fun getNewListSize(): Int =
                data.size

            // Rows count as the same item only when they are equal as data classes. An edited row
            // is therefore treated as a removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]

            // This is reached only for pairs already judged equal, and equal data classes have
            // matching hash codes, so matched rows are not rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // The list is swapped before dispatch because the notify calls can make the RecyclerView
        // read the count and rows at once. The copy is shallow and keeps the adapter apart from
        // later changes to the caller's list.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Common holder type used as the adapter's type parameter. Each concrete holder extends it.
     */
    open inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RentalDetailInvoiceTitleHolder(
        binding: ItemRentalDetailsInvoiceTitleBinding,
    ) : Holder(binding.root) {
        fun bind() {
        }
    }

    inner class RentalDetailInvoiceItemHolder(
        private var binding: ItemRentalDetailsInvoiceItemBinding,
    ) : Holder(binding.root) {
        val context = binding.root.context
        fun bind(itemInfo: InvoiceData) {
            binding.label.text = itemInfo.label
            binding.value.text = itemInfo.amountClear
        }
    }

    inner class RentalDetailInvoiceNewItemHolder(
        private var binding: ItemRentalDetailFullInfoBinding,
    ) : Holder(binding.root) {
        val context = binding.root.context
        fun bind(itemInfo: InvoiceNewData) {
            binding.label.changeText(itemInfo.label)
            binding.amount.changeText(itemInfo.amountClear)
            binding.duration.changeText(itemInfo.duration)
        }
    }

    inner class RentalDetailInvoiceResultsHolder(
        private var binding: ItemRentalDetailsInvoiceResultBinding,
    ) : Holder(binding.root) {
        val context = binding.root.context
        fun bind(itemInfo: ResultTextData) {
            binding.value.text = itemInfo.amountClear
        }
    }
}
