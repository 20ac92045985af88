package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_invoices_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemInvoiceFromRentalListBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModel.RentalInvoiceUiState

/**
 * List of a rental's invoices, one card each; the click on a card comes from its UI state.
 */
class RentalInvoicesAdapter : RecyclerView.Adapter<RentalInvoicesAdapter.InvoiceItemHolder>() {

    /**
     * Replaced whole in updateData, never changed in place.
     */
    private var itemsList: List<RentalInvoiceUiState> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemHolder {
        val binding = ItemInvoiceFromRentalListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceItemHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: InvoiceItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    fun updateData(data: List<RentalInvoiceUiState>) {
        // The diff runs on this thread against the old itemsList, so itemsList changes only after
        // it.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Identity is the invoice id, so an invoice whose state changes keeps its row.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].invoiceId == data[newItemPosition].invoiceId
            }

            // The state holds its click callback, so a new callback also rebinds the row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        })
        // A copy, so later changes to the caller's list do not alter what is shown without a diff.
        itemsList = data.toMutableList()
        // Dispatched after the swap, since the rows it rebinds read the new itemsList.
        diffResult.dispatchUpdatesTo(this@RentalInvoicesAdapter)
    }

    inner class InvoiceItemHolder(private val binding: ItemInvoiceFromRentalListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoiceUiState: RentalInvoiceUiState) = with(binding) {
            val context = root.context

            // The label needs the Context for resources.
            invoiceLabel.changeText(invoiceUiState.getInvoiceLabel(context))
            invoiceDateCreated.changeText(invoiceUiState.getInvoiceDateCreated())
            invoiceAmount.changeText(invoiceUiState.amountClear)
            // The debt mark is set on every bind so a recycled card does not keep it.
            invoiceDebt.changeVisibility(!invoiceUiState.isPaid)

            // Set on every bind, so a recycled card calls the click of its current invoice.
            root.setOnClickListener {
                invoiceUiState.onInvoiceClick.invoke()
            }
        }
    }
}
