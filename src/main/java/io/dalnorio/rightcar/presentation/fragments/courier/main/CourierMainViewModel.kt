/*
 * Holds the courier main screen's state in a CourierMainUiState flow and reloads the courier's
 * personal subscriptions and their object through CourierMainUseCase on the IO dispatcher. Results
 * are merged into that state by CourierMainUIStateUseCase. Navigation and dialog requests go out
 * as SingleLiveEvents that the screen clears through the matching clear methods. While the
 * fragment is resumed, a 30-second ticker repeats the load. Each successful load restarts a
 * purchase countdown from the first waiting subscription's stopAt. Failed requests are filed under
 * "courier_personal_subscriptions" so the error manager can retry the load.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main

import androidx.lifecycle.viewModelScope
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.CommandCourierData
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectAddBySubscriptionBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectAddNewBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectNumberEditBundle
import io.dalnorio.rightcar.presentation.ui_states.CourierMainUiState
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionState
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import android.text.format.DateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CourierMainViewModel(private val useCase: CourierMainUseCase,
                           private val stateUseCase: CourierMainUIStateUseCase) : BaseViewModel() {

    private val _courierMainSimUiState = MutableStateFlow(CourierMainUiState())
    val courierMainSimUiState: MutableStateFlow<CourierMainUiState> get() = _courierMainSimUiState

    private val _startVehicleEditScreenEvent =
        SingleLiveEvent<CourierObjectChangeBundleSealed>()
    val startVehicleEditScreenEvent: SingleLiveEvent<CourierObjectChangeBundleSealed>
        get() = _startVehicleEditScreenEvent

    /**
     * The countdown coroutine that is running, or null when there is none; stopBuyTimerCountdown
     * relies on that null to skip resetting the timer text.
     */
    private var countdownBuyTimerJob: Job? = null
    private val _showSubscriptionBuyTimeOutDialogEvent = SingleLiveEvent<Boolean>()
    val showSubscriptionBuyTimeOutDialogEvent: SingleLiveEvent<Boolean>
        get() = _showSubscriptionBuyTimeOutDialogEvent
    /**
     * Non-null only between handleOnResumeFragment and handleOnPauseFragment.
     */
    private var tickerChannelForInfoRequest: ReceiveChannel<Unit>? = null

    private val _showMapScreenEvent = SingleLiveEvent<CourierMapObjectsBundle>()
    val showMapScreenEvent: SingleLiveEvent<CourierMapObjectsBundle>
        get() = _showMapScreenEvent

    private val _startSendCommandEvent = SingleLiveEvent<CommandDataSealed>()
    val startSendCommandEvent: SingleLiveEvent<CommandDataSealed> get() = _startSendCommandEvent

    init {
        // The key must match the one passed to addNewRequestError below, so that a retry reruns
        // the subscription load.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "courier_personal_subscriptions"
                        to { loadPersonalSubscriptionsWithObject() }
            ))

        launchAtViewModelScope {
            _courierMainSimUiState.update { stateUseCase.updateCourierId(it, useCase.getCourierIDFromPrefs()) }
        }
    }

    fun clearStartVehicleEditScreenEvent() {
        // The screen calls this after consuming the event; the change and number handlers below
        // post only while the event holds no value.
        _startVehicleEditScreenEvent.call()
    }

    fun clearShowSubscriptionBuyTimeOutDialogEvent() {
        _showSubscriptionBuyTimeOutDialogEvent.call()
    }

    fun clearStartSendCommandEvent() {
        _startSendCommandEvent.call()
    }

    fun handleOnResumeFragment() {
        // Resume and pause are paired so that reloads run only while the screen is visible.
        startTimerInfoUpdates()
    }

    fun handleOnPauseFragment() {
        stopTimerInfoUpdates()
    }

    fun handleChangeVehicleAction() {
        // A request is posted only when the subscription is ReadyForUse with an id, the object has
        // an id and no earlier request is pending; in every other case nothing happens.
        getFreeSubscriptionIfExists()?.id?.let {
            _courierMainSimUiState.value.objectInfo?.let { courierObject ->
                courierObject.id?.let { objectId ->
                    if (_startVehicleEditScreenEvent.value == null)
                        _startVehicleEditScreenEvent.postValue(CourierObjectChangeBundle(objectId, it))
                }
            }
        }
    }
    /**
     * For example, a ReadyForUse subscription with id 7 gives an add-by-subscription bundle for 7,
     * while any other state or a null id gives the add-new bundle.
     */
    fun onAddVehicleClick(){
        val subscription = getFreeSubscriptionIfExists()
        if (subscription?.id != null){
            _startVehicleEditScreenEvent.postValueIfDiff(CourierObjectAddBySubscriptionBundle(subscription.id))
        } else {
            _startVehicleEditScreenEvent.postValueIfDiff(CourierObjectAddNewBundle)
        }
    }

    /**
     * Gives null unless the subscription state is ReadyForUse.
     */
    private fun getFreeSubscriptionIfExists() =
        (_courierMainSimUiState.value.subscriptionState as? SubscriptionState.ReadyForUse)?.activeSubscription

    fun handleChangeNumberAction() {
        _courierMainSimUiState.value.objectInfo?.let { courierObject ->
            courierObject.id?.let { id ->
                if (_startVehicleEditScreenEvent.value == null)
                    // A null number is sent as an empty string.
                    _startVehicleEditScreenEvent.postValue(
                        CourierObjectNumberEditBundle(
                            id, courierObject.number.orEmpty()
                        )
                    )
            }
        }
    }

    fun handleDeleteAction() {
        _courierMainSimUiState.value.objectInfo?.let { courierObject ->
            courierObject.id?.let { id ->
                launchAtViewModelScope {
                    // On success the dialog stays up until the reload clears it.
                    showProgressDialog()
                    val result =
                        async(Dispatchers.IO) { useCase.deleteCourierPersonalObject(id) }.await()
                    if (result.isSuccess) {
                        // Reloads from the server instead of removing the object from the state
                        // locally.
                        loadPersonalSubscriptionsWithObject()
                    } else {
                        clearProgressDialog()
                        // A retry under this key runs the load, not the delete.
                        addNewRequestError(
                            result.failure, "courier_personal_subscriptions"
                        )
                    }
                }
            }
        }
    }

    private fun loadPersonalSubscriptionsWithObject() {
        launchAtViewModelScope {
            showProgressBarLoader()
            // Both loaders are cleared before the result is checked, so neither stays visible
            // after a failure.
            async(Dispatchers.IO) { useCase.loadCourierPersonalSubscriptions() }.await().let { result ->
                clearProgressBarLoader()
                clearProgressDialog()
                if (result.isSuccess) {
                    _courierMainSimUiState.update {
                        stateUseCase.updateViewWithPersonalSubscriptions(it, result.data)
                    }
                    // A null or blank stopAt only stops any running countdown.
                    handleBuyTimerData(result.data?.getFirstWaitSubscription()?.stopAt)
                } else {
                    addNewRequestError(
                        result.failure, "courier_personal_subscriptions"
                    )
                }
            }
        }
    }

    fun handleUpdateObjects() {
        loadPersonalSubscriptionsWithObject()
    }

    fun sendCommandToPersonalObject(command: Command) {
        _courierMainSimUiState.value.objectInfo?.id?.let {
            _startSendCommandEvent.postValueIfDiff(
                CommandCourierData(command, it, AnalyticsBundleData("courier_flow", "main"))
            )
        }
    }

    fun handleShowMapScreenAction() {
        CourierMapObjectsBundle(
            listOf(
                _courierMainSimUiState.value.objectInfo
            ).filterNotNull()
        ).let {
            // Posts only when the bundle differs from the current value; with no object the bundle
            // holds an empty list.
            if (_showMapScreenEvent.value != it) _showMapScreenEvent.postValue(it)
        }
    }

    fun clearShowMapScreenEvent() {
        _showMapScreenEvent.call()
    }

    private fun handleBuyTimerData(timerStopAt: String?) {
        // Stopping first means a reload never leaves two jobs writing the timer text.
        stopBuyTimerCountdown()
        if (!timerStopAt.isNullOrBlank()) {
            // The countdown starts only when more than zero seconds are left; a null result leaves
            // the timer stopped.
            TimeFormatter.getLeftSecondsFromNow(timerStopAt)?.let {
                if (it > 0) {
                    startCountdown(it)
                }
            }
        }
    }

    private fun startCountdown(seconds: Long) {
        countdownBuyTimerJob?.cancel()
        countdownBuyTimerJob = viewModelScope.launch {
            // For example, seconds = 3 shows 00:03, 00:02, 00:01 and 00:00, one second apart.
            for (currentTime in seconds downTo 0) {
                _courierMainSimUiState.update {
                    stateUseCase.updateViewWithSubscriptionBuyTimer(it,
                        DateUtils.formatElapsedTime(currentTime))
                }
                if (currentTime == 0L) {
                    // At zero, the state is marked as timed out and the timeout dialog is posted
                    // unless it is already showing.
                    _courierMainSimUiState.update { stateUseCase.updateViewWithCountDownTimer(it) }
                    if (_showSubscriptionBuyTimeOutDialogEvent.value != true)
                        _showSubscriptionBuyTimeOutDialogEvent.postValue(true)
                    // This cancels the running job itself and sets the timer text to null; the
                    // cancellation takes effect at the following delay, which ends the loop.
                    stopBuyTimerCountdown()
                }
                delay(1000)
            }
        }
    }

    private fun stopBuyTimerCountdown() {
        // The timer text is reset only when a countdown was running.
        countdownBuyTimerJob?.let {
            it.cancel()
            countdownBuyTimerJob = null

            _courierMainSimUiState.update { stateUseCase.updateViewWithSubscriptionBuyTimer(it,null) }
        }
    }

    private fun stopTimerInfoUpdates() {
        tickerChannelForInfoRequest?.cancel()
        tickerChannelForInfoRequest = null
    }

    private fun startTimerInfoUpdates(initialDelayInSeconds: Long = 0) {
        // Stopping first keeps a repeated resume from leaving two tickers, so the null check that
        // follows always passes.
        stopTimerInfoUpdates()
        if (tickerChannelForInfoRequest == null) {
            // The first tick comes after the initial delay (zero by default, so right away on
            // resume), then one every 30 seconds.
            tickerChannelForInfoRequest = ticker(
                delayMillis = 30000L,
                initialDelayMillis = TimeUnit.SECONDS.toMillis(initialDelayInSeconds)
            )
        }

        launchAtViewModelScope {
            // The loop ends when pause cancels the channel; if the channel is already null when
            // the coroutine starts, it returns at once.
            for (tick in tickerChannelForInfoRequest ?: return@launchAtViewModelScope) {
                Timber.e("tickerChannel $tickerChannelForInfoRequest = $tick")
                // Each tick launches a separate load, so a slow request can overlap the next one.
                loadPersonalSubscriptionsWithObject()
            }
        }
    }
}
