/*
 * Drives a paged bookings history screen that is split into tabs of booking statuses. A tab click
 * in onLoadTypeAdapterClick rebuilds the tab list with the clicked tab selected and publishes it
 * to loadTypesData. It then sends a Search action through accept. Searches feed flatMapLatest, so
 * each new status query replaces the previous Pager. The same action stream, combined with Scroll
 * actions, builds the state StateFlow, whose two queries are written to SavedStateHandle in
 * onCleared and read back in init. While the payment-required tab is selected, a ticker posts true
 * to refreshDataEvent every 30 seconds.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.BookingsPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.adapters.history.common.UiModel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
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
import java.util.concurrent.TimeUnit

class BookingsListViewModel(
    private val gateway: RestGateway,
    private val savedStateHandle: SavedStateHandle,
    isEnabledCustomPayment: Boolean
) : BaseViewModel() {

    /**
     * Holds the ticker while the payment-required tab is active; null means no timer is running.
     */
    private var tickerChannelForRefreshPaymentRentalsRequest: ReceiveChannel<Unit>? = null

    /**
     * PAYMENT_REQUIRED is offered only when the custom payment flag is on; only ACTIVE_AND_FUTURE
     * starts selected, matching DEFAULT_QUERY.
     */
    private val listOfLoadTypes = if (isEnabledCustomPayment) {
        listOf(
            BookingsHistoryLoadType(BookingsHistoryTabs.ACTIVE_AND_FUTURE, true),
            BookingsHistoryLoadType(BookingsHistoryTabs.FINISHED, false),
            BookingsHistoryLoadType(BookingsHistoryTabs.PAYMENT_REQUIRED, false),
            BookingsHistoryLoadType(BookingsHistoryTabs.CANCELLED, false)
        )
    } else {
        listOf(
            BookingsHistoryLoadType(BookingsHistoryTabs.ACTIVE_AND_FUTURE, true),
            BookingsHistoryLoadType(BookingsHistoryTabs.FINISHED, false),
            BookingsHistoryLoadType(BookingsHistoryTabs.CANCELLED, false)
        )
    }
    /**
     * Starts as DEFAULT_QUERY, so a click on the initially selected tab is ignored.
     */
    private var selectedStatuses: String = DEFAULT_QUERY

    private val _loadTypesData: MutableLiveData<List<BookingsHistoryLoadType>> = MutableLiveData()
    private val _refreshDataEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val loadTypesData: MutableLiveData<List<BookingsHistoryLoadType>> get() = _loadTypesData
    val refreshDataEvent: SingleLiveEvent<Boolean> get() = _refreshDataEvent

    /**
     * Stream of immutable states representative of the UI.
     */
    val state: StateFlow<UiState>
    val pagingDataFlow: Flow<PagingData<UiModel>>

    val accept: (UiAction) -> Unit

    init {
        // Restores the queries saved in onCleared; without saved values both fall back to the
        // active-and-future statuses.
        val initialPendingQuery = savedStateHandle.get<String>(LAST_SEARCH_QUERY) ?: DEFAULT_QUERY
        val initialLastQueryScrolled: String = savedStateHandle.get<String>(LAST_QUERY_SCROLLED)
            ?: DEFAULT_QUERY

        val actionStateFlow = MutableSharedFlow<UiAction>()
        val searches = actionStateFlow
            .filterIsInstance<UiAction.Search>()
            .distinctUntilChanged()
            .onStart {
                // Seeds the stream so the first Pager starts with the restored query before any
                // click; distinctUntilChanged above keeps a repeated identical Search from
                // restarting paging.
                emit(UiAction.Search(query = initialPendingQuery))
            }
        val queriesScrolled = actionStateFlow
            .filterIsInstance<UiAction.Scroll>()
            .distinctUntilChanged()
            // This is shared to keep the flow "hot" while caching the last query scrolled,
            // otherwise each flatMapLatest invocation would lose the last query scrolled,
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                replay = 1
            )
            .onStart {
                // Seeds a scroll value from saved state so combine below can emit before the user
                // scrolls.
                emit(UiAction.Scroll(currentQuery = initialLastQueryScrolled))
            }
        // flatMapLatest cancels the previous Pager flow when a new query arrives; cachedIn keeps
        // loaded pages for new collectors, such as after a configuration change.
        pagingDataFlow = searches
            .flatMapLatest { getNotifications(query = it.query) }
            .cachedIn(viewModelScope)

        // combine waits for a value from both inputs, which the onStart seeds provide at once; for
        // example, search "X" with scroll "Y" gives hasNotScrolledForCurrentSearch true.
        state = combine(
            searches,
            queriesScrolled,
            ::Pair
        ).map { (search, scroll) ->
            UiState(
                query = search.query,
                lastQueryScrolled = scroll.currentQuery,
                // If the search query matches the scroll query, the user has scrolled
                hasNotScrolledForCurrentSearch = search.query != scroll.currentQuery
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UiState()
        )

        // Emitting inside a coroutine lets non-suspending UI callers send actions.
        accept = { action ->
            launchAtViewModelScope {
                actionStateFlow.emit(action)
            }
        }

        // Publishes the tabs as defined, with only the first one selected.
        _loadTypesData.postValue(listOfLoadTypes)
    }

    private fun getNotifications(query: String): Flow<PagingData<UiModel>> {
        // The factory builds a new BookingsPagingSource bound to this query whenever paging needs
        // a fresh source; pages hold 5 items.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { BookingsPagingSource(query, gateway) }
        )
            .flow
            .catch { e ->
                Timber.e("error = $e")
            }
            .map { pagingData -> pagingData.map { UiModel.BookingItem(it) } }
            .map { pagingData ->
                pagingData.insertSeparators { before: UiModel.BookingItem?, after: UiModel.BookingItem? ->
                    when {
                        // No separator follows the last item, a header precedes the first item,
                        // and another appears wherever separatorName changes; for example, names
                        // A, A, B yield header A, two items, header B, one item.
                        after == null -> null
                        before == null -> UiModel.SeparatorItem(after.separatorName)
                        before.separatorName != after.separatorName -> UiModel.SeparatorItem(
                            after.separatorName
                        )
                        else -> null
                    }
                }
            }
            .cachedIn(viewModelScope)
    }

    override fun onCleared() {
        // Saving both queries lets a recreated ViewModel restart on the same tab query and scroll
        // marker.
        savedStateHandle[LAST_SEARCH_QUERY] = state.value.query
        savedStateHandle[LAST_QUERY_SCROLLED] = state.value.lastQueryScrolled
        super.onCleared()
    }

    companion object {
        private const val LAST_QUERY_SCROLLED = "last_query_scrolled"
        private const val LAST_SEARCH_QUERY = "last_search_query"

        val DEFAULT_QUERY = BookingsHistoryTabs.ACTIVE_AND_FUTURE.statuses
    }

    fun onLoadTypeAdapterClick(loadTypeClicked: BookingsHistoryLoadType) {
        // Clicking the current tab does nothing, so paging is not restarted and the timer is not
        // reset.
        if (loadTypeClicked.statuses == selectedStatuses) {
            return
        } else {
            // Starts or stops the refresh timer before the query switches.
            addInterceptorForNewTab(loadTypeClicked)
            // Builds fresh copies in which only tabs whose statuses equal the clicked ones are
            // selected.
            val listCopy = arrayListOf<BookingsHistoryLoadType>()
            listOfLoadTypes.forEach {
                listCopy += it.copy(isSelected = it.statuses == loadTypeClicked.statuses)
            }
            _loadTypesData.postValue(listCopy)
            selectedStatuses = loadTypeClicked.statuses
            accept(UiAction.Search(query = loadTypeClicked.statuses))
        }
    }

    fun clearRefreshDataEvent() {
        _refreshDataEvent.call()
    }

    private fun addInterceptorForNewTab(loadTypeClicked: BookingsHistoryLoadType) {
        when {
            // Only the payment-required tab keeps the periodic refresh; any other tab cancels it.
            loadTypeClicked.isTypePaymentRequired() -> {
                startTimerForRefreshUpdate()
            }
            else -> {
                stopTimerForRefreshUpdate()
            }
        }
    }

    private fun startTimerForRefreshUpdate(initialDelayInSeconds: Long = 30) {
        // Stopping first leaves at most one ticker, so the null check always creates a new one
        // with a 30000 ms period and, by default, a 30 s (30000 ms) initial delay.
        stopTimerForRefreshUpdate()
        if (tickerChannelForRefreshPaymentRentalsRequest == null) {
            tickerChannelForRefreshPaymentRentalsRequest = ticker(
                delayMillis = 30000L,
                initialDelayMillis = TimeUnit.SECONDS.toMillis(initialDelayInSeconds)
            )
        }
        launchAtViewModelScope {
            tickerChannelForRefreshPaymentRentalsRequest?.let { ticker ->
                for (event in ticker) {
                    // Posts only when the value is not already true, so repeated ticks do not
                    // re-post while it stays true.
                    if (_refreshDataEvent.value != true)
                        _refreshDataEvent.postValue(true)
                }
            } ?: kotlin.run {
                return@launchAtViewModelScope
            }
        }
    }

    private fun stopTimerForRefreshUpdate() {
        // Cancels and clears the channel; when no ticker exists it does nothing.
        tickerChannelForRefreshPaymentRentalsRequest?.let { ticker ->
            ticker.cancel()
            tickerChannelForRefreshPaymentRentalsRequest = null
        } ?: kotlin.run {
            return
        }
    }
}
