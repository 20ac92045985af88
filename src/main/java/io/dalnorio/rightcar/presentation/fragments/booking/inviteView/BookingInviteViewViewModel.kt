/*
 * Loads a booking by its invite key, turns it into UI state and lets the user accept the invite.
 * Each load result goes through handleBookingViewInfo, which stores the booking and uses its
 * status to decide which timers run. A one-second Rx countdown posts the time text and, when it
 * reaches zero, passes the stored booking to bookingUpdateManager, which is built with a reload
 * callback. A coroutine ticker reloads the booking while it is pending, and onCleared stops both
 * timers.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.inner.TimerInfoSealed
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingInviteViewUiState
import io.dalnorio.rightcar.utils.StringInner

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private const val REQUEST_BOOKING_INFO_BY_INVITE_KEY = "booking_info_by_invite_key"

class BookingInviteViewViewModel(
    private val inviteKey: String,
    private val useCase: BookingInviteViewUseCase,
    private val uiStateUseCase: BookingInviteViewUiStateUseCase
) :
    BaseViewModel() {

    //UI
    private val _bookingInviteViewUiState = MutableStateFlow(BookingInviteViewUiState())
    /**
     * The whole state is replaced through update with values built by uiStateUseCase, either from
     * a loaded booking or as an empty state.
     */
    val bookingInviteViewUiState: MutableStateFlow<BookingInviteViewUiState> get() = _bookingInviteViewUiState

    //Timer state
    private val _bookingActiveTimerLiveData = MutableLiveData<StringInner>()
    /**
     * Holds the formatted countdown text; an empty StringInner means the timer is hidden.
     */
    val bookingActiveTimerLiveData: MutableLiveData<StringInner> get() = _bookingActiveTimerLiveData

    //Events
    private val _handleSuccessInvoiceAcceptEvent = SingleLiveEvent<String?>()
    val handleSuccessInvoiceAcceptEvent: SingleLiveEvent<String?> get() = _handleSuccessInvoiceAcceptEvent

    fun clearHandleSuccessInvoiceAcceptEvent() {
        _handleSuccessInvoiceAcceptEvent.call()
    }

    /**
     * The last loaded booking; it is null before the first successful load and after a success
     * that carried no data, and handleTimerZeroState reads it.
     */
    private var bookingItemInfoFullDomainLocal: BookingItemInfoFullDomain? = null

    fun getSourceEventWithStatus(): String? {
        return bookingItemInfoFullDomainLocal?.sourceEventWithStatus
    }

    private var timerSubscription: Disposable? = null
    private var bookingUpdateManager: BookingUpdateManager
    private var tickerChannelForBookingViewRequest: ReceiveChannel<Unit>? = null

    init {
        // This is assigned before the first load so that a zero-state timer always finds the
        // manager.
        bookingUpdateManager = BookingUpdateManager { loadBookingInfo() }
        // Registers the reload as the retry action for errors reported under this key, which the
        // load-failure path uses.
        networkErrorResultsManager.updateRequestCallbacks(mapOf("booking_info_by_invite_key" to { loadBookingInfo() }))
        loadBookingInfo()
    }

    fun handleActionAcceptInviteClick() {
        launchAtViewModelScope {
            showProgressDialog()
            val nrnResponse =
                async(Dispatchers.IO) { useCase.acceptBookingInvite(inviteKey) }
                    .await()
            clearProgressDialog()
            if (nrnResponse.isSuccess) {
                val newReservationId = nrnResponse.data?.getId()
                // Posts only when the id differs from the one already held, so a repeated accept
                // that returns the same reservation does not fire the event again.
                if (_handleSuccessInvoiceAcceptEvent.value != newReservationId) {
                    _handleSuccessInvoiceAcceptEvent.postValue(newReservationId)
                }
            } else {
                // No retry callback is registered under this key, unlike load failures.
                addNewRequestError(nrnResponse.failure, "none")
            }
        }
    }

    private fun loadBookingInfo() {
        launchAtViewModelScope {
            showProgressDialog()
            val nrnResponse = async(Dispatchers.IO) {
                useCase.loadBookingInfoByInviteKey(inviteKey)
            }.await()
            clearProgressDialog()
            if (nrnResponse.isSuccess) {
                handleBookingViewInfo(nrnResponse.data)
            } else {
                if (nrnResponse.isLocalHandledStatusErrors) {
                    //Locally handled errors show an empty state instead of an alert
                    _bookingInviteViewUiState.update {
                        // A failure without a message gives empty text rather than null.
                        uiStateUseCase.updateViewWithEmptyState(
                            nrnResponse.failure?.getErrorMessageText() ?: ""
                        )
                    }
                } else {
                    addNewRequestError(nrnResponse.failure, "booking_info_by_invite_key")
                }
            }
        }
    }

    private fun startTimer(timer: TimerInfoSealed?) {
        // Without a known remaining time, any running countdown is stopped and the text is
        // cleared.
        val initialLeftTime = timer?.leftTime
        if (initialLeftTime == null) {
            removeTimerSubscription()
            hideTimerInfo()
            return
        }
        // Disposes the previous countdown so that only one posts text at a time.
        removeTimerSubscription()
        timerSubscription = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { leftTimeCounter ->
                val timeCounterLeft = initialLeftTime - leftTimeCounter
                // The interval emits 0, 1, 2 and so on, starting at once. With leftTime 3, the
                // text shows 3, 2, 1 and then 0; at 0 the zero handler disposes the countdown, but
                // this same tick still shows 0. Only a negative starting time reaches the hide
                // branch.
                if (timeCounterLeft == 0L) {
                    handleTimerZeroState()
                }
                if (timeCounterLeft < 0) {
                    removeTimerSubscription()
                    hideTimerInfo()
                } else {
                    val valueForShow = timer.getReadyTimerTextForShow(timeCounterLeft)
                    // Skips posting when the text is unchanged.
                    if (_bookingActiveTimerLiveData.value != valueForShow) {
                        _bookingActiveTimerLiveData.postValue(valueForShow)
                    }
                }
            }
    }

    private fun removeTimerSubscription() {
        if (timerSubscription != null) {
            if (timerSubscription?.isDisposed == false) {
                timerSubscription?.dispose()
            }
            timerSubscription = null
        }
    }

    private fun hideTimerInfo() {
        val emptyValue = StringInner.createEmpty()
        if (_bookingActiveTimerLiveData.value != emptyValue) {
            _bookingActiveTimerLiveData.postValue(emptyValue)
        }
    }

    /**
     * If no booking has been stored, this only stops the countdown.
     */
    fun handleTimerZeroState() {
        removeTimerSubscription()
        bookingItemInfoFullDomainLocal?.run {
            bookingUpdateManager.setUpdateNeed(this)
        }
    }

    private fun handleBookingViewInfo(bookingInfo: BookingItemInfoFullDomain?) {
        // UI state is updated only for non-null data, but the stored booking is overwritten either
        // way.
        bookingInfo?.run {
            _bookingInviteViewUiState.update {
                uiStateUseCase.updateViewWithBookingInfo(
                    it,
                    bookingInfo
                )
            }
        }
        bookingItemInfoFullDomainLocal = bookingInfo
        if (bookingInfo == null) {
            removeTimerSubscription()
            hideTimerInfo()
            return
        }
        when {
            // Future and payment-required bookings get both the countdown and periodic reloads.
            // Active bookings keep the countdown but stop reloading, and every other status stops
            // both timers and hides the text.
            bookingInfo.isStatusFuture() -> {
                startTimer(bookingInfo.timer)
                startTimerForBookingViewPendingUpdate()
            }

            bookingInfo.isStatusPaymentRequired() -> {
                startTimer(bookingInfo.timer)
                startTimerForBookingViewPendingUpdate()
            }

            bookingInfo.isStatusActive() -> {
                startTimer(bookingInfo.timer)
                stopTimerForBookingViewPendingUpdate()
            }

            else -> {
                removeTimerSubscription()
                stopTimerForBookingViewPendingUpdate()
                hideTimerInfo()
            }
        }
    }

    /**
     * The ticker first fires after initialDelayInSeconds and then every 60 s. Each tick reloads,
     * and a pending result comes back here, cancels the ticker and builds a new one, so reloads in
     * practice fall about 90 s apart after each load finishes.
     */
    private fun startTimerForBookingViewPendingUpdate(initialDelayInSeconds: Long = 90) {
        stopTimerForBookingViewPendingUpdate()
        if (tickerChannelForBookingViewRequest == null) {
            tickerChannelForBookingViewRequest = ticker(
                delayMillis = 60000L,
                initialDelayMillis = TimeUnit.SECONDS.toMillis(initialDelayInSeconds)
            )
        }
        launchAtViewModelScope {
            tickerChannelForBookingViewRequest?.let { channel ->
                for (tick in channel) {
                    loadBookingInfo()
                }
            }
        }
    }

    private fun stopTimerForBookingViewPendingUpdate() {
        // Cancelling the channel ends the for-loop in the coroutine that was reading it.
        tickerChannelForBookingViewRequest?.cancel()
        tickerChannelForBookingViewRequest = null
    }

    /**
     * Both timers live outside the view-model scope's own cleanup paths, so they are stopped here
     * before the base cleanup runs.
     */
    override fun onCleared() {
        removeTimerSubscription()
        stopTimerForBookingViewPendingUpdate()
        super.onCleared()
    }
}
