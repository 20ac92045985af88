/*
 * Turns the gateway's rentals into a paged list of history rows with group headers. A Pager loads
 * pages of 10 from a new RentalsPagingSource, each rental becomes a HistoryItem, and separator
 * rows are inserted before each run of items sharing a separator name.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.RentalsPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.adapters.history.common.UiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class RentalsListViewModel(private val gateway: RestGateway) : BaseViewModel() {

    /**
     * Caching in viewModelScope lets a new collector reuse the loaded pages rather than start
     * paging again.
     */
    val rentalList = getRentalsResultStream().cachedIn(viewModelScope)

    private fun getRentalsResultStream(): Flow<PagingData<UiModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = { RentalsPagingSource(gateway) }
        )
            .flow
            .catch { Timber.e("error = $it") }
            .map { pagingData ->
                pagingData.map {
                    UiModel.HistoryItem(CommonHistoryItemData.fromRentalItemData(it))
                }
            }
            .map { pagingData ->
                // A separator heads each group of items sharing the same separator name
                pagingData.insertSeparators { before, after ->
                    when {
                        after == null -> null
                        // For separator names A, A, B this gives header A, item, item, header B,
                        // item; nothing follows the last item because after is then null.
                        before == null -> UiModel.SeparatorItem(after.info.getSeparatorName())
                        before.info.getSeparatorName() != after.info.getSeparatorName() -> UiModel.SeparatorItem(after.info.getSeparatorName())
                        else -> null
                    }
                }
            }
    }
}
