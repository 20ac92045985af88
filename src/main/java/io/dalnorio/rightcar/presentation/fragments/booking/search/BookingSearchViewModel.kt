/*
 * Drives a booking search screen: it keeps the selected date, time range, duration intervals and
 * found vehicles in one StateFlow of BookingSearchUiState, and sends one-off events to open
 * pickers, the booking creation screen and the map. Data flows in a chain: a new stored date
 * triggers a working-time request, a successful working-time response triggers an interval
 * request, and a selected interval enables the vehicle search. The selected interval is also kept
 * in a private field, so the choice survives when the interval list is reloaded. Each failed
 * request is reported with a key that matches the retry callback registered in init.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search

import io.dalnorio.rightcar.domain.models.booking.BookingObjectInfoDomain
import io.dalnorio.rightcar.domain.models.booking.BookingRegionIntervalInfoDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingDatePickerDomain
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimePickerDomain
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import io.dalnorio.rightcar.presentation.ui_states.BookingSearchUiState
import io.dalnorio.rightcar.utils.time.format.TimeFormatter
import io.dalnorio.rightcar.utils.time.other.TimeRangeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class BookingSearchViewModel(
    private val useCase: BookingSearchUseCase,
    private val stateUiUseCase: BookingSearchUIStateUseCase,

) : BaseViewModel() {

    /**
     * Each key serves twice: as a key in the retry map registered in init and as the tag passed to
     * addNewRequestError when that request fails.
     */
    private companion object {
        const val booking_config_work_time = "booking_config_work_time"
        const val booking_load_intervals = "booking_load_intervals"
        const val booking_search_objects = "booking_search_objects"
    }


    /**
     * Single source of UI state; every change goes through stateUiUseCase functions that take the
     * current state and return a new one.
     */
    private val _bookingSearchUiState = MutableStateFlow(
        BookingSearchUiState()
    )
    val bookingSearchUiState: MutableStateFlow<BookingSearchUiState> get() = _bookingSearchUiState

    private val _openBookingCreateScreenEvent = SingleLiveEvent<BookingPreCreateInfoBundle>()
    val openBookingCreateScreenEvent: SingleLiveEvent<BookingPreCreateInfoBundle> get() = _openBookingCreateScreenEvent


    private val _openCalendarChangeDateEvent = SingleLiveEvent<BookingDatePickerDomain>()
    val openCalendarChangeDateEvent: SingleLiveEvent<BookingDatePickerDomain> get() = _openCalendarChangeDateEvent

    private val _openTimePickerForTimeFromEvent = SingleLiveEvent<BookingTimePickerDomain>()
    val openTimePickerForTimeFromEvent: SingleLiveEvent<BookingTimePickerDomain> get() = _openTimePickerForTimeFromEvent

    private val _openTimePickerForTimeToEvent = SingleLiveEvent<BookingTimePickerDomain>()
    val openTimePickerForTimeToEvent: SingleLiveEvent<BookingTimePickerDomain> get() = _openTimePickerForTimeToEvent

    private val _openSearchResultsMapEvent = SingleLiveEvent<BookingSearchObjectsForMapBundle>()
    val openSearchResultsMapEvent: SingleLiveEvent<BookingSearchObjectsForMapBundle> get() = _openSearchResultsMapEvent

    /**
     * Объект информации для серверного запроса - поиск доступного транспорта для бронирования, с временным интервалом
     */
    private var selectedIntervalInfoDomain: BookingRegionIntervalInfoDomain? = null


    init {
        // The lambdas call the same private loaders without arguments, so a retried working-time
        // load reads the date from bookingDateStartFlow instead of a passed value.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                booking_config_work_time to { loadBookingConfigWorkingTime() },
                booking_load_intervals to { loadBookingIntervals() },
                booking_search_objects to { loadBookingObjects() },
            )
        )

        // При смене даты бронирования подгружаем рабочее время для новой даты
        initBackgroundObserverIO {
            // distinctUntilChanged keeps a re-emitted identical date from starting a second
            // working-time and interval load.
            useCase.bookingDateStartFlow
                .distinctUntilChanged()
                .collect { currentSelectedBookingDate ->
                    // The stored date is empty until the first date is set.
                    if (currentSelectedBookingDate.isNotEmpty()) {
                        loadBookingConfigWorkingTime(selectedData = currentSelectedBookingDate)
                    }
                }
        }


        // Обновляем галерею рекламы из локальных данных
        launchAtViewModelScope {
            _bookingSearchUiState.update { state ->
                val mediaContent = useCase.getLocalAdverts()?.advertsBookingSearch.orEmpty()
                stateUiUseCase.updateViewWithGalleryMediaContent(state, mediaContent)
            }
        }

        // With true, the current regional date is only stored, and the filters are not reset; any
        // further loading at start-up then depends on the date observer above.
        calculateAndSetupCurrentSelectedDate(true)
    }


    /**
     * Обработчик нажатия на кнопку - выбора даты
     */
    fun startChangeDateIntent() {
        launchAtViewModelScope {
            val bookingSetupMaxDate =
                useCase.getBookingSetupMaxDateInMilliSeconds()
            val bookingDatePickerDomain = BookingDatePickerDomain(
                bookingSetupMaxDate,
                bookingSearchUiState.value.selectedDate
            )
            // Не отправляем повторно то же самое событие
            if (_openCalendarChangeDateEvent.value != bookingDatePickerDomain) {
                _openCalendarChangeDateEvent.postValue(bookingDatePickerDomain)
            }
        }
    }

    /**
     * Обработчик нажатия на поле - Время от
     */
    fun startChangeTimeFromIntent() {
        launchAtViewModelScope {
            val oldState = _bookingSearchUiState.value

            val minSelectedTimeFrom = stateUiUseCase.getMinSelectedTimeFrom(
                current = oldState,
                regionTimeZoneId = useCase.getRegionTimeZoneId()
            )

            // The upper bound for the start time takes both the end of working hours and the
            // currently chosen end time into account, so the start picker cannot offer a time past
            // either one.
            var maxSelectedTimeFrom = TimeRangeUtils.minOf(
                a = oldState.workingTimeTo,
                b = oldState.selectedTimeTo
            )

            // Arguments are passed as upper bound, lower bound, then current value;
            // startChangeTimeToIntent uses the same order.
            val bookingTimePickerDomain = BookingTimePickerDomain(
                maxSelectedTimeFrom,
                minSelectedTimeFrom,
                oldState.selectedTimeFrom,
            )
            // Не отправляем повторно то же самое событие
            if (_openTimePickerForTimeFromEvent.value != bookingTimePickerDomain) {
                _openTimePickerForTimeFromEvent.postValue(bookingTimePickerDomain)
            }
        }
    }

    /**
     * Обработчик нажатия на поле - Время До
     */
    fun startChangeTimeToIntent() {
        // Unlike the start-time handler, this one reads only the state and calls no use case, so
        // it runs without launching a coroutine.
        val oldState = _bookingSearchUiState.value

        // The lower bound for the end time combines the working-hours start with the chosen start
        // time, mirroring the upper bound built for the start picker.
        val minSelectedTimeTo =
            TimeRangeUtils.maxOf(a = oldState.workingTimeFrom, b = oldState.selectedTimeFrom)

        val bookingTimePickerDomain = BookingTimePickerDomain(
            oldState.workingTimeTo,
            minSelectedTimeTo,
            oldState.selectedTimeTo,
        )
        // Не отправляем повторно то же самое событие
        if (_openTimePickerForTimeToEvent.value != bookingTimePickerDomain) {
            _openTimePickerForTimeToEvent.postValue(bookingTimePickerDomain)
        }
    }

    /**
     * Результат обработчика нажатия на кнопку - выбора даты
     */
    fun handleDatePickerResult(newDate: String) {
        launchAtViewModelScope {
            handleUpdateSelectedDate(newDate)
        }
    }

    /**
     * Результат обработчика нажатия на поле - Время От
     */
    fun handleTimePickerFromResult(newTime: String) {
        val oldState = _bookingSearchUiState.value
        val newState = stateUiUseCase.updateSelectedTimeFrom(oldState, newTime)

        // Обновляем состояние и при изменении валидного времени перезагружаем интервалы
        _bookingSearchUiState.update { newState }
        // Intervals are reloaded only if the start time actually changed and both times are valid;
        // choosing the same start again, or ending with an invalid range, leaves the interval list
        // as it is.
        if (oldState.selectedTimeFrom != newState.selectedTimeFrom &&
            newState.isSelectedTimeFromValid && newState.isSelectedTimeToValid
        ) {
            loadBookingIntervals()
        }
    }

    /**
     * Результат обработчика нажатия на поле - Время До
     */
    fun handleTimePickerToResult(newTime: String) {
        val oldState = _bookingSearchUiState.value
        val newState = stateUiUseCase.updateSelectedTimeTo(oldState, newTime)

        // Обновляем состояние и при изменении валидного времени перезагружаем интервалы
        _bookingSearchUiState.update { newState }
        // The same rule as for the start time: an unchanged or invalid end time does not trigger a
        // reload.
        if (oldState.selectedTimeTo != newState.selectedTimeTo &&
            newState.isSelectedTimeFromValid && newState.isSelectedTimeToValid
        ) {
            loadBookingIntervals()
        }
    }


    /**
     * Обработчик нажатия на кнопку - Сброс
     */
    fun handleButtonResetClick() {
        // With false, the reset goes through handleUpdateSelectedDate, so filters are cleared only
        // if updateBookingDateStart reports a change; if the stored date is already the current
        // one, nothing is reset.
        calculateAndSetupCurrentSelectedDate(false)
    }


    /**
     * Обработчик нажатия на кнопку - Поиск транспорта
     */
    fun handleButtonActionClick() {
        loadBookingObjects()
    }

    /**
     * Запрос рабочего времени с бэка для даты
     */
    private fun loadBookingConfigWorkingTime(
        selectedData: String? = null,
    ) {
        launchAtViewModelScope {
            // A null argument comes from the retry callback; then the first value of the stored
            // date flow is used.
            val selectedDateForBooking = selectedData ?: useCase.bookingDateStartFlow.first()

            val newResponseResult =
                async(Dispatchers.IO) {
                    useCase.loadBookingConfigWorkingTime(
                        selectedDateForBooking,
                    )
                }.await()

            when (newResponseResult.isSuccess) {
                true -> {
                    val configWorkingTime = newResponseResult.data
                    // A successful response with no data skips the state update but still loads
                    // intervals with the times already in the state.
                    if (configWorkingTime != null) {

                        _bookingSearchUiState.update {
                            stateUiUseCase.updateViewWithWorkingTime(
                                current = it,
                                regionTimeZoneId = useCase.getRegionTimeZoneId(),
                                workFrom = configWorkingTime.getWorkHoursFrom(),
                                workTo = configWorkingTime.getWorkHoursTo(),
                                selectedDate = selectedDateForBooking,
                            )
                        }
                        loadBookingIntervals()
                    } else {
                        loadBookingIntervals()
                    }
                }
                false -> {
                    // This branch clears the progress dialog, although this method does not show
                    // one itself; the dialog shown by loadBookingIntervals is cleared there.
                    addNewRequestError(
                        newResponseResult.failure,
                        booking_config_work_time,
                    )
                    clearProgressDialog()
                }
            }
        }
    }


    /**
     * Запрос доступных интервалов на бэке
     */
    private fun loadBookingIntervals() {
        // The dialog is shown before the coroutine starts and cleared at its end, on success and
        // on failure alike.
        showProgressDialog()
        launchAtViewModelScope {
            // The times are read once here, so a time chosen while the request is running is not
            // included in this response.
            val selectedState = _bookingSearchUiState.value
            val newResponseResult = async {
                useCase.loadBookingRegionIntervals(
                    selectedState.selectedTimeFrom,
                    selectedState.selectedTimeTo
                )
            }.await()
            when (newResponseResult.isSuccess) {
                true -> {
                    val intervalList =
                        newResponseResult.data.orEmpty()

                    if (intervalList.isNotEmpty()) {
                        // Загрузили список интервалов
                        // Проверяем, сохранялся ли ранее выбранный интервал, если нет, выбираем первый
                        if (selectedIntervalInfoDomain == null || intervalList.none {
                            it.duration == selectedIntervalInfoDomain?.duration
                        }) {
                            selectedIntervalInfoDomain = intervalList.first()
                        }

                        _bookingSearchUiState.update {
                            stateUiUseCase.updateBookingIntervals(
                                it,
                                intervalList.map { interval ->
                                    interval.copy(isSelected = interval.duration == selectedIntervalInfoDomain?.duration)
                                }
                            )
                        }
                    } else {
                        // An empty list clears the selection, so the object search is disabled
                        // until intervals appear again.
                        selectedIntervalInfoDomain = null
                        _bookingSearchUiState.update {
                            stateUiUseCase.updateBookingIntervals(
                                it,
                                intervalList
                            )
                        }
                    }
                }

                false -> {
                    addNewRequestError(
                        newResponseResult.failure,
                        booking_load_intervals,
                    )
                }
            }
            clearProgressDialog()
        }
    }

    /**
     * Запрос доступных видов транспорта на бэке
     */
    private fun loadBookingObjects() {
        // Without a selected interval duration, no dialog is shown and no request is sent.
        selectedIntervalInfoDomain?.duration?.let { selectedIntervalDuration ->
            showProgressDialog()
            launchAtViewModelScope {
                // The times are read once at launch, like the snapshot in loadBookingIntervals.
                val selectedState = _bookingSearchUiState.value
                val newResponseResult = async {
                    useCase.loadBookingObjectsWithInterval(
                        duration = selectedIntervalDuration,
                        selectedState.selectedTimeFrom,
                        selectedState.selectedTimeTo
                    )
                }.await()
                when (newResponseResult.isSuccess) {
                    true -> {
                        val objectsList =
                            newResponseResult.data.orEmpty()
                        // An empty or null result is written as an empty object list, replacing
                        // any earlier results.
                        _bookingSearchUiState.update {
                            stateUiUseCase.updateBookingObjects(
                                it,
                                objectsList
                            )
                        }
                    }

                    false -> {
                        addNewRequestError(
                            newResponseResult.failure,
                            booking_search_objects,
                        )
                        clearProgressDialog()
                    }
                }
                clearProgressDialog()
            }
        }
    }

    /**
     * Обработчик нажатия на кнопку выбора интервала времени
     */
    fun handleBookingTimeIntervalClick(bookingTimeInterval: BookingRegionIntervalInfoDomain) {
        // The clicked interval's flag is flipped and every other one is cleared, so at most one
        // interval is marked. Example: with 30 selected, a click on 60 marks only 60; a second
        // click on 60 marks none.
        val newIntervals =
            _bookingSearchUiState.value.bookingIntervals.map { interval ->
                if (interval.duration == bookingTimeInterval.duration)
                    interval.copy(isSelected = !interval.isSelected)
                else interval.copy(isSelected = false)
            }

        // The decision uses the flag of the clicked object as it was when clicked: true means the
        // user is deselecting it, so the stored selection becomes null.
        selectedIntervalInfoDomain = when (bookingTimeInterval.isSelected) {
            true -> null
            false -> bookingTimeInterval
        }

        // Обновляем список интервалов
        _bookingSearchUiState.update {
            stateUiUseCase.updateBookingIntervals(
                it,
                newIntervals
            )
        }
    }


    /**
     * Обработчик нажатия на Карточку с информацией для бронирования транспорта
     */
    fun handleBookingObjectClick(objectInfo: BookingObjectInfoDomain) {
        launchAtViewModelScope {
            val bookingPreCreateInfoBundle = BookingPreCreateInfoBundle(
                objectInfo = objectInfo,
                selectedDate = useCase.bookingDateStartFlow.first(),
                selectedDuration = selectedIntervalInfoDomain?.duration
            )
            // Не отправляем повторно то же самое событие
            if (_openBookingCreateScreenEvent.value != bookingPreCreateInfoBundle) {
                _openBookingCreateScreenEvent.postValue(bookingPreCreateInfoBundle)
            }
        }
    }


    // Event

    /**
     * Обработчик события - Открыть UI экран с созданием брони транспорта
     */
    fun clearOpenBookingCreateScreenEvent() {
        // Each of these clear methods acts on its event only through call(); because the open
        // handlers skip values equal to the current one, reopening with the same arguments relies
        // on what call() does to that value.
        _openBookingCreateScreenEvent.call()
    }


    /**
     *  Установка состояния дайлога - выбора даты
     */
    fun clearOpenCalendarChangeDateEvent() {
        _openCalendarChangeDateEvent.call()
    }

    /**
     *  Установка состояния дайлога - выбора времени От
     */
    fun clearOpenTimePickerForTimeFromEvent() {
        _openTimePickerForTimeFromEvent.call()
    }

    /**
     *  Установка состояния дайлога - выбора времени До
     */
    fun clearOpenTimePickerForTimeToEvent() {
        _openTimePickerForTimeToEvent.call()
    }


    /**
     *  Установка состояния события - открытия карты с результатами поиска
     */
    fun clearOpenSearchResultsMapEvent() {
        _openSearchResultsMapEvent.call()
    }

    /**
     * Builds the map bundle from the objects and date in the UI state and the selected duration,
     * then sends it unless an equal bundle is already the event's value.
     */
    fun handleStartMapBtnClick() {
        launchAtViewModelScope {
            val bookingSearchUiObjectInfo = _bookingSearchUiState.value
            val bundleObject =
                BookingSearchObjectsForMapBundle(
                    bookingSearchUiObjectInfo.bookingObjects,
                    bookingSearchUiObjectInfo.selectedDate,
                    selectedIntervalInfoDomain?.duration
                )

            // Не отправляем повторно то же самое событие
            if (_openSearchResultsMapEvent.value != bundleObject) {
                _openSearchResultsMapEvent.postValue(bundleObject)
            }
        }
    }

    // Private Fun

    /**
     * Сохраняем выбранную дату; если она изменилась, сбрасываем фильтры и перезагружаем интервалы
     */
    private suspend fun handleUpdateSelectedDate(
        selectedDate: String,
    ) {
        // updateBookingDateStart returns whether the date was stored as a change; only then are
        // the interval choice and filters reset. Any reload follows from the date observer in
        // init, not from this method.
        if (useCase.updateBookingDateStart(selectedDate)) {
            // Cleared before the reset so that the next interval load selects the first interval
            // of the new date rather than looking for an old duration.
            selectedIntervalInfoDomain = null

            _bookingSearchUiState.update {
                stateUiUseCase.resetFilters(
                    it,
                    selectedDate,
                    useCase.getRegionTimeZoneId()
                )
            }
        }
    }

    /**
     * Выставляем текущую дату для бронирования с учетом часового пояса региона
     */
    private fun calculateAndSetupCurrentSelectedDate(isInitState: Boolean = false) {
        launchAtViewModelScope {
            val regionTimeZoneId = useCase.getRegionTimeZoneId()
            // The date is computed in the region's time zone, so near midnight it can differ from
            // the device's local date.
            val currentDate = TimeFormatter.getCurrentSelectedDateForBooking(regionTimeZoneId, true)
            if (isInitState)
                useCase.updateBookingDateStart(currentDate)
            else
                handleUpdateSelectedDate(currentDate)
        }
    }
}
