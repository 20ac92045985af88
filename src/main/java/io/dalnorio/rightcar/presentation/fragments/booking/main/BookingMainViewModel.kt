/*
 * Drives the booking main screen: on creation it fills the UI state with locally stored adverts,
 * and on each resume it either loads the booking configuration or restarts a periodic refresh of
 * near-future bookings. Use-case results pass through the UI-state use case into a state flow that
 * the screen reads. The configuration must load successfully before the refresh timer starts, and
 * pausing stops the timer. A failed configuration load is recorded under a key that the error
 * manager maps back to loadBookingSetup.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main

import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.ui_states.BookingMainUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BookingMainViewModel constructor(
    private val useCase: BookingMainUseCase,
    private val uiStateUseCase: BookingMainUiStateUseCase
) : BaseViewModel() {

    /**
     * Set only after a successful configuration load, so later resumes skip straight to the
     * refresh timer.
     */
    private var isSetupAlreadyInit = false

    private val _bookingMainUiState = MutableStateFlow(BookingMainUiState())
    val bookingMainUiState: MutableStateFlow<BookingMainUiState> get() = _bookingMainUiState

    init {
        networkErrorResultsManager.updateRequestCallbacks(mapOf(
            "booking_config" to ::loadBookingSetup
        ))
        launchAtViewModelScope {
            val advertData = useCase.getLocalAdverts()
            // Null advert data or a missing list both give an empty list.
            val advertList = advertData?.advertsBookingMain ?: emptyList()
            _bookingMainUiState.update { current -> uiStateUseCase.updateViewWithInitState(current, advertList) }
        }
    }

    fun handleOnResumeFragment() {
        if (isSetupAlreadyInit) {
            startTimerBookingsUpdate()
        } else {
            loadBookingSetup()
        }
    }

    fun handleOnPauseFragment() {
        stopFirstTimerForUpdate()
    }

    private fun startTimerBookingsUpdate() {
        // Each tick reloads the booking list.
        startFirstTimerForUpdate(0L, 60L) {
            loadBookingList()
        }
    }

    private fun loadBookingSetup() {
        showProgressDialog()
        launchAtViewModelScope {
            // The configuration load runs on the IO dispatcher, and the coroutine suspends until
            // it finishes.
            val result = async(Dispatchers.IO) { useCase.loadBookingConfigCommon() }.await()
            if (result.isSuccess) {
                isSetupAlreadyInit = true
                startTimerBookingsUpdate()
            } else {
                addNewRequestError(result.failure, "booking_config")
                clearProgressDialog()
            }
        }
    }

    private fun loadBookingList() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async { useCase.getNearFutureBookings() }.await()
            if (result.isSuccess) {
                // Null data becomes an empty list. The split below keeps each group's order, so
                // [A, B (payment required), C] becomes [B, A, C].
                val bookings = result.data ?: arrayListOf()
                // bookings awaiting payment go first
                val bookingsSort = bookings.filter { it.isStatusPaymentRequired() } +
                        bookings.filter { !it.isStatusPaymentRequired() }
                _bookingMainUiState.update { current -> uiStateUseCase.updateViewWithBookings(current, bookingsSort) }
                clearProgressDialog()
            } else {
                addNewRequestError(result.failure, "booking_bookings_future")
                clearProgressDialog()
            }
        }
    }

}
