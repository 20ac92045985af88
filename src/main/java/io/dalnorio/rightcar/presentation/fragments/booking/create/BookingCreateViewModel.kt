/*
 * Drives the booking-create screen by loading the user's payment methods, then the intervals for
 * the selected date, then the slots for the selected interval. Each answer is folded into one
 * MutableStateFlow of BookingCreateUiState through BookingCreateUiStateUseCase. The local fields
 * hold the selection sent in requests, while the UI state holds what is displayed, so clicks
 * update both. One-shot actions go out as SingleLiveEvents that the screen resets with the clear
 * methods. After actions that may leave the screen, the next handleOnResumeFragment reloads
 * everything.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create

import io.dalnorio.rightcar.domain.models.booking.BookingObjectIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingObjectSlotInfoDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingDatePickerDomain
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.BookingCreateResultBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateScreenButtonState
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private const val PAYMENT_METHODS_REQUEST = "payment_methods"

class BookingCreateViewModel(
    private val bundle: BookingPreCreateInfoBundle,
    private val useCase: BookingCreateUseCase,
    private val uiStateUseCase: BookingCreateUiStateUseCase,
) : BaseViewModel() {

    /**
     * Set whenever the user may leave for the payment-method screen. handleOnResumeFragment
     * consumes it to reload payment methods, intervals and slots.
     */
    private var isUpdateRequired = false

    /**
     * Starts from the bundle's date and duration. These three fields are what requests use, and
     * the slot stays null until the user taps one.
     */
    private var localSelectedDate: String = bundle.selectedDate
    private var localSelectedIntervalDuration: String? = bundle.selectedDuration
    private var localSelectedSlot: BookingObjectSlotInfoDomain? = null

    val regionTimeZoneIdFlow: Flow<String> = useCase.regionTimeZoneIdFlow
    /**
     * All writes go through update with a use-case method, so each change is a read-modify-write
     * on the latest state.
     */
    private val _bookingCreateUiState = MutableStateFlow(BookingCreateUiState())

    private val _openCalendarChangeDateEvent = SingleLiveEvent<BookingDatePickerDomain>()
    private val _showBookingCreateResultDialog = SingleLiveEvent<BookingCreateResultBundle>()
    private val _startChangePaymentTypeScreenEvent = SingleLiveEvent<Boolean>()
    private val _showBookingPaymentWebViewDialog = SingleLiveEvent<Pair<String, String>>()
    private val _openDocumentsDialogEvent = SingleLiveEvent<DocumentsBottomDialogBundle>()

    // screen get it
    val bookingCreateScreenUiState: MutableStateFlow<BookingCreateUiState> = _bookingCreateUiState

    /**
     * observe for update view
     */
    val openCalendarChangeDateEvent: SingleLiveEvent<BookingDatePickerDomain> = _openCalendarChangeDateEvent
    val showBookingCreateResultDialog: SingleLiveEvent<BookingCreateResultBundle> = _showBookingCreateResultDialog
    val startChangePaymentTypeScreenEvent: SingleLiveEvent<Boolean> = _startChangePaymentTypeScreenEvent
    val showBookingPaymentWebViewDialog: SingleLiveEvent<Pair<String, String>> = _showBookingPaymentWebViewDialog
    val openDocumentsDialogEvent: SingleLiveEvent<DocumentsBottomDialogBundle> = _openDocumentsDialogEvent

    init {
        launchAtViewModelScope {
            // The first time-zone value is awaited before the initial state is built. Payment
            // methods load afterwards with needToUpdateData true, so the chain runs payment
            // methods, then intervals, then slots.
            _bookingCreateUiState.update {
                uiStateUseCase.updateViewWithInitState(
                    current = it,
                    selectedDate = localSelectedDate,
                    regionTimeZoneUTCOffset = regionTimeZoneIdFlow.first(),
                    objectInfo = bundle.objectInfo
                )
            }
            loadPaymentMethods(true)
        }
    }

    // user input
    fun handleOnIntervalClick(intervalInfo: BookingObjectIntervalInfoDomain) {
        // Tapping the already selected duration does nothing. A new duration clears the chosen
        // slot, because slots belong to one duration, then re-marks the intervals and reloads
        // slots. Example: with intervals A and B and A selected, tapping B marks only B and
        // requests slots for B's duration.
        if (intervalInfo.duration != localSelectedIntervalDuration) {
            localSelectedSlot = null
            localSelectedIntervalDuration = intervalInfo.duration

            val newIntervalsList = _bookingCreateUiState.value.intervals.map {
                it.copy(isSelected = it.duration == localSelectedIntervalDuration)
            }

            _bookingCreateUiState.update {
                uiStateUseCase.updateViewWithIntervals(
                    current = it,
                    newIntervals = newIntervalsList
                )
            }

            loadSlots()
        }
    }

    // user input
    fun handleOnSlotClick(slotInner: BookingObjectSlotInfoDomain) {
        // Slots are matched by start value, so every slot sharing the tapped slot's start is
        // marked. No request is made; only the button state is recomputed.
        localSelectedSlot = slotInner

        val newSlotsList = _bookingCreateUiState.value.slots?.map {
            it.copy(isSelected = it.getStart() == localSelectedSlot?.getStart())
        }

        _bookingCreateUiState.update {
            uiStateUseCase.updateViewWithSlots(
                current = it,
                newSlots = newSlotsList
            )
        }
    }

    // user input
    fun startChangeDateIntent() {
        // The maximum date is fetched on every request, and the event is posted only when it
        // differs from the value still held.
        launchAtViewModelScope {
            val newEventValue = BookingDatePickerDomain(
                maxDateInMilliSeconds = useCase.getBookingSetupMaxDateInMilliSeconds(),
                selectedDate = localSelectedDate
            )

            if (_openCalendarChangeDateEvent.value != newEventValue) {
                _openCalendarChangeDateEvent.postValue(newEventValue)
            }
        }
    }

    // result from fragment after date picked
    fun handleDatePickerResult(newDate: String) {
        // Picking the same date again is ignored. A new date clears slot and duration, so
        // loadSlotsAndIntervals falls back to the first interval of the new day.
        if (localSelectedDate != newDate) {
            localSelectedDate = newDate
            localSelectedSlot = null
            localSelectedIntervalDuration = null

            launchAtViewModelScope {
                _bookingCreateUiState.update {
                    uiStateUseCase.updateViewWithNewDate(
                        current = it,
                        selectedDate = localSelectedDate,
                        regionTimeZoneUTCOffset = regionTimeZoneIdFlow.first(),
                    )
                }
            }

            loadSlotsAndIntervals()
        }
    }

    // main btn click - reserve or add payment method
    fun handleOnMainActionClick() {
        // Set before branching, so the data reloads on the next resume whatever the outcome. Any
        // JustReserve state calls createBooking, enabled or not, and createBooking repeats its own
        // checks. NeedChangeSlotOrPayment falls to the empty branch.
        isUpdateRequired = true

        when (_bookingCreateUiState.value.buttonState) {
            is BookingCreateScreenButtonState.JustReserve -> {
                createBooking()
            }
            is BookingCreateScreenButtonState.NeedAddPaymentMethod -> {
                if (_startChangePaymentTypeScreenEvent.value != true) {
                    _startChangePaymentTypeScreenEvent.postValue(true)
                }
            }
            else -> {}
        }
    }

    // open payment method screen
    fun handleOnPaymentCardClick() {
        // Uses the same flag as the main action, so a card picked on the payment screen shows up
        // after returning.
        isUpdateRequired = true

        if (_startChangePaymentTypeScreenEvent.value != true) {
            _startChangePaymentTypeScreenEvent.postValue(true)
        }
    }

    private fun loadSlotsAndIntervals() {
        // Progress shown here is cleared by loadSlots on the success path. It is cleared directly
        // when the list is empty or the request fails.
        showProgressDialog()
        launchAtViewModelScope {
            val result = async {
                useCase.loadBookingObjectIntervals(
                    selectedDate = localSelectedDate,
                    objectId = bundle.objectInfo.id
                )
            }

            val intervalsResponse = result.await()

            if (intervalsResponse.isSuccess) {
                val intervalsList = intervalsResponse.data

                if (!intervalsList.isNullOrEmpty()) {

                    // The kept duration survives only if the new day offers it; otherwise the
                    // first interval is chosen. Example: kept B with a new list of A and C selects
                    // A.
                    if (localSelectedIntervalDuration.isNullOrBlank()
                        || !intervalsList.any { it.duration == localSelectedIntervalDuration!! }
                    ) {
                        localSelectedIntervalDuration =
                            intervalsList.firstOrNull()?.duration
                    }

                    val newList = intervalsList.map {
                        it.copy(isSelected = it.duration == localSelectedIntervalDuration)
                    }

                    _bookingCreateUiState.update {
                        uiStateUseCase.updateViewWithIntervals(
                            current = it,
                            newIntervals = newList
                        )
                    }

                    loadSlots()
                } else {
                    // An empty or null list leaves the previous intervals and slots in the state
                    // untouched.
                    clearProgressDialog()
                }
            } else {
                clearProgressDialog()
                addNewRequestError(
                    intervalsResponse.failure,
                    "booking_search_slots_without_interval_id"
                )
            }
        }
    }

    private fun loadSlots() {
        // Copied to a local, so the coroutine uses the duration as it was at call time. With no
        // duration, nothing is requested and no progress is shown.
        val selectedDuration = localSelectedIntervalDuration
        if (selectedDuration != null) {
            showProgressDialog()
            launchAtViewModelScope {
                val result = async {
                    useCase.loadBookingSlots(
                        selectedDate = localSelectedDate,
                        duration = selectedDuration,
                        objectId = bundle.objectInfo.id
                    )
                }

                val slotsResponse = result.await()

                if (slotsResponse.isSuccess) {
                    val slotsList = slotsResponse.data
                    _bookingCreateUiState.update {
                        uiStateUseCase.updateViewWithSlots(
                            current = it,
                            newSlots = slotsList
                        )
                    }
                } else {
                    addNewRequestError(
                        slotsResponse.failure,
                        "booking_search_slots_with_interval_id"
                    )
                }

                // The dialog is cleared after both outcomes.
                clearProgressDialog()
            }
        }
    }

    private fun createBooking() {
        // Requires a non-blank date, a tapped slot and a preferred payment method. If any is
        // missing, the call returns before any progress dialog is shown.
        if (localSelectedDate.isNotBlank() && localSelectedSlot != null) {

            val preferredPaymentMethod =
                _bookingCreateUiState.value.preferredPaymentMethod ?: return

            showProgressDialog()
            launchAtViewModelScope {
                val result = async {
                    useCase.createBooking(
                        selectedDate = localSelectedDate,
                        objectId = bundle.objectInfo.id,
                        bookingObjectSlotInfoDomain = localSelectedSlot!!,
                        paymentMethodId = preferredPaymentMethod.getId()
                    )
                }

                val createBookingResponse = result.await()

                if (createBookingResponse.isSuccess) {
                    val createBookingResult = createBookingResponse.data

                    // When the result reports that payment is required, the link and expiry go to
                    // the web-view event as a pair. Any other non-null result opens the result
                    // dialog, and a null result posts nothing.
                    if (createBookingResult?.isStatusPaymentRequired() == true) {
                        val paymentLink =
                            createBookingResult.paymentUrl ?: ""
                        val expiredAt =
                            createBookingResult.paymentExpiredAt ?: ""

                        val bundleData = Pair(paymentLink, expiredAt)

                        if (_showBookingPaymentWebViewDialog.value != bundleData) {
                            _showBookingPaymentWebViewDialog.postValue(bundleData)
                        }
                    } else if (createBookingResult != null) {
                        val bundleData = BookingCreateResultBundle(
                            bookingCreateDomain = createBookingResult
                        )

                        _showBookingCreateResultDialog.postValueIfDiff(bundleData)
                    }
                } else {
                    addNewRequestError(
                        createBookingResponse.failure,
                        "booking_create"
                    )
                }

                clearProgressDialog()
            }
        }
    }

    private fun loadPaymentMethods(needToUpdateData: Boolean) {
        // Both callers in this class pass true, so success continues into loadSlotsAndIntervals,
        // which keeps the progress dialog up. With false it would only clear the dialog.
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                useCase.loadPaymentMethods()
            }

            val paymentMethodsResponse = result.await()

            if (paymentMethodsResponse.isSuccess) {
                _bookingCreateUiState.update {
                    uiStateUseCase.updateViewWithPaymentMethods(
                        current = it,
                        paymentMethods = paymentMethodsResponse.data
                    )
                }
                if (needToUpdateData) {
                    loadSlotsAndIntervals()
                } else {
                    clearProgressDialog()
                }
            } else {
                // On failure the chain stops here, so intervals and slots are not requested.
                clearProgressDialog()
                addNewRequestError(
                    paymentMethodsResponse.failure,
                    "payment_methods"
                )
            }
        }
    }

    // result dialogs clear values or will show again
    fun clearOpenCalendarChangeDateEvent() {
        // These resets pair with the checks at the post sites, which skip a value equal to the one
        // still held.
        _openCalendarChangeDateEvent.call()
    }

    fun clearShowBookingCreateResultDialog() {
        _showBookingCreateResultDialog.call()
    }

    fun clearStartChangePaymentTypeScreenEvent() {
        _startChangePaymentTypeScreenEvent.call()
    }

    fun clearShowBookingPaymentWebViewDialog() {
        _showBookingPaymentWebViewDialog.call()
    }

    fun clearOpenDocumentsDialogEvent() {
        _openDocumentsDialogEvent.call()
    }

    fun handleOnResumeFragment() {
        // The flag is cleared before reloading, so one resume triggers one reload.
        if (isUpdateRequired) {
            isUpdateRequired = false
            loadPaymentMethods(true)
        }
    }

    fun handleOnDocumentsClick() {
        val selectedObjectId = bundle.objectInfo.id
        // A blank object id skips the request entirely. The dialog event is posted through
        // postValueIfDiff.
        if (selectedObjectId.isNotBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                val result = async(Dispatchers.IO) {
                    useCase.loadDocumentsForSelectedObject(selectedObjectId)
                }
                val requestResult = result.await()

                if (requestResult.isSuccess) {
                    val documentsBundle = DocumentsBottomDialogBundle
                        .createBundleForBookingCreate(
                            documents = requestResult.data?.map { it }
                        )
                    _openDocumentsDialogEvent.postValueIfDiff(documentsBundle)
                } else {
                    addNewRequestError(
                        requestResult.failure,
                        ""
                    )
                }

                clearProgressDialog()
            }
        }
    }
}
