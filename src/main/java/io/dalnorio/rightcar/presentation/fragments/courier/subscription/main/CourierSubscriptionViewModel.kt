/*
 * Drives the courier subscription screen. A single CourierSubscriptionsScreenUiState flow holds
 * either the courier's active subscription or the offers for purchase plus the selected one, and
 * SingleLiveEvents carry one-shot dialog and renewal results. initParcelableData must run first:
 * it stores objectId and either shows the passed active subscription or starts loading offers.
 * Each network call follows one pattern: show progress, run the use case on Dispatchers.IO in the
 * view model scope, then update state or post an event on success, or register the error under a
 * key and clear progress on failure. The init block maps those keys to retry lambdas for the base
 * class's error manager.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionForBuyDomain
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.CourierSubscriptionItemDataUiState
import io.dalnorio.rightcar.presentation.ui_states.CourierSubscriptionsScreenUiState
import io.dalnorio.rightcar.presentation.ui_states.map.CourierMapperUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

private const val RESPONSE_SUBSCRIPTIONS_FOR_BUY = "for_buy"
private const val RESPONSE_SUBSCRIPTION_BUY = "buy_subscription"
private const val RESPONSE_SUBSCRIPTION_PROLONGATION_ACTIVATE = "subscription_prolongation_activate"
private const val RESPONSE_SUBSCRIPTION_PROLONGATION_CANCEL = "subscription_prolongation_cancel"
private const val RESPONSE_SUBSCRIPTION_ACTIVE = "active_subscription"

class CourierSubscriptionViewModel(
    internal val useCase: CourierSubscriptionUseCase
) : BaseViewModel() {

    /**
     * Single source of screen state; it starts empty until initParcelableData or a load fills it.
     */
    private val _subscriptionsScreenUiState =
        MutableStateFlow<CourierSubscriptionsScreenUiState>(CourierSubscriptionsScreenUiState())
    val subscriptionsScreenUiState = _subscriptionsScreenUiState

    /**
     * Holds the cancel-renewal result; it is posted only on success, after the refresh of personal
     * subscriptions has been launched.
     */
    private val _subscriptionProlongationCancelSuccessEvent =
        SingleLiveEvent<NetworkResultNew<Boolean>>()
    val subscriptionProlongationCancelSuccessEvent = _subscriptionProlongationCancelSuccessEvent

    private val _subscriptionProlongationActivateSuccessEvent =
        SingleLiveEvent<NetworkResultNew<Boolean>>()
    val subscriptionProlongationActivateSuccessEvent =
        _subscriptionProlongationActivateSuccessEvent

    /**
     * Holds the bought offer's domain info for the success dialog; nullable because it comes from
     * the optional selection.
     */
    private val _openSuccessBuyingDialogEvent = SingleLiveEvent<CourierSubscriptionForBuyDomain?>()
    val openSuccessBuyingDialogEvent = _openSuccessBuyingDialogEvent

    /**
     * Holds the active subscription that the cancel-renewal confirmation dialog refers to.
     */
    private val _openSubscriptionProlongationCancelDialogEvent =
        SingleLiveEvent<CourierSubscriptionActiveDomain?>()
    val openSubscriptionProlongationCancelDialogEvent =
        _openSubscriptionProlongationCancelDialogEvent

    /**
     * Sent with offer loading and purchase requests; null until initParcelableData sets it.
     */
    internal var objectId: String? = null
    /**
     * Stored copy of the passed-in subscription; the shown methods read the active subscription
     * from screen state instead.
     */
    private var activeSubscription: CourierSubscriptionActiveDomain? = null

    /**
     * Example: an active subscription passed in goes straight into state with no request; none
     * passed with objectId "x" loads offers; both null leaves state empty with nothing loading.
     */
    fun initParcelableData(
        objectId: String?,
        activeSubscription: CourierSubscriptionActiveDomain?
    ) {
        this.objectId = objectId
        this.activeSubscription = activeSubscription

        if (activeSubscription != null) {
            _subscriptionsScreenUiState.update {
                it.copy(
                    subscriptionActive = activeSubscription
                )
            }
        } else {
            if (objectId != null) {
                loadSubscriptionsForBuy()
            }
        }
    }

    //region Network requests
    fun loadSubscriptionsActive() {
        // Loads the courier's personal subscriptions and picks the first active one; with none, it
        // hands over to loadSubscriptionsForBuy, which shows and clears progress itself.
        showProgressDialog()
        launchAtViewModelScope {
            // Calling await right after async suspends until the IO call finishes, so the rest
            // runs back on the scope's dispatcher.
            val nrn = async(Dispatchers.IO) {
                useCase.loadCourierPersonalSubscriptions()
            }.await()

            // A success with null data also ends in the no-active branch, because the null-safe
            // call yields null.
            if (nrn.isSuccess) {
                val firstFoundActiveSubscription = nrn.data?.getFirstActiveSubscription()

                if (firstFoundActiveSubscription == null) {
                    // Если активных подписок у курьера нет, то загружаем доступные для покупки
                    loadSubscriptionsForBuy()
                    return@launchAtViewModelScope
                } else {
                    // Если активная подписка у курьера есть, то сохраняем её в состояние экрана
                    _subscriptionsScreenUiState.update {
                        it.copy(
                            subscriptionActive = firstFoundActiveSubscription
                        )
                    }
                    clearProgressDialog()
                }

            } else {
                // This key matches an entry in the init map, so a retry reruns this method.
                addNewRequestError(nrn.failure, "active_subscription")
                clearProgressDialog()
            }
        }
    }

    /**
     * Fills two state fields from one response. subscriptionsForBuy maps every item to a UI item
     * whose click selects it, and subscriptionSelectedForBuyInfo is the first item, pre-selected.
     * Example: items [A, B, C] give A, B, C with only A marked selected and A as the selection.
     * Empty items give an empty list and a null selection; null items make both null.
     */
    private fun loadSubscriptionsForBuy() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.getCourierSubscriptionsForBuy(objectId)
            }.await()

            if (nrn.isSuccess) {

                _subscriptionsScreenUiState.update {
                    it.copy(
                        subscriptionsForBuy = nrn.data?.items?.let { subscriptions ->
                            val firstSubscription = subscriptions.firstOrNull()
                            // Selection is by id, so any later item sharing the first item's id is
                            // also marked selected.
                            subscriptions.map { subscription ->
                                CourierMapperUi.toCourierSubscriptionItemDataUiState(
                                    subscription,
                                    isSelected = (firstSubscription != null && subscription.id == firstSubscription.id),
                                    onSubscriptionClick = {
                                        Timber.e("TEST_22_04_14 onSubscriptionClick 1")
                                        onSubscriptionForBuyClick(subscription)
                                    }
                                )
                            }
                        },
                        subscriptionSelectedForBuyInfo = nrn.data?.items?.firstOrNull()
                            ?.let { subscriptionForBuy ->
                                CourierMapperUi.toCourierSubscriptionItemDataUiState(
                                    subscriptionForBuy,
                                    isSelected = true,
                                    onSubscriptionClick = {
                                        Timber.e("TEST_22_04_14 onSubscriptionClick 2")
                                    }
                                )
                            }
                    )
                }
                clearProgressDialog()

            } else {
                addNewRequestError(nrn.failure, "for_buy")
                clearProgressDialog()
            }
        }
    }

    /**
     * Buys the currently selected offer. With no selection nothing happens, not even the progress
     * dialog. The id sent comes from the selected item's info, which onSubscriptionForBuyClick
     * keeps in step with the list.
     */
    fun confirmBuySubscription() {
        _subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.let { subscriptionSelectedForBuy ->
            showProgressDialog()

            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) {
                    useCase.buyCourierSubscription(subscriptionSelectedForBuy.info.id, objectId)
                }.await()

                // On success the state is not reloaded; only the success dialog event is posted.
                if (nrn.isSuccess) {
                    clearProgressDialog()
                    showSuccessDialog()
                } else {
                    addNewRequestError(nrn.failure, "buy_subscription")
                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Cancels renewal of the active subscription held in state and does nothing when none is held.
     * On success it reloads personal subscriptions, whose handler clears progress, then posts the
     * result event.
     */
    fun cancelSubscriptionProlongation() {
        _subscriptionsScreenUiState.value.subscriptionActive?.let { subscription ->
            showProgressDialog()

            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) {
                    useCase.cancelProlongationCourierSubscription(subscription.id)
                }.await()

                if (nrn.isSuccess) {
                    loadSubscriptionsActive()
                    // Posting is skipped when the event already holds a value equal to this
                    // result, by NetworkResultNew equality.
                    if (_subscriptionProlongationCancelSuccessEvent.value != nrn) {
                        // Даем сигнал, что отмена продления подписки прошла успешно
                        _subscriptionProlongationCancelSuccessEvent.postValue(nrn)
                    }
                } else {
                    addNewRequestError(nrn.failure, "subscription_prolongation_cancel")
                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Same flow as cancelSubscriptionProlongation, but it turns renewal back on and reports
     * through its own event.
     */
    fun activateSubscriptionProlongation() {
        _subscriptionsScreenUiState.value.subscriptionActive?.let { subscription ->
            showProgressDialog()

            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) {
                    useCase.makeActiveProlongationCourierSubscription(subscription.id)
                }.await()

                if (nrn.isSuccess) {
                    loadSubscriptionsActive()
                    if (_subscriptionProlongationActivateSuccessEvent.value != nrn) {
                        // Даем сигнал, что подтверждение активности продления подписки прошла успешно
                        _subscriptionProlongationActivateSuccessEvent.postValue(nrn)
                    }
                } else {
                    addNewRequestError(nrn.failure, "subscription_prolongation_activate")
                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * Nothing happens when state holds no active subscription, or when the event already holds an
     * equal subscription.
     */
    fun showSubscriptionProlongationCancelDialog() {
        _subscriptionsScreenUiState.value.subscriptionActive?.let { subscription ->
            if (_openSubscriptionProlongationCancelDialogEvent.value != subscription) {
                _openSubscriptionProlongationCancelDialogEvent.postValue(subscription)
            }
        }
    }
    //endregion

    //region Local requests
    private fun showSuccessDialog() {
        // Reads the selection from state when the purchase succeeds, not the one captured when the
        // request started.
        val subscriptionToConfirm = _subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info
        if (_openSuccessBuyingDialogEvent.value != subscriptionToConfirm) {
            _openSuccessBuyingDialogEvent.postValue(subscriptionToConfirm)
        }
    }

    /**
     * Click handler bound into each offer item. Clicking the id already selected does nothing.
     * Otherwise every item is copied with isSelected true only for the matching id. Example: list
     * [A selected, B, C] and a click on C gives [A, B, C selected] with C as the selection.
     */
    private fun onSubscriptionForBuyClick(
        subscriptionItemData: CourierSubscriptionForBuyDomain
    ) {
        if (subscriptionItemData.id != _subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info?.id) {
            val newSubscriptionForBuyList =
                _subscriptionsScreenUiState.value.subscriptionsForBuy?.let { subscriptionsForBuyList ->
                    subscriptionsForBuyList.map { subscriptionForBuy ->
                        subscriptionForBuy.copy(
                            info = subscriptionForBuy.info.copy(
                                isSelected = subscriptionForBuy.info.id == subscriptionItemData.id
                            )
                        )
                    }
                }

            // This is null when the list is null or no item matches, which leaves the selection
            // cleared.
            val subscriptionForBuySelected =
                newSubscriptionForBuyList?.firstOrNull { it.info.isSelected }

            _subscriptionsScreenUiState.update {
                it.copy(
                    subscriptionsForBuy = newSubscriptionForBuyList,
                    subscriptionSelectedForBuyInfo = subscriptionForBuySelected
                )
            }
        }
    }
    //endregion

    fun clearSubscriptionProlongationCancelRequestLoadingErrors() {
        _subscriptionProlongationCancelSuccessEvent.call()
    }
    fun clearSubscriptionProlongationActivateRequestLoadingErrors() {
        _subscriptionProlongationActivateSuccessEvent.call()
    }
    fun clearOpenSuccessBuyingDialogEvent() {
        _openSuccessBuyingDialogEvent.call()
    }
    fun clearOpenSubscriptionProlongationCancelDialogEvent() {
        _openSubscriptionProlongationCancelDialogEvent.call()
    }

    init {
        Timber.e("init CourierSubscriptionViewModel")
        // These keys must equal the strings passed to addNewRequestError for a retry to find its
        // lambda; the active, offers and purchase loads are listed.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "active_subscription" to { loadSubscriptionsActive() },
                "for_buy" to { loadSubscriptionsForBuy() },
                "buy_subscription" to { confirmBuySubscription() }
            )
        )
    }

}
