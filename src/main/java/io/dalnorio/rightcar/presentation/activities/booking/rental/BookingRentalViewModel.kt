/*
 * Drives the booking rental screen: it loads a booking by id, keeps the latest copy, and turns the
 * view's button presses into use-case requests chosen by that booking's status. Every successful
 * request goes through handleBookingViewInfo, which pushes the booking into the state flow via
 * uiStateUseCase and decides whether a one-second countdown and a 30-second reload ticker run.
 * One-shot screen actions such as dialogs, navigation, permission and camera requests and the
 * payment web view are posted as single events, which the view is expected to reset through the
 * matching clear methods. Rating photos and the user comment live in the UI state and are read
 * back when the rate request is sent, with limits taken from a rate config fetched once and
 * cached.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoFullDomain
import io.dalnorio.rightcar.domain.models.inner.TimerInfoSealed
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.setValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.BookingParticipantsBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalUiState
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

class BookingRentalViewModel(internal val useCase: BookingRentalUseCase, private val uiStateUseCase: BookingRentalUiStateUseCase) : BaseViewModel(){

    /**
     * Its callback reloads the booking; the manager is given each successful load result, and
     * handleTimerZeroState tells it that an update is needed.
     */
    private val bookingUpdateManager = BookingUpdateManager {
        loadBookingInfo()
    }

    /**
     * Screen state; every change goes through update with a uiStateUseCase function that takes the
     * current state and returns the new one, so each edit is applied atomically against the latest
     * value.
     */
    internal val _bookingRentalUiState = MutableStateFlow(BookingRentalUiState())
    val bookingRentalUiState: MutableStateFlow<BookingRentalUiState>
        get() = _bookingRentalUiState

    /**
     * Countdown text for the current booking status; set to an empty StringInner when no timer
     * should show.
     */
    private val _bookingActiveTimerLiveData = MutableLiveData<StringInner?>()
    val bookingActiveTimerLiveData: MutableLiveData<StringInner?>
        get() = _bookingActiveTimerLiveData

    /**
     * Payment URL paired with its expiry text, which is an empty string when the booking has none.
     */
    private val _showBookingPaymentWebViewDialog = SingleLiveEvent<Pair<String, String>>()
    val showBookingPaymentWebViewDialog: SingleLiveEvent<Pair<String, String>>
        get() = _showBookingPaymentWebViewDialog

    /**
     * Latest booking received from any request; every action handler branches on its status, so
     * before the first load they all do nothing.
     */
    private var bookingItemInfoFullDomainLocal: BookingItemInfoFullDomain? = null
    /**
     * Rate config cached by loadBookingRentStopConfig after its first fetch.
     */
    private var configRateInner: BookingConfigRateInner? = null

    private val _commonSealedEvent = SingleLiveEvent<BookingRentalScreenEventsSealed>()
    val commonSealedEvent: SingleLiveEvent<BookingRentalScreenEventsSealed>
        get() = _commonSealedEvent

    fun clearCommonSealedEvent(){
        _commonSealedEvent.call()
    }

    /**
     * Posts only while the event holds no value, so a new event is dropped while an earlier one is
     * still pending and has not been reset by clearCommonSealedEvent.
     */
    private fun updateCommonSealedEvent(data: BookingRentalScreenEventsSealed){
        if(_commonSealedEvent.value == null){
            _commonSealedEvent.postValue(data)
        }
    }

    private val _checkPermissionsSingleEvent = SingleLiveEvent<Boolean>()
    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean>
        get() = _checkPermissionsSingleEvent

    private val _openCameraIntentSingleEvent = SingleLiveEvent<RegisterPhotoItem>()
    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem>
        get() = _openCameraIntentSingleEvent


    private val _materialErrorDialogText = MutableLiveData<StringInner?>()
    val materialErrorDialogText: MutableLiveData<StringInner?>
        get() = _materialErrorDialogText



    /**
     * Handle of the running countdown; replaced each time startTimer begins a new one.
     */
    private var timerSubscription: Disposable? = null
    /**
     * Photo item waiting for the permission check, later handed to the camera event and cleared
     * once the photo arrives.
     */
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null
    /**
     * Incremented for each new rate photo to give it a distinct innerPosition within this view
     * model.
     */
    private var localCounterPhotoId = 0
    /**
     * Reload ticker, kept only while the booking is in the future or payment-required status.
     */
    private var tickerChannelForBookingViewRequest: ReceiveChannel<Unit>? = null

    private lateinit var bookingIdValue: String

    // Setting the id immediately loads the booking
    var bookingId: String
        get() = bookingIdValue
        set(value) {
            // Stored before loading because loadBookingInfo reads bookingId.
            bookingIdValue = value
            loadBookingInfo()
        }

    init {
        // Registers loadBookingInfo as the retry action under the same key that loadBookingInfo
        // passes to addNewRequestError when the load fails.
        networkErrorResultsManager.updateRequestCallbacks(mapOf(Pair("booking_booking_view") { loadBookingInfo()}))
    }

    /**
     * Null until a booking has been loaded.
     */
    fun getSourceEventWithStatus(): String? =
        bookingItemInfoFullDomainLocal?.sourceEventWithStatus

    /**
     * Branches are checked in order and the first match wins. Future, reserved, rate and rated
     * bookings ask for cancel confirmation; payment-required ones ask too but flag the payment
     * state; a taken booking with under five minutes left goes straight to the stop-photos step,
     * otherwise a finish confirmation is shown. Any other status does nothing.
     */
    fun handleActionFinishClick(){
        when{
            bookingItemInfoFullDomainLocal?.isStatusFuture() == true ->{
                updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingCancelConfirmationDialog())
            }
            bookingItemInfoFullDomainLocal?.isStatusPaymentRequired() == true ->{
                updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingCancelConfirmationDialog(isPaymentRequiredStatus = true))
            }
            bookingItemInfoFullDomainLocal?.isStatusReserved == true || bookingItemInfoFullDomainLocal?.isStatusRate == true || bookingItemInfoFullDomainLocal?.isStatusRated == true -> {
                updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingCancelConfirmationDialog())
            }
            bookingItemInfoFullDomainLocal?.isStatusTaken == true -> {
                if(bookingItemInfoFullDomainLocal?.isLeftLessThen5Minutes == true){
                    bookingRentalStop()
                } else{
                    updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingFinishConfirmationDialog(data = true))
                }
            }
        }
    }

    fun handleActionStartPay() {
        when {
            bookingItemInfoFullDomainLocal?.isStatusPaymentRequired() == true -> {
                val paymentUrl = bookingItemInfoFullDomainLocal?.paymentUrl
                // Nothing is posted without a non-blank URL, and the same pair is not reposted
                // while it is still the current value.
                if (paymentUrl.isNullOrBlank().not()) {
                    bookingItemInfoFullDomainLocal?.let { bookingItemInfoFullDomain ->
                        val dataForDialog = Pair(paymentUrl ?: "", bookingItemInfoFullDomain.paymentExpiredAt ?: "")
                        if (_showBookingPaymentWebViewDialog.value != dataForDialog) {
                            _showBookingPaymentWebViewDialog.postValue(dataForDialog)
                        }
                    }
                }
            }
        }
    }

    /**
     * Advances the booking one step by status: future to pre-start only when pre-start is
     * available, reserved to rental start, rate to the rate request, rated to signing the act;
     * taken has no next button.
     */
    fun handleActionNextClick(){
        when{
            bookingItemInfoFullDomainLocal?.isStatusFuture() == true ->{
                if(bookingItemInfoFullDomainLocal?.isBookingPreStartAvailable() == true){
                    bookingPreStart()
                }
            }
            bookingItemInfoFullDomainLocal?.isStatusReserved == true ->{
                bookingRentalStart()
            }
            bookingItemInfoFullDomainLocal?.isStatusRate == true ->{
                bookingRentalRate()
            }
            bookingItemInfoFullDomainLocal?.isStatusRated == true -> {
                bookingRentalSignAct()
            }
            bookingItemInfoFullDomainLocal?.isStatusTaken == true -> {
                //нет кнопки
            }
        }
    }

    /**
     * Runs after the user confirms cancelling. Future, reserved and payment-required bookings use
     * the booking cancel request, rate and rated ones the rental cancel request; a taken booking
     * matches no branch, so nothing is sent.
     */
    fun handleCancelConfirmationApprove(){
            when{
                bookingItemInfoFullDomainLocal?.isStatusFuture() == true ->{
                    bookingCancel()
                }
                bookingItemInfoFullDomainLocal?.isStatusReserved == true ->{
                    bookingCancel()
                }
                bookingItemInfoFullDomainLocal?.isStatusPaymentRequired() == true ->{
                  bookingCancel()
                }
                bookingItemInfoFullDomainLocal?.isStatusRate == true -> {
                    bookingRentalCancel()
                }
                bookingItemInfoFullDomainLocal?.isStatusRated == true -> {
                    bookingRentalCancel()
                }
            }
    }

    fun handleFinishConfirmationApprove(){
        bookingRentalStop()
    }

    /**
     * True only when a booking is loaded and in the rate status.
     */
    fun isBookingActiveRateState() = bookingItemInfoFullDomainLocal?.isStatusRate == true

    /**
     * Reloads the full booking; a blank id skips the request. On failure the error is recorded
     * under the retry key registered in init; on success the booking is applied to the screen and
     * timers before the update manager sees the result.
     */
    private fun loadBookingInfo() {
        if (bookingId.isBlank()) {
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            val response = async { useCase.loadBookingInfoFull(bookingId) }.await()
            if (response.isSuccess.not()) {
                addNewRequestError(response.failure, "booking_booking_view")
                clearProgressDialog()
            } else {
                val result = response.data
                handleBookingViewInfo(result)
                clearProgressDialog()
                bookingUpdateManager.handleUpdateSuccessResult(result)
            }
        }
    }

    /**
     * Cancels the booking and opens the finish-result dialog built from the booking the request
     * returns.
     */
    private fun bookingCancel(){
        if(bookingId.isBlank()){
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            // Read before the request so the result dialog reflects whether payment was still
            // required at the moment the user cancelled.
            val isPaymentRequiredState = bookingItemInfoFullDomainLocal?.isStatusPaymentRequired() == true
            val response = async { useCase.bookingCancel(bookingId) }.await()
            if (response.isSuccess) {
                response.data!!.apply {
                   updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingFinishResultDialog(BookingFinishResultSealed.BookingCancelResult.getBookingCancelResultFromBookingFullInfo(this, isPaymentRequiredState)))
                }
                clearProgressDialog()
            } else {
                addNewRequestError(response.failure, "booking_cancel")
                clearProgressDialog()
            }
        }
    }

    /**
     * Cancels a booking in the rate or rated status; its result dialog is built with
     * isLastStatusPaymentRequired set to false.
     */
    private fun bookingRentalCancel(){
        if(bookingId.isBlank()){
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            val response = async { useCase.bookingRentalCancel(bookingId) }.await()
            if (response.isSuccess) {
                response.data!!.apply {
                    updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingFinishResultDialog(BookingFinishResultSealed.BookingCancelResult.getBookingCancelResultFromBookingFullInfo(this, isLastStatusPaymentRequired = false)))
                }
                clearProgressDialog()
            } else {
                addNewRequestError(response.failure, "booking_rental_cancel")
                clearProgressDialog()
            }
        }
    }

    /**
     * Sends no request itself: it opens the stop-photos result screen with the booking id and the
     * car object id, and does nothing when that object id is null or blank.
     */
    private fun bookingRentalStop(){
        if(bookingId.isBlank()){
            return
        }
        bookingItemInfoFullDomainLocal?.objectId?.takeIf { it.isNotBlank() }?.let { objectId->
            updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingRentalStopPhotosResult(BookingRentalStopPhotosBundle(bookingId, objectId)))
        }
    }

    /**
     * Pre-start, rental start and sign act share one shape: show progress, send the request, apply
     * the returned booking through handleBookingViewInfo, or record the error under the action's
     * own key.
     */
    private fun bookingPreStart(){
        if(bookingId.isBlank()){
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            val response = async { useCase.bookingPreStart(bookingId) }.await()
            if (response.isSuccess) {
                response.data.apply {
                    handleBookingViewInfo(this)
                }
                clearProgressDialog()
            } else {
                addNewRequestError(response.failure, "booking_pre_start")
                clearProgressDialog()
            }
        }
    }

    private fun bookingRentalStart(){
        if(bookingId.isBlank()){
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            val response = async { useCase.bookingRentalStart(bookingId) }.await()
            if (response.isSuccess) {
                response.data.apply {
                    handleBookingViewInfo(this)
                }
                clearProgressDialog()
            } else {
                addNewRequestError(response.failure, "booking_rental_start")
                clearProgressDialog()
            }
        }
    }

    /**
     * Needs the rate config first to name the photo files, so the request runs inside the config
     * callback.
     */
    private fun bookingRentalRate(){
        if(bookingId.isBlank()){
            return
        }
        loadBookingRentStopConfig { bookingConfigRateInner ->
            launchAtViewModelScope {
                showProgressDialog()
                // Sends the user's comment, empty if none, and the rate photos named by the
                // config's file-name list, an empty list if there are no photos.
                val response = async { useCase.bookingRentalRate(bookingId, _bookingRentalUiState.value.rateUserCommentUiState?.userText.orEmpty(), _bookingRentalUiState.value.ratePhotosUiState?.getImagesForSend(bookingConfigRateInner.generatePhotoFileNamesList()).orEmpty()) }.await()
                if (response.isSuccess) {
                    handleBookingViewInfo(response.data)
                    clearProgressDialog()
                } else {
                    addNewRequestError(response.failure, "booking_rental_rate")
                    clearProgressDialog()
                }
            }
        }
    }

    private fun bookingRentalSignAct(){
        if(bookingId.isBlank()){
            return
        }
        launchAtViewModelScope {
            showProgressDialog()
            val response = async { useCase.bookingRentalSignAct(bookingId) }.await()
            if (response.isSuccess) {
                response.data.apply {
                    handleBookingViewInfo(this)
                }
                clearProgressDialog()
            } else {
                addNewRequestError(response.failure, "booking_rental_sign_act")
                clearProgressDialog()
            }
        }
    }

    /**
     * Counts down from the timer's leftTime once per second on the main thread. A missing timer or
     * a null leftTime stops any countdown and blanks the text.
     */
    private fun startTimer(timer: TimerInfoSealed?) {
        timer?.takeIf { it.leftTime != null }?.let { timerInfoData ->
            val sourceTimerValue = timerInfoData.leftTime ?: 0L
            // Disposes the previous countdown so two never update the text at once.
            removeTimerSubscription()
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { timerValue ->

                    val newValue = sourceTimerValue - timerValue
                    // Ticks start at 0, so with leftTime 3 the values are 3, 2, 1, 0. At 0 the
                    // zero-state handler disposes the subscription, yet this pass still falls
                    // through and shows the text for 0, so no negative value follows from a
                    // positive start.
                    if(newValue == 0L){
                        handleTimerZeroState()
                    }
                    when {
                        (newValue) < 0 -> {
                            // Reached only when leftTime was already negative at start, for
                            // example -2 on the first tick.
                            removeTimerSubscription()
                            hideTimerInfo()
                        }
                        else -> {
                            timerInfoData.getReadyTimerTextForShow(newValue).apply {
                                // Skips posting when the text is unchanged.
                                if (_bookingActiveTimerLiveData.value != this) {
                                    _bookingActiveTimerLiveData.postValue(this)
                                }
                            }
                        }
                    }
                }
        } ?: run {
            removeTimerSubscription()
            hideTimerInfo()
        }
    }

    /**
     * Clears the field after disposing so a later startTimer begins with no subscription.
     */
    private fun removeTimerSubscription() {
        timerSubscription?.apply {
            if (this.isDisposed.not()){
                dispose()
            }
            timerSubscription = null
        }
    }

    private fun hideTimerInfo() {
        StringInner.createEmpty().apply {
            if (_bookingActiveTimerLiveData.value != this) {
                _bookingActiveTimerLiveData.postValue(this)
            }
        }
    }

    private fun showMaterialErrorDialog(resString: Int){
        _materialErrorDialogText.setValueIfDiff(StringInner.createStringRes(resString))
    }

    /**
     * Ignores the request while a permission check is already pending; otherwise stores the item
     * for createOpenChangePhotoDialogIntentSingleEvent and asks the view to check permissions.
     */
    private fun startSelectedPhotoItemPermissionsIntent(registerPhotoItem: RegisterPhotoItem){
        if(_checkPermissionsSingleEvent.value == true){
            return
        }
        selectedRegisterPhotoItem = registerPhotoItem
        _checkPermissionsSingleEvent.postValue(true)
    }

    fun clearMaterialErrorDialog(){
        _materialErrorDialogText.value = null
    }

    fun clearSelectedPhotoItemPermissionsIntent(){
        _checkPermissionsSingleEvent.call()
    }

    /**
     * Posts the item stored by startSelectedPhotoItemPermissionsIntent; does nothing if no item is
     * waiting.
     */
    fun createOpenChangePhotoDialogIntentSingleEvent(){
        selectedRegisterPhotoItem?.apply {
            _openCameraIntentSingleEvent.postValue(this)
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent(){
        _openCameraIntentSingleEvent.call()
    }

    fun clearShowBookingPaymentWebViewDialog(){
        _showBookingPaymentWebViewDialog.call()
    }

    fun updateCurrentBookingInfo() {
        loadBookingInfo()
    }

    /**
     * Called when the countdown reaches zero: stops the countdown and marks the current booking as
     * needing an update in the update manager.
     */
    fun handleTimerZeroState(){
        removeTimerSubscription()
        bookingItemInfoFullDomainLocal?.apply {
            bookingUpdateManager.setUpdateNeed(this)
        }
    }

    /**
     * A null booking leaves the UI state untouched but still replaces the local copy, so later
     * actions see no booking.
     */
    private fun showBookingView(bookingItemInfoFullDomain: BookingItemInfoFullDomain?) {
        bookingItemInfoFullDomain?.apply {
            _bookingRentalUiState.update {
                uiStateUseCase.updateViewWithBookingInfo(it, this)
            }
        }
        bookingItemInfoFullDomainLocal = bookingItemInfoFullDomain
    }

    /**
     * Future and payment-required bookings get both the countdown and the periodic reload; active
     * bookings keep only the countdown and stop the reload; any other status, or null, stops both
     * and blanks the timer text.
     */
    internal fun handleBookingViewInfo(bookingInfo: BookingItemInfoFullDomain?) {
        showBookingView(bookingInfo)
        when {
            bookingInfo?.isStatusFuture() == true -> {
                startTimer(bookingInfo.timer)
                startTimerForBookingViewPendingUpdate() //Запускаем таймер для периодического обновления данных аренды
            }
            bookingInfo?.isStatusPaymentRequired() == true -> {
                startTimer(bookingInfo.timer)
                startTimerForBookingViewPendingUpdate() //Запускаем таймер для периодического обновления данных аренды
            }
            bookingInfo?.isStatusActive() == true -> {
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
     * The ticker fires every 30000 ms after an initial delay of initialDelayInSeconds, 30 s by
     * default, and each tick reloads the booking. The stop call first cancels any earlier ticker,
     * which ends that collector's loop and leaves the field null, so a new ticker is made here on
     * every call. Since each successful reload in these statuses calls this again, the ticker is
     * recreated after every load.
     */
    private fun startTimerForBookingViewPendingUpdate(initialDelayInSeconds: Long = 30L){
        stopTimerForBookingViewPendingUpdate()
        if(tickerChannelForBookingViewRequest == null){
            val checkGetCarsFromMapPeriodInSeconds = TimeUnit.SECONDS.toMillis(initialDelayInSeconds)
            tickerChannelForBookingViewRequest = ticker(30000L, checkGetCarsFromMapPeriodInSeconds)
        }
        launchAtViewModelScope {
            tickerChannelForBookingViewRequest?.let { tickerChannelrequest ->
                for (event in tickerChannelrequest) {
                    loadBookingInfo()
                }
            }
        }
    }

    private fun stopTimerForBookingViewPendingUpdate(){
        tickerChannelForBookingViewRequest?.cancel()
        tickerChannelForBookingViewRequest = null
    }

    /**
     * Runs the callback at once with the cached config, or fetches the config once in a coroutine,
     * falling back to the default config when the use case returns null, and then runs the
     * callback.
     */
    private fun loadBookingRentStopConfig(onConfigReady: (BookingConfigRateInner) -> Unit) {
          configRateInner?.let {
              onConfigReady(it)
          }?: run {
              launchAtViewModelScope {
                  configRateInner = useCase.getBookingRateConfig() ?: BookingConfigRateInner.getDefault()
                  configRateInner?.let { configRateInnerTransform ->
                      onConfigReady(configRateInnerTransform)
                  }
              }
        }
    }

    /**
     * A null photo means adding a new rate photo: with photosCountMax 5 and 5 images already shown
     * the error dialog appears, while with 4 a new item is made with the config's per-photo size
     * and the next local id. A non-null photo is converted and sent to the same permission step.
     */
    fun useCamera(data: PhotoInspectionInfo?){
        if(data == null) {
            val currentPhotosCount =
                bookingRentalUiState.value.ratePhotosUiState?.onlyImages?.size ?: 0
            loadBookingRentStopConfig {
                if (currentPhotosCount < it.photosCountMax) {
                    val maxSizePerPhoto = it.photoFileMaxSize
                    localCounterPhotoId++
                    val photoItem = RegisterPhotoItem(
                        title = "",
                        innerPosition = localCounterPhotoId,
                        fileName = "test",
                        photoMaxSize = maxSizePerPhoto
                    )
                    startSelectedPhotoItemPermissionsIntent(photoItem)
                } else {
                    showMaterialErrorDialog(R.string.photos_count_is_overload)
                }
            }
        }else{
            startSelectedPhotoItemPermissionsIntent(data.toRegisterPhotoItem())
        }
    }

    /**
     * Removes the given photo from the rate photos held in the UI state.
     */
    fun deletePhoto(data: PhotoInspectionInfo){
        _bookingRentalUiState.update {
            uiStateUseCase.updateViewWithDeleteRatePhoto(it, data)
        }
    }

    fun handleUserComment(comment: String){
        _bookingRentalUiState.update {
            uiStateUseCase.updateViewWithRateUserComment(it, comment)
        }
    }

    /**
     * Wraps the camera result path with its request code, adds it to the rate photos, drops the
     * waiting item and hides progress.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String){
        PhotoInspectionInfo(requestCode, path = absolutePath).apply {
            _bookingRentalUiState.update {
                uiStateUseCase.updateViewWithHandleCameraRatePhoto(it, this)
            }
            selectedRegisterPhotoItem = null
            clearProgressDialog()
        }
    }

   /**
    * Opens the participants screen with the booking id and the participants from the UI state;
    * does nothing while the state holds none.
    */
   fun handleParticipantsShowMoreAction(){
        bookingRentalUiState.value.participants?.apply {
            updateCommonSealedEvent(BookingRentalScreenEventsSealed.OpenBookingParticipantsScreen(BookingParticipantsBundle(bookingId, this)))
        }
    }
}
