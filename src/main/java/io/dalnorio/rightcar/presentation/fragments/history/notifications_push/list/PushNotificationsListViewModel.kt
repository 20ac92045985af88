/*
 * Drives a paged list of push notifications filtered by the selected tab. A tab click goes through
 * onLoadTypeAdapterClick, which republishes the tab list with the new selection and pushes a
 * Search action into a shared action flow. Each new search restarts a Pager over
 * PushNotificationsPagingSource, and the items are wrapped as HistoryItem models, with separator
 * rows inserted wherever getSeparatorName changes. State combines the latest search and scroll
 * actions. The last query and the last scrolled query are written to SavedStateHandle in onCleared
 * and read back in init.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import io.dalnorio.rightcar.data.repositories.paging.PushNotificationsPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.NotificationPushHistoryTabs
import io.dalnorio.rightcar.domain.models.inner.PushHistoryLoadType
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.adapters.history.common.UiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

private const val LAST_SEARCH_QUERY: String = "last_search_query"
private const val LAST_QUERY_SCROLLED: String = "last_query_scrolled"

/**
 * Fallback query when nothing is saved yet; the UiState defaults use it too.
 */
internal val DEFAULT_QUERY = NotificationPushHistoryTabs.ALL.loadVariant

class PushNotificationsListViewModel(
    private val gateway: RestGateway,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Tabs shown by the adapter; only ALL starts selected, which matches the initial
     * selectedLoadType.
     */
    private val listOfLoadTypes = listOf(
        PushHistoryLoadType(NotificationPushHistoryTabs.ALL, true),
        PushHistoryLoadType(NotificationPushHistoryTabs.SPAM, false),
        PushHistoryLoadType(NotificationPushHistoryTabs.PERSONAL, false)
    )

    /**
     * Lets onLoadTypeAdapterClick ignore a click on the tab that is already selected, so that
     * click starts no new search.
     */
    private var selectedLoadType: String = NotificationPushHistoryTabs.ALL.loadVariant
    private val _loadTypesData = MutableLiveData<List<PushHistoryLoadType>>()
    val loadTypesData: MutableLiveData<List<PushHistoryLoadType>>
        get() = _loadTypesData

    val pagingDataFlow: Flow<PagingData<UiModel>>

    val state: StateFlow<UiState>

    /**
     * Single entry point for actions; each call emits asynchronously in viewModelScope.
     */
    private val accept: (UiAction) -> Unit

    init {
        // These are the same keys onCleared writes; a missing value falls back to DEFAULT_QUERY.
        val lastSearchQuery = savedStateHandle.get<String>("last_search_query") ?: DEFAULT_QUERY
        val lastQueryScrolled = savedStateHandle.get<String>("last_query_scrolled") ?: DEFAULT_QUERY
        // The flow has no replay, so an action emitted while nothing collects is dropped; searches
        // and scrolls therefore get their first value from onStart.
        val actionStateFlow = MutableSharedFlow<UiAction>()
        val searches = actionStateFlow
            .filterIsInstance<UiAction.Search>()
            .distinctUntilChanged()
            .onStart { emit(UiAction.Search(query = lastSearchQuery)) }

        // Shared with replay 1, so the latest scroll survives a resubscribe within 5 seconds.
        // onStart comes after shareIn, so each new collector first sees the saved query and then
        // the replayed value.
        val queriesScrolled = actionStateFlow
            .filterIsInstance<UiAction.Scroll>()
            .distinctUntilChanged()
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                replay = 1
            )
            .onStart { emit(UiAction.Scroll(currentQuery = lastQueryScrolled)) }

        // flatMapLatest cancels the previous Pager when a new Search arrives. Because of
        // distinctUntilChanged upstream, sending the same query twice in a row does not reload.
        pagingDataFlow = searches
            .flatMapLatest { getNotifications(it.query) }
            .cachedIn(viewModelScope)

        // Example: search A with scroll A gives hasNotScrolledForCurrentSearch false. Switching
        // the search to B makes it true until a Scroll carrying B arrives.
        state = combine(searches, queriesScrolled, ::Pair)
            .map { (search, scroll) ->
                UiState(
                    query = search.query,
                    lastQueryScrolled = scroll.currentQuery,
                    // If the search query matches the scroll query, the user has scrolled
                    hasNotScrolledForCurrentSearch = search.query != scroll.currentQuery
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = UiState()
            )

        accept = { action ->
            launchAtViewModelScope {
                actionStateFlow.emit(action)
            }
        }

        loadTypesData.postValue(listOfLoadTypes)
    }

    override fun onCleared() {
        // Saves only what state.value holds at this moment, which is the initial UiState if
        // nothing ever collected state.
        savedStateHandle["last_search_query"] = state.value.query
        savedStateHandle["last_query_scrolled"] = state.value.lastQueryScrolled
        super.onCleared()
    }

    fun onLoadTypeAdapterClick(loadTypeClicked: PushHistoryLoadType) {
        if (loadTypeClicked.typeName != selectedLoadType) {
            val list = listOfLoadTypes.map {
                // Rebuilds from the original list, so exactly one tab is marked selected;
                // postValue allows the call from any thread.
                it.copy(isSelected = it.typeName == loadTypeClicked.typeName)
            }
            loadTypesData.postValue(list)
            selectedLoadType = loadTypeClicked.typeName
            accept(UiAction.Search(loadTypeClicked.typeName))
        }
    }

    private fun getNotifications(query: String): Flow<PagingData<UiModel>> {
        // Pages of 5 with placeholders. Each time the pager asks for a paging source it gets a new
        // one, always bound to this query.
        return Pager(PagingConfig(pageSize = 5, enablePlaceholders = true)) {
            PushNotificationsPagingSource(query, gateway)
        }.flow
            .catch { e -> Timber.e("error = $e") }
            .map {
                it.map { item ->
                    UiModel.HistoryItem(
                        CommonHistoryItemData.fromPushNotificationItemData(
                            item
                        )
                    )
                }
            }
            .map {
                // Example: items in groups A, A, B get a separator A before the first item, none
                // between the two A items, a separator B before B, and nothing after the last
                // item.
                it.insertSeparators { before: UiModel.HistoryItem?, after: UiModel.HistoryItem? ->
                    if (after == null) {
                        // we're at the end of the list
                        //null separator
                        return@insertSeparators null
                    }

                    if (before == null) {
                        // we're at the beginning of the list
                        return@insertSeparators UiModel.SeparatorItem(after.info.getSeparatorName())
                    }

                    if (before.info.getSeparatorName() != after.info.getSeparatorName()) {
                        UiModel.SeparatorItem(after.info.getSeparatorName())
                    } else {
                        // no separator
                        null
                    }
                }
            }
            .cachedIn(viewModelScope)
    }
}
