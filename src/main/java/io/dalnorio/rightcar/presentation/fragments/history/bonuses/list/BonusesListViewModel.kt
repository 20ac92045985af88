/*
 * Streams the bonus history as paged list rows: a Pager loads pages of five from
 * BonusesPagingSource through the gateway, each item is wrapped as a HistoryItem, separator rows
 * are inserted between groups, and the stream is cached in viewModelScope so collectors share the
 * loaded pages.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import io.dalnorio.rightcar.data.repositories.paging.BonusesPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.adapters.history.common.UiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import timber.log.Timber

class BonusesListViewModel(private val gateway: RestGateway) : BaseViewModel() {

    val bonusesList: Flow<PagingData<UiModel>> = Pager(
        PagingConfig(
            pageSize = 5,
            enablePlaceholders = true
        )
    ) {
        // The lambda builds a fresh paging source whenever the Pager needs one, because an
        // invalidated source cannot be reused.
        BonusesPagingSource(gateway)
    }.flow
        .catch {
            // An upstream error is only logged, and the flow then completes instead of failing its
            // collector.
            Timber.e("error = $it")
        }
        .map {
            it.map {
                UiModel.HistoryItem(CommonHistoryItemData.fromBonusItemData(it))
            }
        }
        .map {
            // a separator goes before the first item and wherever the separator name changes
            it.insertSeparators { before, after ->
                when {
                    // At the end of the list there is no following item, so no trailing separator
                    // is added.
                    after == null -> null
                    before == null -> {
                        UiModel.SeparatorItem(after.info.getSeparatorName())
                    }
                    // For separator names A, A, B, a separator comes before the first A and before
                    // B only.
                    before.info.getSeparatorName() != after.info.getSeparatorName() -> {
                        UiModel.SeparatorItem(after.info.getSeparatorName())
                    }
                    else -> null
                }
            }
        }
        .cachedIn(viewModelScope)
}
