package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header/footer of the paged history lists: shows the load progress and errors of a page in a
 * PagingListLoadStateViewHolder, whose retry button calls retry.
 */
class PagingListLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<PagingListLoadStateViewHolder>() {

    /**
     * Called again on each load state change, e.g. from Loading to Error.
     */
    override fun onBindViewHolder(holder: PagingListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): PagingListLoadStateViewHolder {
        // Every holder gets the same retry; its load state is applied in onBindViewHolder.
        return PagingListLoadStateViewHolder.create(parent, retry)
    }
}
