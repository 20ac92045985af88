/*
 * Exposes a cached, paged stream of fine history entries with header rows between groups, for a
 * list screen. The Pager makes a new FinesPagingSource over the gateway whenever paging data is
 * invalidated, and loads pages of five. Each fine becomes a history item, and a separator is then
 * inserted wherever the separator name changes. Upstream errors are logged, after which the stream
 * completes. cachedIn keeps the mapped pages for the view model's scope.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.FinesPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.adapters.history.common.UiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class FinesListViewModel(
        private val gateway: RestGateway
): BaseViewModel() {

    val fineList: Flow<PagingData<UiModel>> = Pager(
        config = PagingConfig(pageSize = 5, enablePlaceholders = true),
        pagingSourceFactory = { FinesPagingSource(gateway) }
    ).flow
        .catch { Timber.e("error = $it") }
        .map {
            it.map { fineItemData ->
                UiModel.HistoryItem(CommonHistoryItemData.fromFineItemData(fineItemData))
            }
        }
        .map {
            // Separators are decided pairwise: none after the last item, one before the first
            // item, and one between neighbours whose separator names differ; for names A, A, B the
            // list becomes separator A, item, item, separator B, item.
            it.insertSeparators {
                    before: UiModel.HistoryItem?,
                    after: UiModel.HistoryItem? ->
                if (after == null) {
                    null
                } else {
                    if (before == null) {
                        UiModel.SeparatorItem(after.info.getSeparatorName())
                    } else {
                        if (before.info.getSeparatorName() != after.info.getSeparatorName()) {
                            UiModel.SeparatorItem(after.info.getSeparatorName())
                        } else {
                            null
                        }
                    }
                }
            }
        }
        .cachedIn(viewModelScope)
}
