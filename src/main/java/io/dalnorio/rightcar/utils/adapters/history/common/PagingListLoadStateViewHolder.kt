/*
 * Shows a paged list's load state as a footer row with a progress bar, a retry button and error
 * text. The retry callback is fixed when the holder is built, and bind redraws the views for each
 * new LoadState.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.databinding.ItemInvoiceLoadStateFooterViewBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView

class PagingListLoadStateViewHolder(
    private val binding: ItemInvoiceLoadStateFooterViewBinding,
    retry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The retry callback is captured once here, so every later bind keeps calling the same
        // function.
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        // Stays false unless a failure model was bound, so the title and message are hidden for
        // Loading, NotLoading and errors without a failure.
        var showError = false

        // Error text is shown only for a FailurePagingException that carries a failure. For other
        // errors only the retry button is shown.
        if (loadState is LoadState.Error) {
            val failure = (loadState.error as? FailurePagingException)?.failure
            if (failure != null) {
                val errorModel = failure.getExceptionMessageForPaging(binding.root.context)
                showError = true
                binding.run {
                    errorTitle.showTextOrGoneView(errorModel.title)
                    errorMessage.showTextOrGoneView(errorModel.message)
                }
            }
        }

        // Visibility is set last, after any text binding, so these calls settle the final state.
        // For example, an Error holding a plain exception shows only the retry button, while
        // Loading shows only the progress bar.
        binding.run {
            progressBar.changeVisibility(loadState is LoadState.Loading)
            retryButton.changeVisibility(loadState is LoadState.Error)
            errorMessage.changeVisibility(showError)
            errorTitle.changeVisibility(showError)
        }
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PagingListLoadStateViewHolder {
            return PagingListLoadStateViewHolder(
                ItemInvoiceLoadStateFooterViewBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_invoice_load_state_footer_view, parent, false),
                ), retry,
            )
        }
    }
}
