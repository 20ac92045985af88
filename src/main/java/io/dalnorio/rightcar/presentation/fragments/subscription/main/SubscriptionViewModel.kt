/*
 * Drives the subscriptions screen. It loads the user's active subscription, falls back to the list
 * of subscriptions for sale when none is active, and handles choosing, buying and switching
 * auto-prolongation off or on. Screen data lives in one StateFlow that each step replaces through
 * copy(), while outcomes and dialog requests go out as SingleLiveEvent values that the screen
 * resets with the clear methods. Every request shows the progress dialog and runs its repository
 * call on the IO dispatcher; on failure it posts the result and clears the dialog. Successful
 * loads end by reporting locally read notifications to the server, which clears the dialog when
 * done.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionItemDataUiState
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionsScreenUiState
import io.dalnorio.rightcar.utils.analytics.events.menu.SubscriptionsScreenAnalyticEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * profileRepository serves every subscription request and the setup text, while
 * notificationRepository is used only to sync read notifications.
 */
class SubscriptionViewModel(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * The first load starts as soon as the view model is built, with the default flag, so a user
     * without an active subscription gets the buy list.
     */
    init {
        Timber.e("init SubscriptionViewModel")
        loadSubscriptionsActive()
    }

    /**
     * Single source of screen data: loaders and the selection handler only ever replace it with
     * copies, so collectors always see a whole state.
     */
    private val _subscriptionsScreenUiState = MutableStateFlow(SubscriptionsScreenUiState())
    val subscriptionsScreenUiState: StateFlow<SubscriptionsScreenUiState> = _subscriptionsScreenUiState

    /**
     * Receives failed results from both loadSubscriptionsActive and loadSubscriptionsForBuy.
     */
    private val _subscriptionsForBuyLoadingErrors = SingleLiveEvent<NetworkResultNew<SubscriptionsListData>>()
    val subscriptionsForBuyLoadingErrors: SingleLiveEvent<NetworkResultNew<SubscriptionsListData>> =
        _subscriptionsForBuyLoadingErrors

    private val _subscriptionsActiveLoadingErrors = SingleLiveEvent<NetworkResultNew<SubscriptionsListData>>()
    val subscriptionsActiveLoadingErrors: SingleLiveEvent<NetworkResultNew<SubscriptionsListData>> =
        _subscriptionsActiveLoadingErrors

    private val _buySubscriptionRequestLoadingErrors = SingleLiveEvent<NetworkResultNew<MessageNew>>()
    val buySubscriptionRequestLoadingErrors: SingleLiveEvent<NetworkResultNew<MessageNew>> =
        _buySubscriptionRequestLoadingErrors

    private val _subscriptionProlongationCancelRequestLoadingErrors =
        SingleLiveEvent<NetworkResultNew<MessageNew>>()
    val subscriptionProlongationCancelRequestLoadingErrors: SingleLiveEvent<NetworkResultNew<MessageNew>> =
        _subscriptionProlongationCancelRequestLoadingErrors

    private val _subscriptionProlongationActivateRequestLoadingErrors =
        SingleLiveEvent<NetworkResultNew<MessageNew>>()
    val subscriptionProlongationActivateRequestLoadingErrors: SingleLiveEvent<NetworkResultNew<MessageNew>> =
        _subscriptionProlongationActivateRequestLoadingErrors

    /**
     * Nullable because showSuccessDialog passes on the selected item's info, which is null when
     * nothing is selected.
     */
    private val _openSuccessBuyingDialogEvent = SingleLiveEvent<SubscriptionItemData?>()
    val openSuccessBuyingDialogEvent: SingleLiveEvent<SubscriptionItemData?> =
        _openSuccessBuyingDialogEvent

    private val _openSubscriptionProlongationCancelDialogEvent = SingleLiveEvent<SubscriptionItemData?>()
    val openSubscriptionProlongationCancelDialogEvent: SingleLiveEvent<SubscriptionItemData?> =
        _openSubscriptionProlongationCancelDialogEvent


    /**
     * A getter, so each read asks the repository again and returns the Flow it gives back.
     */
    val subscriptionsSetupCommonText: Flow<String?>
        get() = profileRepository.getSubscriptionsSetupCommonText()

    /**
     * The flag decides what a successful load means. With true, an active subscription is shown
     * or, if there is none, the buy list is loaded. With false, used after a purchase, the success
     * dialog is requested instead.
     */
    fun loadSubscriptionsActive(isNeedBuyingListIfNullResult: Boolean = true) {
        showProgressDialog()
        launchAtViewModelScope {
            // The coroutine suspends here until the IO call returns, so everything below runs with
            // the finished result.
            val result: NetworkResultNew<SubscriptionsListData> = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsActive()
            }.await()
            if (result.isSuccess) {
                if (isNeedBuyingListIfNullResult) {
                    // Only the first returned item is treated as the active subscription; an empty
                    // or missing list counts as none.
                    val findedSubscriptionActive = result.data?.items?.firstOrNull()
                    if (findedSubscriptionActive == null) {
                        // This nested load shows the progress dialog again and takes over the rest
                        // of the flow, including clearing it.
                        loadSubscriptionsForBuy()
                    } else {
                        _subscriptionsScreenUiState.update {
                            it.copy(
                                subscriptionActive = findedSubscriptionActive
                            )
                        }

                        sendToServerInfoAboutNotificationsThatAlreadyRead()
                    }
                } else {
                    showSuccessDialog()
                }
            } else {
                _subscriptionsForBuyLoadingErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    /**
     * Builds the buy list and preselects its first item, so a purchase can be confirmed without a
     * tap.
     */
    fun loadSubscriptionsForBuy() {
        showProgressDialog()
        launchAtViewModelScope {
            val result: NetworkResultNew<SubscriptionsListData> = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsForBuy()
            }.await()
            if (result.isSuccess) {
                _subscriptionsScreenUiState.update { state ->
                    val subscriptionsForBuy = result.data?.items?.map {
                        SubscriptionItemDataUiState.toSubscriptionItemDataUiState(
                            item = it, isSelected =
                            it.id == result.data.items.firstOrNull()?.id,
                            onSubscriptionClick = {
                                Timber.e("TEST_22_04_14 onSubscriptionClick 1")
                                onSubscriptionForBuyClick(it)
                            }
                        )
                    }

                    // The selected-item summary is a separate object built from the first item,
                    // and its click callback only logs, so tapping the summary never changes the
                    // selection.
                    val subscriptionForBuySelectedInfo = result.data?.items?.firstOrNull()
                        ?.let { firstSubscription ->
                            SubscriptionItemDataUiState.toSubscriptionItemDataUiState(
                                item = firstSubscription, isSelected = true,

                                onSubscriptionClick = {
                                    Timber.e("TEST_22_04_14 onSubscriptionClick 2")
                                }
                            )
                        }

                    state.copy(
                        subscriptionsForBuy = subscriptionsForBuy,
                        subscriptionSelectedForBuyInfo = subscriptionForBuySelectedInfo
                    )
                }

                sendToServerInfoAboutNotificationsThatAlreadyRead()
            } else {
                _subscriptionsForBuyLoadingErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    /**
     * Does nothing when no item is selected; otherwise it buys the id held in the current
     * selection, whatever the list shows at that moment.
     */
    fun confirmBuySubscription() {
        _subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.let { subscriptionForBuy ->
            showProgressDialog()
            launchAtViewModelScope {
                val result: NetworkResultNew<MessageNew> = async(Dispatchers.IO) {
                    profileRepository.buyProfileSubscription(subscriptionForBuy.info.id)
                }.await()
                if (result.isSuccess) {
                    // Passing false makes the reload request the success dialog for the selected
                    // item instead of switching the screen to the active subscription.
                    loadSubscriptionsActive(false)

                    startSendingAnalyticsCustomEvent(
                        SubscriptionsScreenAnalyticEvents
                            .generateSubscriptionBuyRequestExecuteEvent(isSuccess = true)
                    )
                } else {
                    _buySubscriptionRequestLoadingErrors.postValue(result)

                    startSendingAnalyticsCustomEvent(
                        SubscriptionsScreenAnalyticEvents
                            .generateSubscriptionBuyRequestExecuteEvent(
                                isSuccess = false,
                                errorMessage = result.getExceptionMessageForAnalytics()
                            )
                    )

                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Does nothing without an active subscription in state; the id sent is the one shown on
     * screen.
     */
    fun cancelSubscriptionProlongation() {
        _subscriptionsScreenUiState.value.subscriptionActive?.let { subscriptionActiveInfo ->
            showProgressDialog()
            launchAtViewModelScope {
                val result: NetworkResultNew<MessageNew> = async(Dispatchers.IO) {
                    profileRepository.cancelProlongationProfileSubscription(
                        subscriptionActiveInfo.id
                    )
                }.await()
                if (result.isSuccess) {
                    // Reloading with true means that if the server no longer reports an active
                    // subscription, the buy list is loaded in its place.
                    loadSubscriptionsActive(true)

                    // Both branches post to the same event, so the screen hears of success as well
                    // as failure.
                    _subscriptionProlongationCancelRequestLoadingErrors.postValue(result)

                    startSendingAnalyticsCustomEvent(
                        SubscriptionsScreenAnalyticEvents
                            .generateSubscriptionProlongationCancelRequestExecuteEvent(isSuccess = true)
                    )
                } else {
                    _subscriptionProlongationCancelRequestLoadingErrors.postValue(result)

                    startSendingAnalyticsCustomEvent(
                        SubscriptionsScreenAnalyticEvents
                            .generateSubscriptionProlongationCancelRequestExecuteEvent(
                                isSuccess = false,
                                errorMessage = result.getExceptionMessageForAnalytics()
                            )
                    )

                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Follows the same path as cancelSubscriptionProlongation, but without analytics events.
     */
    fun activateSubscriptionProlongation() {
        _subscriptionsScreenUiState.value.subscriptionActive?.let { subscriptionActiveInfo ->
            showProgressDialog()
            launchAtViewModelScope {
                val result: NetworkResultNew<MessageNew> = async(Dispatchers.IO) {
                    profileRepository.makeActiveProlongationProfileSubscription(
                        subscriptionActiveInfo.id
                    )
                }.await()
                if (result.isSuccess) {
                    loadSubscriptionsActive(true)

                    _subscriptionProlongationActivateRequestLoadingErrors.postValue(
                        result
                    )
                } else {
                    _subscriptionProlongationActivateRequestLoadingErrors.postValue(
                        result
                    )
                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Posts only when the active item differs from the event's current value, so repeated taps
     * with the same item do not post it again until the event is cleared.
     */
    fun showSubscriptionProlongationCancelDialog() {
        _subscriptionsScreenUiState.value.subscriptionActive?.also { item ->
            if (_openSubscriptionProlongationCancelDialogEvent.value != item) {
                _openSubscriptionProlongationCancelDialogEvent.postValue(item)
            }
        }
    }

    private fun showSuccessDialog() {
        // The item is null when no subscription is selected for buying; it is still compared and
        // may be posted.
        _subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info.also { item ->
            if (_openSuccessBuyingDialogEvent.value != item) {
                _openSuccessBuyingDialogEvent.postValue(item)
            }
        }
    }


    /**
     * Ignores taps on the already selected item. For ids [5, 7, 9] with 5 selected, tapping 7
     * gives flags false, true, false, and the selection becomes the item with id 7.
     */
    private fun onSubscriptionForBuyClick(subscriptionItemData: SubscriptionItemData) {
        if (_subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info?.id != subscriptionItemData.id) {
            //0 делаем выделенную иконку
            val subscriptionsForBuy = _subscriptionsScreenUiState.value.subscriptionsForBuy?.map {
                // copy keeps each item's other fields, including its click callback, and changes
                // only the selection flag.
                it.copy(
                    info = it.info.copy(isSelected = it.info.id == subscriptionItemData.id)
                )
            }
            _subscriptionsScreenUiState.update { state ->
                state.copy(
                    subscriptionsForBuy = subscriptionsForBuy,
                    subscriptionSelectedForBuyInfo = subscriptionsForBuy?.find { it.info.isSelected }
                )
            }
        }
    }

    /**
     * Each clear method calls call() on its event, and that leaves the value the dedup checks in
     * the show methods compare against.
     */
    fun clearSubscriptionsForBuyLoadingErrors() {
        _subscriptionsForBuyLoadingErrors.call()
    }

    fun clearSubscriptionsActiveLoadingErrors() {
        _subscriptionsActiveLoadingErrors.call()
    }

    fun clearBuySubscriptionRequestLoadingErrors() {
        _buySubscriptionRequestLoadingErrors.call()
    }

    fun clearSubscriptionProlongationCancelRequestLoadingErrors() {
        _subscriptionProlongationCancelRequestLoadingErrors.call()
    }

    fun clearSubscriptionProlongationActivateRequestLoadingErrors() {
        _subscriptionProlongationActivateRequestLoadingErrors.call()
    }

    fun clearOpenSuccessBuyingDialogEvent() {
        _openSuccessBuyingDialogEvent.call()
    }

    fun clearOpenSubscriptionProlongationCancelDialogEvent() {
        _openSubscriptionProlongationCancelDialogEvent.call()
    }

    /**
     * The progress dialog is cleared on each path that returns normally, so successful loads end
     * with this call.
     */
    fun sendToServerInfoAboutNotificationsThatAlreadyRead() {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {

                // Reading local notifications runs as its own IO task and is awaited just below.
                val localNotifications = async(Dispatchers.IO) {
                    notificationRepository.getLocalNotifications()
                }

                val notificationsResponses =
                    mutableListOf<NetworkResultNew<MessageNew>>()

                // A null list and a list with no read notifications take the same path: clear the
                // dialog and leave the also block.
                localNotifications.await()
                    ?.filter { it.isAlreadyRead }.also { notificationsAlreadyRead ->
                        if (notificationsAlreadyRead.isNullOrEmpty()) {
                            clearProgressDialog()
                            return@also
                        }

                        // One request per read notification, all started together and awaited as a
                        // group, so the dialog is cleared only after every request has returned.
                        val results = notificationsAlreadyRead.map {
                            async {
                                notificationRepository.makeNotificationRead(
                                    it.notificationId
                                )
                            }
                        }.awaitAll()

                        results.forEach(notificationsResponses::add)
                        clearProgressDialog()
                    }
            }
        }
    }
}
