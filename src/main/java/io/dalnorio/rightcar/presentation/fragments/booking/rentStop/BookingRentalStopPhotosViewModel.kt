/*
 * ViewModel for the screen where a renter adds photos and a comment and then ends the rental. On
 * creation it registers retry callbacks, puts the add-photo placeholder in the photo list, and
 * loads the booking; an active booking starts a one-second countdown. Taking a photo is a chain of
 * one-shot events: useCamera posts a permission request,
 * createOpenChangePhotoDialogIntentSingleEvent posts the selected item for the camera, and
 * handlePhotoFromCamera adds the result to the list. handleMainActionClick sends the comment and
 * photos through bookingRentalStop, which first needs the rent-stop config that
 * loadBookingRentStopConfig fetches once and caches. Each one-shot event has a matching clear
 * method that the observer calls after it handles the event.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoOnlyTimerDomain
import io.dalnorio.rightcar.domain.models.inner.TimerInfoSealed
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.setValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

/**
 * bundleData supplies objectId and bookingId. The two server calls that use the bookingId return
 * without doing anything when it is blank.
 */
class BookingRentalStopPhotosViewModel(
    private val bundleData: BookingRentalStopPhotosBundle,
    private val bookingRepository: BookingRepository,
    private val bookingRentalRepository: BookingRentalRepository
) : BaseViewModel() {

    /**
     * Holds the booking returned by the last successful loadBookingInfo call. It stays null until
     * then.
     */
    private var bookingItemWithOnlyTimer: BookingItemInfoOnlyTimerDomain? = null
    /**
     * Config cache that loadBookingRentStopConfig fills. Once it is set, later calls skip the
     * repository.
     */
    private var configRateInner: BookingConfigRentStopInner? = null
    private val _bookingActiveTimerLiveData: MutableLiveData<StringInner> = MutableLiveData()
    private val _photosUiState: MutableStateFlow<PhotosUiState> = MutableStateFlow(PhotosUiState())
    private val _commentUiState: MutableStateFlow<CommentUiState> = MutableStateFlow(CommentUiState())
    private val _checkPermissionsSingleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem> = SingleLiveEvent()
    private val _showBookingRentalStopResult = SingleLiveEvent<BookingFinishResultSealed.BookingFinishResult>()
    private val _onTimerDownEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _materialErrorDialogText = MutableLiveData<StringInner?>()
    /**
     * The photo slot waiting for the permission and camera steps. It is set in
     * startSelectedPhotoItemPermissionsIntent and cleared when a photo arrives.
     */
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null
    /**
     * The countdown ticker. startTimer replaces it, and removeTimerSubscription disposes of it.
     */
    private var timerSubscription: Disposable? = null
    /**
     * Gives each new photo slot its own innerPosition. The count starts at 1 for the first slot
     * and is never reset.
     */
    private var localCounterPhotoId: Int = 0

    init {
        // These keys let the network error handler retry the matching request. BOOKING_RENTAL_STOP
        // and "booking_booking_view" must match the requestTag values passed to addNewRequestError.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                BOOKING_RENTAL_STOP to ::bookingRentalStop,
                "booking_booking_view" to ::loadBookingInfo
            )
        )
        // The placeholder must be in the list before any photo comes in, because
        // handlePhotoFromCamera inserts at index 1.
        prepareSetupForPhotosAndUserComment()
        loadBookingInfo()
    }

    //region UI

    val bookingActiveTimerLiveData: MutableLiveData<StringInner>
        get() = _bookingActiveTimerLiveData

    val photosUiState: StateFlow<PhotosUiState>
        get() = _photosUiState

    val commentUiState: StateFlow<CommentUiState>
        get() = _commentUiState

    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean>
        get() = _checkPermissionsSingleEvent

    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem>
        get() = _openCameraIntentSingleEvent

    val showBookingRentalStopResult: SingleLiveEvent<BookingFinishResultSealed.BookingFinishResult>
        get() = _showBookingRentalStopResult
    val onTimerDownEvent: SingleLiveEvent<Boolean>
        get() = _onTimerDownEvent

    val materialErrorDialogText: MutableLiveData<StringInner?>
        get() = _materialErrorDialogText

    val objectId: String
        get() = bundleData.objectId

    val bookingId: String
        get() = bundleData.bookingId

    //endregion

    //region HANDLING USER INTERACTION *****************************************************************

    fun handleMainActionClick() {
        // Taps are ignored while isLoadingNow() is true. This avoids starting a second stop
        // request while one is still shown as loading.
        if (isLoadingNow()) return
        sendFeedbackToServer()
    }

    /**
     * A non-null item means the user is retaking an existing photo. Null means the user is adding
     * a new slot, which is checked against the configured maximum.
     */
    fun useCamera(data: PhotoInspectionInfo?) {
        if (data != null) {
            startSelectedPhotoItemPermissionsIntent(data.toRegisterPhotoItem())
        } else {
            loadBookingRentStopConfig { config ->
                val filledPhotoCount = photosUiState.value.onlyImages.size
                val maximumPhotoCount = config.photosCountMax
                val photoMaxSize = config.getPhotoFileMaxSize()
                // Example: with photosCountMax 5, four images open a new slot, but five images
                // show the overload dialog instead.
                if (filledPhotoCount < maximumPhotoCount) {
                    // The counter is incremented before use, so the first new slot gets
                    // innerPosition 1 and the next one gets 2.
                    localCounterPhotoId++
                    startSelectedPhotoItemPermissionsIntent(
                        RegisterPhotoItem(
                            "",
                            innerPosition = localCounterPhotoId,
                            fileName = "test",
                            photoMaxSize = photoMaxSize
                        )
                    )
                } else {
                    showMaterialErrorDialog(resString = R.string.photos_count_is_overload)
                }
            }
        }
    }

    fun deletePhoto(data: PhotoInspectionInfo) {
        _photosUiState.update {
            // minus removes the first element equal to data. If nothing matches, the list stays
            // the same.
            val newList = it.photos.minus(data)
            it.copy(photos = newList)
        }
    }

    fun handleUserComment(comment: String) {
        _commentUiState.update { it.copy(userText = comment) }
    }

    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        // requestCode becomes the photo id, so a retake with the same code replaces the earlier
        // entry instead of adding a second one.
        val photoInspectionInfo = PhotoInspectionInfo(requestCode, path = absolutePath)
        val newList = _photosUiState.value.photos.toMutableList()
        val oldValue = newList.firstOrNull { it.id == photoInspectionInfo.id }
        // index 0 holds the placeholder item
        if (oldValue != null) {
            newList.remove(oldValue)
            // The newest photo goes at index 1, right after the placeholder. Index 1 needs at
            // least one element in the list, and the placeholder provides it.
            newList.add(1, photoInspectionInfo)
        } else {
            newList.add(1, photoInspectionInfo)
        }
        _photosUiState.update { it.copy(photos = newList) }
        // The slot has been used, so the next createOpenChangePhotoDialogIntentSingleEvent posts
        // nothing until a new slot is chosen.
        selectedRegisterPhotoItem = null
        clearProgressDialog()
    }

    private fun sendFeedbackToServer() {
        bookingRentalStop()
    }

    /**
     * Inside with(bundleData), bookingId means the bundle's id. This function is also the retry
     * callback for the "booking_booking_view" tag.
     */
    private fun loadBookingInfo(): Unit = with(bundleData) {
        if (bookingId.isBlank()) return
        launchAtViewModelScope {
            showProgressDialog()
            // async followed at once by await just runs the repository call and waits for it
            // inside the coroutine.
            val bookingViewInfo = async {
                bookingRentalRepository.getBookingViewInfoOnlyTimer(bookingId = bookingId)
            }.await()

            if (bookingViewInfo.isSuccess) {
                bookingItemWithOnlyTimer = bookingViewInfo.data
                // If the booking is active, startTimer runs. Since the let block then yields Unit,
                // the run branch is skipped even when timer is null. If the data is null or the
                // booking is inactive, the ticker is stopped and the text is blanked.
                bookingItemWithOnlyTimer?.takeIf { it.isStatusActive() }?.let {
                    startTimer(it.timer)
                } ?: run {
                    removeTimerSubscription()
                    hideTimerInfo()
                }
                clearProgressDialog()
            } else {
                // This tag matches the init map, so a retry calls loadBookingInfo again.
                addNewRequestError(bookingViewInfo.failure, requestTag = "booking_booking_view")
                clearProgressDialog()
            }
        }
    }

    private fun bookingRentalStop(): Unit = with(bundleData) {
        if (bookingId.isBlank()) return
        showProgressDialog()
        // The comment is read before the config is loaded. Edits made while the config fetch is
        // running are therefore not sent.
        val userComment = _commentUiState.value.userText
        loadBookingRentStopConfig { config ->
            val maximumPhotoFileName = config.generatePhotoFileNamesList()
            val photosForSend = _photosUiState.value.getImagesForSend(maximumPhotoFileName)
            launchAtViewModelScope {
                val bookingRentalStopResponse = async {
                    bookingRentalRepository.bookingRentalStop(
                        bookingId = bookingId,
                        userComment = userComment,
                        photos = photosForSend
                    )
                }.await()
                if (bookingRentalStopResponse.isSuccess) {
                    // The rental has ended, so the countdown is stopped before the result is
                    // shown.
                    removeTimerSubscription()
                    val bookingFinishResult = BookingFinishResultSealed.BookingFinishResult.getBookingFinishResultFromBookingFullInfo(bookingRentalStopResponse.data!!)
                    // The result is posted only if it differs from the current value, so the same
                    // finish result is not posted twice.
                    if (showBookingRentalStopResult.value != bookingFinishResult) {
                        showBookingRentalStopResult.postValue(bookingFinishResult)
                    }
                } else {
                    addNewRequestError(bookingRentalStopResponse.failure, requestTag = BOOKING_RENTAL_STOP)
                    clearProgressDialog()
                }
            }
        }
    }

    /**
     * The placeholder uses id 0 with isDefaultAddingButton. It stays at index 0, and every new
     * photo is inserted after it.
     */
    private fun prepareSetupForPhotosAndUserComment() {
        _commentUiState.update { it.copy(isVisible = true, fieldName = "comment") }
        _photosUiState.update {
            it.copy(
                isVisible = true,
                label = "",
                photos = listOf(PhotoInspectionInfo(id = 0, isDefaultAddingButton = true))
            )
        }
    }

    private fun showMaterialErrorDialog(@StringRes resString: Int) {
        // setValueIfDiff skips the update when the same message is already being shown.
        _materialErrorDialogText.setValueIfDiff(StringInner.createStringRes(resString))
    }

    private fun startSelectedPhotoItemPermissionsIntent(registerPhotoItem: RegisterPhotoItem) {
        // While the permission event still holds true, new requests are dropped. This keeps the
        // pending selectedRegisterPhotoItem from being overwritten.
        if (_checkPermissionsSingleEvent.value == true) return
        selectedRegisterPhotoItem = registerPhotoItem
        _checkPermissionsSingleEvent.postValue(true)
    }

    fun clearMaterialErrorDialog() {
        _materialErrorDialogText.value = null
    }

    fun clearSelectedPhotoItemPermissionsIntent() {
        _checkPermissionsSingleEvent.call()
    }

    fun createOpenChangePhotoDialogIntentSingleEvent() {
        // If no slot is selected, nothing is posted, so the camera is not opened.
        selectedRegisterPhotoItem?.let {
            _openCameraIntentSingleEvent.postValue(it)
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        _openCameraIntentSingleEvent.call()
    }

    fun clearShowBookingRentalStopResult() {
        _showBookingRentalStopResult.call()
    }

    private fun startTimer(timer: TimerInfoSealed?) {
        timer?.let { timerInfo ->
            val timerValue = timerInfo.leftTime ?: return
            removeTimerSubscription()
            // interval(0, 1) emits 0 immediately and then 1, 2, ... every second. With leftTime
            // 90, the shown values are 90, 89, ..., and tick 90 produces 0.
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val viewModelTimerValue = timerValue - it
                    // The check is for exactly 0, so the timer-down event fires once, on the tick
                    // where the countdown reaches zero. If leftTime starts below zero, the event
                    // never fires.
                    if (viewModelTimerValue == 0L) {
                        handleTimerZeroState()
                    }
                    val readyTimer = timerInfo.getReadyTimerTextForShow(viewModelTimerValue)
                    // The text is posted only when it changes, so the observer is not called with
                    // the same value again.
                    if (_bookingActiveTimerLiveData.value != readyTimer) {
                        _bookingActiveTimerLiveData.postValue(readyTimer)
                    }
                }
        }
    }

    private fun handleTimerZeroState() {
        _onTimerDownEvent.postValue(true)
    }

    private fun removeTimerSubscription() {
        // The ticker is disposed only if it is still live, and the field is always set back to
        // null afterwards.
        timerSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        timerSubscription = null
    }

    private fun hideTimerInfo() {
        // Posting empty text hides the timer when the booking is inactive or missing.
        val timerText = StringInner.createEmpty()
        if (_bookingActiveTimerLiveData.value != timerText) {
            _bookingActiveTimerLiveData.postValue(timerText)
        }
    }

    fun clearOnTimerDownEvent() {
        _onTimerDownEvent.call()
    }

    override fun onCleared() {
        // Stopping the ticker first keeps it from posting to LiveData after the ViewModel is
        // cleared.
        removeTimerSubscription()
        super.onCleared()
    }

    private fun loadBookingRentStopConfig(onConfigReady: (BookingConfigRentStopInner) -> Unit) {
        // A cached config is passed to the callback right away, on the caller's thread. Otherwise
        // the callback runs after the coroutine finishes the fetch.
        configRateInner?.let {
            onConfigReady.invoke(it)
            return
        }
        launchAtViewModelScope {
            // A null from the repository falls back to the default config, so onConfigReady always
            // receives a config.
            configRateInner = bookingRepository.getBookingRentStopConfig() ?: BookingConfigRentStopInner.getDefault()
            onConfigReady.invoke(configRateInner!!)
        }
    }

    //endregion

    companion object {
        /**
         * The same tag is used as the key in the init callback map and when recording stop-request
         * errors, so retries call bookingRentalStop.
         */
        private const val BOOKING_RENTAL_STOP = "booking_rental_stop"
    }
}
