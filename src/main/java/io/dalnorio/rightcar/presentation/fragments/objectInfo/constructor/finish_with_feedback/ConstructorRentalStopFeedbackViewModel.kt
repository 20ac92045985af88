/*
 * Collects rental-end feedback (photos and an optional comment), uploads it and then ends the
 * rental. On creation it loads a stored feedback setup on the IO dispatcher and derives the photo
 * and comment UI states, the photo count limits and the ordered list of photo field names from it.
 * Camera use is a two-step handshake: a selected photo item is stored and a permission event
 * posted, then a later call turns that item into a camera event. Sending validates the
 * required-photo count, uploads, and only on success calls sendRentStop. Results reach the screen
 * through single-shot events that the screen resets with the matching clear methods.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.setValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ConstructorRentalStopFeedbackViewModel(
    private val bundleData: SharingRentalStopPhotosBundle,
    private val useCase: ConstructorRentalStopFeedbackUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {
    
    
    val objectId get() = bundleData.objectId
    val rentalId get() = bundleData.rentalId
    
    /**
     * Loaded setup, kept after initializeSetupData finishes; it stays null if the stored setup is
     * missing.
     */
    private var setupRentalFeedback: SetupRentalFeedback? = null
    
    //PHOTOS HANDLE STATE MANAGEMENT
    private var photoFileMaxSize: String? = null
    
    /**
     * Number of photo fields in the setup; useCamera refuses to add images once the state holds
     * this many.
     */
    private var _countOfPhotosMax: Int = 0
    /**
     * Number of required photo fields; isDataValid compares the image count against it.
     */
    private var _countOfPhotosMin: Int = 0
    /**
     * Incremented before use by useCamera, so the first extra photo item gets innerPosition 1;
     * preparePhotos keeps its own local counter instead.
     */
    private var localCounterPhotoId: Int = 0
    
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null
    
    /**
     * Field names in send order, required first; it is passed to getImagesForSend when uploading.
     */
    internal var _photosFieldNamesList: MutableList<String> = mutableListOf()
    
    internal val _photosUiState: MutableStateFlow<PhotosUiState> = MutableStateFlow(PhotosUiState())
    val photosUiState: StateFlow<PhotosUiState> = _photosUiState
    
    internal val _commentUiState: MutableStateFlow<CommentUiState> = MutableStateFlow(CommentUiState())
    val commentUiState: StateFlow<CommentUiState> = _commentUiState
    
    /**
     * Receives only a failed rent-stop result; a success goes to _showRentStopResultEvent instead.
     */
    private val _rentStopResultFailure = SingleLiveEvent<NetworkResultNew<RentSummary>>()
    val rentStopResultFailure: SingleLiveEvent<NetworkResultNew<RentSummary>>
        get() = _rentStopResultFailure
    
    private val _showRentStopResultEvent = SingleLiveEvent<RentSummaryView>()
    val showRentStopResultEvent: SingleLiveEvent<RentSummaryView>
        get() = _showRentStopResultEvent
    
    /**
     * Receives only a failed upload result, because a successful upload goes straight on to
     * sendRentStop.
     */
    val photosSendLiveData = MutableLiveData<NetworkResultNew<Message>>()
    
    /**
     * While this holds true, startSelectedPhotoItemPermissionsIntent ignores new requests until
     * clearSelectedPhotoItemPermissionsIntent resets it.
     */
    private val _checkPermissionsSingleEvent = SingleLiveEvent<Boolean>()
    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean>
        get() = _checkPermissionsSingleEvent
    
    private val _openCameraIntentSingleEvent = SingleLiveEvent<RegisterPhotoItem>()
    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem>
        get() = _openCameraIntentSingleEvent
    
    
    /**
     * Loading starts as soon as the view model is built, so both UI states show their defaults
     * until the setup has been read.
     */
    init {
        initializeSetupData()
    }
    
    /**
     * The stored setup is read on the IO dispatcher; the UI states are updated only after the
     * await returns.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            //Load the stored rental feedback setup
            val setupRentalFeedbackAsync = async(Dispatchers.IO) {
                useCase.getLocalSetupRentalFeedback()
            }
            setupRentalFeedback = setupRentalFeedbackAsync.await()
            
            initSetupData(setupRentalFeedback)
        }
    }
    
    private fun initSetupData(setupRentalFeedback: SetupRentalFeedback?) {
        // The dialog is opened before the null check and is cleared inside
        // parseSetupFeedbackData. When the setup is null, it is cleared here before returning.
        showProgressDialog()
        if (setupRentalFeedback == null) {
            CrashlyticsUtils.sendThrowableNonFatal("setupRentalFeedback = null")
            clearProgressDialog()
            return
        }
        
        parseSetupFeedbackData(setupRentalFeedback)
    }
    
    private fun parseSetupFeedbackData(setupRentalFeedback: SetupRentalFeedback) {
        photoFileMaxSize = setupRentalFeedback.photosMaxSize
        
        val preparedPhotos = preparePhotos(setupRentalFeedback)
        // Only the emptiness of the prepared list is used here: the visible list starts with just
        // the add-button entry with id 0, so photos taken later are placed after it.
        if (preparedPhotos.isNotEmpty()) {
            _photosUiState.update {
                it.copy(
                    isVisible = true,
                    label = setupRentalFeedback.photosGroupLabel,
                    photos = listOf(PhotoInspectionInfo(id = 0, isDefaultAddingButton = true))
                )
            }
        }
        
        //Prepare comment field
        val commentFieldName = setupRentalFeedback.feedbackFields?.find {
            // The first text-area field with a non-null name becomes the comment field; if none
            // exists the name is blank and the comment section stays hidden.
            it.isInputTypeTextArea() && it.fieldName != null
        }?.fieldName ?: ""
        
        _commentUiState.update {
            it.copy(
                isVisible = commentFieldName.isNotBlank(),
                fieldName = commentFieldName
            )
        }
        
        clearProgressDialog()
    }
    
    /**
     * Counts are added to the fields' current values rather than reset, and the returned items are
     * numbered from 1 by a local counter.
     */
    private fun preparePhotos(setupRentalFeedback: SetupRentalFeedback): List<PhotoInspectionInfo> {
        val parsedPhotoFields = mutableListOf<PhotoInspectionInfo>()
        
        val photoFields = setupRentalFeedback.feedbackFields?.filter { it.isInputTypePhoto() }
            ?: emptyList()
        if (photoFields.isNotEmpty()) {
            var localCounterPhotoId = 0
            photoFields.forEach { photoField ->
                parsedPhotoFields.add(
                    PhotoInspectionInfo(
                        id = ++localCounterPhotoId,
                        title = photoField.label,
                        field_name = photoField.fieldName,
                        isRequired = photoField.required == true
                    )
                )
                //Save fieldName to list, required ones before the optional ones
                if (photoField.required == true) {
                    // Required names are inserted at the current required count, so they stay
                    // ahead of optional ones. Example: fields A (required), B (optional), C
                    // (required) give [A], then [A, B], then [A, C, B], with a minimum of 2 and a
                    // maximum of 3.
                    _photosFieldNamesList.add(_countOfPhotosMin, photoField.fieldName ?: "")
                    ++_countOfPhotosMin
                } else {
                    _photosFieldNamesList.add(photoField.fieldName ?: "")
                }
                ++_countOfPhotosMax
            }
        }
        
        return parsedPhotoFields
    }
    
    /**
     * A non-null item means that existing entry is retaken. Null asks for a new photo, allowed
     * only while the image count is below the maximum; with a maximum of 3 and 3 images, the
     * overload error is shown.
     */
    fun useCamera(data: PhotoInspectionInfo?) {
        data?.let { itData ->
            startSelectedPhotoItemPermissionsIntent(itData.toRegisterPhotoItem())
            return
        }
        if (_photosUiState.value.onlyImages.size < _countOfPhotosMax) {
            startSelectedPhotoItemPermissionsIntent(
                RegisterPhotoItem(
                    title = "",
                    innerPosition = ++localCounterPhotoId,
                    fileName = "test",
                    photoMaxSize = photoFileMaxSize,
                )
            )
            return
        }
        showMaterialErrorDialog(R.string.photos_count_is_overload)
    }
    
    /**
     * List minus removes only the first element equal to data.
     */
    fun deletePhoto(data: PhotoInspectionInfo) {
        _photosUiState.update { it.copy(photos = it.photos - data) }
    }
    
    //ERROR MANAGEMENT
    private val _materialErrorDialogText: MutableLiveData<StringInner?> = MutableLiveData()
    val materialErrorDialogText: MutableLiveData<StringInner?>
        get() = _materialErrorDialogText
    
    /**
     * The resource id is wrapped in a StringInner and exposed through materialErrorDialogText.
     */
    private fun showMaterialErrorDialog(resString: Int) {
        _materialErrorDialogText.setValueIfDiff(StringInner.createStringRes(resString))
    }
    
    /**
     * Null means no dialog, so the screen should call this after dismissing the error.
     */
    fun clearMaterialErrorDialog() {
        _materialErrorDialogText.value = null
    }
    
    fun handlePrimaryAction() {
        sendFeedbackToServer()
    }
    
    /**
     * Order matters: validation runs first, then the sending dialog, then the upload on IO. On
     * success sendRentStop opens and clears its own dialog; only on failure is the dialog cleared
     * here and the result posted.
     */
    private fun sendFeedbackToServer() {
        if (!isDataValid()) {
            showMaterialErrorDialog(R.string.photos_count_is_less_then_need)
            return
        }
        showProgressDialog(R.string.message_photo_sending)
        
        launchAtViewModelScope {
            
            val sendPhotosAsync = async(Dispatchers.IO) {
                useCase.sendPhotos(
                    objectId = bundleData.objectId,
                    pathsOfPhotos = _photosUiState.value.getImagesForSend(_photosFieldNamesList),
                    texts = _commentUiState.value.commentForRentStop
                )
            }
            val sendPhotoResult = sendPhotosAsync.await()
            
            if (sendPhotoResult.isSuccess) {
                sendRentStop()
                return@launchAtViewModelScope
            }
            
            clearProgressDialog()
            photosSendLiveData.postValue(sendPhotoResult)
        }
    }
    
    /**
     * Example: with 2 required fields and one image taken, 1 >= 2 is false and sending is refused.
     */
    private fun isDataValid() = _photosUiState.value.onlyImages.size >= this._countOfPhotosMin
    
    /**
     * Ends the rental through cancelRentObject on IO. A result equal to the event's current value
     * is not posted again. The dialog is cleared on both success and failure.
     */
    fun sendRentStop() {
        showProgressDialog()
        launchAtViewModelScope {
            val rentStopResultAsync = async(Dispatchers.IO) {
                useCase.cancelRentObject(bundleData.objectId)
            }
            val rentStopResult: NetworkResultNew<RentSummary> = rentStopResultAsync.await()
            if (rentStopResult.isSuccess) {
                val rentStopSummary: RentSummaryView? =
                    rentStopResult.data?.toRentSummaryView(bundleData.objectId)
                if (_showRentStopResultEvent.value != rentStopSummary)
                    _showRentStopResultEvent.postValue(rentStopSummary)
                
            } else {
                if (_rentStopResultFailure.value != rentStopResult)
                    _rentStopResultFailure.postValue(rentStopResult)
            }
            clearProgressDialog()
        }
    }
    
    /**
     * The request code serves as the photo id. An entry with the same id is replaced, and the new
     * one is always inserted at index 1, right after the first entry (the add button set by
     * parseSetupFeedbackData), so the newest photo comes first.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        val hmId = requestCode
        
        val newItem = PhotoInspectionInfo(hmId, path = absolutePath)
        
        val unitPhotos: MutableList<PhotoInspectionInfo> = _photosUiState.value.photos.toMutableList()
        val oldRegisterPhotoItem = unitPhotos.find { it.id == newItem.id }
        oldRegisterPhotoItem?.let {
            unitPhotos.remove(oldRegisterPhotoItem)
            unitPhotos.add(1, newItem)
        } ?: run { unitPhotos.add(1, newItem) }
        
        _photosUiState.update { it.copy(photos = unitPhotos) }
        
        // The camera round trip is finished, so createOpenChangePhotoDialogIntentSingleEvent posts
        // nothing until a new item is selected.
        selectedRegisterPhotoItem = null
        
        clearProgressDialog()
    }
    
    /**
     * Stores the item before posting the event, so the later camera event has something to carry.
     */
    private fun startSelectedPhotoItemPermissionsIntent(registerPhotoItem: RegisterPhotoItem) {
        if (_checkPermissionsSingleEvent.value == true) return
        selectedRegisterPhotoItem = registerPhotoItem
        _checkPermissionsSingleEvent.postValue(true)
    }
    
    fun clearSelectedPhotoItemPermissionsIntent() {
        _checkPermissionsSingleEvent.call()
    }
    
    /**
     * Posts the item stored by startSelectedPhotoItemPermissionsIntent and does nothing if no item
     * is selected.
     */
    fun createOpenChangePhotoDialogIntentSingleEvent() {
        selectedRegisterPhotoItem?.let {
            _openCameraIntentSingleEvent.postValue(it)
        }
    }
    
    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        _openCameraIntentSingleEvent.call()
    }
    
    fun clearRentStopResultFailure() {
        _rentStopResultFailure.call()
    }
    
    fun clearShowRentStopResultEvent() {
        _showRentStopResultEvent.call()
    }
    
    /**
     * Asked of userLocationUseCase on every read; this property keeps no cached value.
     */
    val userLastLatLng: LatLngNew? get() = userLocationUseCase.getLatUserLocation()
    
    /**
     * Only the raw text is stored; sendFeedbackToServer sends commentForRentStop taken from this
     * state.
     */
    fun handleUserComment(comment: String) {
        _commentUiState.update { it.copy(userText = comment) }
    }
}
