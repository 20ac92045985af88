/*
 * Builds and manages a registration form made of text, region, title and photo items, then uploads
 * the filled values. The setup comes from the ProfileRegistrationInfo given to
 * putRegisterVehicleData or, when that is null, from local storage.
 * prepareItemsForRegistrationAdapter turns it into a list published through
 * setupRegistrationItemsForAdapterLiveData. Every later change (a photo taken, a region picked,
 * text edited) rebuilds that list and goes through updateAdapter, which also recomputes whether
 * sending is enabled. One-shot SingleLiveEvents carry dialogs, permission checks and navigation to
 * the screen, and each has a clear method that calls call() on it once the screen has handled it.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.RegistrationResultResponse
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInnerData
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInputTextItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterRegionItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterTitleItem
import io.dalnorio.rightcar.domain.models.inner.register.isRegisterRegionField
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.db.mappers.SetupMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

private const val RESPONSE_PROFILE = "profile"
private const val RESPONSE_REGIONS = "regions"

class RegistrationViewModel(
    val useCase: RegistrationUseCase,
    val regionsUseCase: RegionsUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

    /**
     * Cached after the first read from storage. Its gesture link is copied into each photo item.
     */
    private var localProfileDataEntity: ProfileDataEntity? = null

    var profileRegistrationInfo: ProfileRegistrationInfo? = null

    /**
     * Filled from the stored region preference when the region item is built, and replaced by
     * handleSelectedRegion.
     */
    private var selectedRegion: RegionFromPrefs? = null

    /**
     * The photo item that asked for permissions, kept for
     * createOpenChangePhotoDialogIntentSingleEvent to emit, and cleared when a photo result
     * arrives.
     */
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null

    private var setupRegistration: SetupRegistration? = null

    /**
     * Cache of the last successful regions load. While it is empty, each region click triggers a
     * new load.
     */
    private var regionsList = emptyList<RegionInfoDomain>()

    private val _sendDocumentsRequestErrorEvent = SingleLiveEvent<NetworkResultNew<RegistrationResultResponse>>()
    val sendDocumentsRequestErrorEvent: SingleLiveEvent<NetworkResultNew<RegistrationResultResponse>>
        get() = _sendDocumentsRequestErrorEvent

    fun clearSendDocumentsRequestErrorEvent() = _sendDocumentsRequestErrorEvent.call()

    val showSendingDocumentsResultEvent = SingleLiveEvent<String>()

    val showScreenAfterRegistrationEvent = SingleLiveEvent<Boolean>()

    val buttonSendingEnableEvent = SingleLiveEvent<Boolean>()

    /**
     * Holds the current form. Entered photo paths and region choices live only in these items, and
     * every update replaces the whole list.
     */
    val setupRegistrationItemsForAdapterLiveData =
        MutableLiveData<List<RegisterInnerData>>()

    private val _checkPermissionsSingleEvent = SingleLiveEvent<Boolean>()
    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean>
        get() = _checkPermissionsSingleEvent

    private val _openCameraIntentSingleEvent = SingleLiveEvent<RegisterPhotoItem>()
    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem>
        get() = _openCameraIntentSingleEvent

    val selectRegionTitleFromListIntent = SingleLiveEvent<Pair<Array<String>, Int>>()

    init {
        // Maps the request keys passed to addNewRequestError below to the functions that issue
        // those requests.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "regions" to { loadRegionsList() },
                "profile" to { loadProfile() }
            )
        )
        // Progress is shown at construction. prepareItemsForRegistrationAdapter clears it once the
        // first list is built.
        showProgressDialog()
    }

    /**
     * The full registration setup is used when isRegistrationNeed() is true, and the resend setup
     * otherwise. Either may be null, which yields a SetupRegistration whose fields come from
     * mapping null. A null argument falls back to the locally stored setup.
     */
    fun putRegisterVehicleData(
        profileRegistrationInfo: ProfileRegistrationInfo?
    ) {
        this.profileRegistrationInfo = profileRegistrationInfo
        profileRegistrationInfo?.let { data ->
            val isRegistrationNeed = data.isRegistrationNeed()
            val setupRegistration =
                if (isRegistrationNeed) {
                    SetupRegistration(
                        data.getRegistrationSetup()?.photosGroupLabel,
                        SetupMapper.mapListOfSetupFieldDetails(data.getRegistrationSetup()?.fields)
                    )
                } else {
                    SetupRegistration(
                        data.getRegistrationResendSetup()?.photosGroupLabel,
                        SetupMapper.mapListOfSetupFieldDetails(
                            data.getRegistrationResendSetup()?.fields
                        )
                    )
                }
            prepareFieldsForView(setupRegistration)
        } ?: initializeSetupData()
    }

    /**
     * A missing stored setup is still passed on, and then produces an empty item list.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            val setupData = async(Dispatchers.IO) {
                useCase.getLocalSetupRegistration()
            }.await()
            prepareFieldsForView(setupData)
        }
    }

    /**
     * A text item click builds no dialog: it only re-validates the list. Any item type not listed
     * here throws.
     */
    fun handleItemRecyclerClick(registerItem: RegisterInnerData) {
        when (registerItem) {
            is RegisterPhotoItem -> startSelectedPhotoItemPermissionsIntent(registerItem)
            is RegisterInputTextItem -> handleTextForTextView()
            is RegisterRegionItem -> handleRegionChangeClickEvent()
            else -> throw IllegalArgumentException("handlePhotoRecyclerClick unhandled registerItem")
        }
    }

    /**
     * prepareDocuments returns null for a null or empty list, and then only the progress is
     * cleared. isDocumentsRequired defaults to false when no registration info was given. A
     * successful response whose message is null or blank shows nothing.
     */
    fun sendDocuments() {
        showProgressDialog()
        val documents = prepareDocuments(setupRegistrationItemsForAdapterLiveData.value)
        documents?.let {
            val isDocumentsRequired = profileRegistrationInfo?.isRegistrationResendNeed() ?: false
            launchAtViewModelScope {
                val result = async(Dispatchers.IO) {
                    useCase.sendDocumentsNew(documents.first ?: mapOf(), documents.second ?: mapOf(), profileRegistrationInfo?.getLevelName(), isDocumentsRequired)
                }.await()
                clearProgressDialog()
                if (result.isSuccess) {
                    result.data?.message?.let { successMessage ->
                        if (successMessage.isNotBlank()) {
                            showRegistrationResultMessage(successMessage)
                        }
                    }
                } else {
                    _sendDocumentsRequestErrorEvent.postValue(result)
                }
            }
        } ?: clearProgressDialog()
    }

    /**
     * A successful load only fires the post-registration screen event, and the response data is
     * not kept. A failure is recorded under the "profile" key.
     */
    fun loadProfile() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                useCase.loadProfile()
            }.await()
            clearProgressDialog()
            if (result.isSuccess) {
                startAfterRegistrationIntent()
            } else {
                addNewRequestError(result.failure, "profile")
            }
        }
    }

    /**
     * Splits the items into text values and photo file paths, keyed by field name, and a later
     * item with the same key overwrites an earlier one. Region keys are rewritten: "region"
     * becomes "region_id", "home_region" becomes "home_region_id", and names already containing
     * "region_id" or "regionId" (any case) stay as they are. Because replace rewrites every
     * occurrence, "region_region" becomes "region_id_region_id".
     */
    private fun prepareDocuments(
        currentAdapterData: List<RegisterInnerData>?
    ): Pair<Map<String, String>, Map<String, String>>? {
        return if (!currentAdapterData.isNullOrEmpty()) {
            val stringMap = mutableMapOf<String, String>()
            val photoMap = mutableMapOf<String, String>()
            currentAdapterData.forEach { itemInAdapter ->
                if (itemInAdapter is RegisterRegionItem && !itemInAdapter.fieldName.isNullOrBlank()) {
                    // region fields are sent under a region_id key
                    stringMap[
                        if (itemInAdapter.fieldName.contains("region_id") || itemInAdapter.fieldName.contains("regionId", true)) {
                            itemInAdapter.fieldName
                        }
                        else {
                            itemInAdapter.fieldName.replace("region", "region_id")
                        }
                    ] = itemInAdapter.regionId
                }
                // Text fields are always sent, with an empty string when nothing was entered.
                if (itemInAdapter is RegisterInputTextItem && !itemInAdapter.fieldName.isNullOrBlank()) {
                    stringMap[itemInAdapter.fieldName] = itemInAdapter.inputText ?: ""
                }
                // Photo fields without a captured file are left out of the upload.
                if (itemInAdapter is RegisterPhotoItem && !itemInAdapter.fieldName.isNullOrBlank() &&
                    !itemInAdapter.absoluteFilePath.isNullOrBlank()
                ) {
                    photoMap[itemInAdapter.fieldName] = itemInAdapter.absoluteFilePath
                        ?: ""
                }
            }
            Pair(stringMap, photoMap)
        } else {
            null
        }
    }

    /**
     * The first call reads the profile on IO and caches it. Later calls reuse it, unless the read
     * returned null, in which case it is read again.
     */
    private fun prepareFieldsForView(
        setupData: SetupRegistration?
    ) {
        localProfileDataEntity?.let { prepareItemsForRegistrationAdapter(setupData, it) }
            ?: launchAtViewModelScope {
                localProfileDataEntity = async(Dispatchers.IO) {
                    useCase.getProfileSync()
                }.await()
                prepareItemsForRegistrationAdapter(setupData, localProfileDataEntity)
            }
    }

    /**
     * Items are ordered as text fields, then at most one region item (the first matching field),
     * then a title item only when photo fields exist, then one item per photo field. The region
     * item starts from the first value of the stored region flow.
     */
    private fun prepareItemsForRegistrationAdapter(
        setupData: SetupRegistration?,
        localProfileDataEntity: ProfileDataEntity?
    ) {
        launchAtViewModelScope {
            setupRegistration = setupData
            val photoFieldsList = setupData?.registrationFields?.filter { it.isInputTypePhoto() }

            // Keeps single-text-area fields that have a non-blank name, in setup order.
            val typeTextInputFieldsList = getSortedInputTypeFields(setupData)

            val regionTypeField = getRegionTypeField(setupData)

            val filledFieldsForAdapterList = mutableListOf<RegisterInnerData>()

            if (!typeTextInputFieldsList.isNullOrEmpty()) {
                typeTextInputFieldsList.forEach {
                    filledFieldsForAdapterList.add(
                        RegisterInputTextItem(it.label, it.fieldName, it.required == true)
                    )
                }
            }
            regionTypeField?.let { field ->
                val regionFromPrefs = async(Dispatchers.IO) {
                    regionsUseCase.getRegionFromPrefsFlow().first()
                }.await()
                selectedRegion = regionFromPrefs
                filledFieldsForAdapterList.add(
                    RegisterRegionItem(
                        field.label,
                        field.fieldName,
                        field.required == true,
                        regionFromPrefs.getRegionId(),
                        regionFromPrefs.getTitleRegion()
                    )
                )
            }

            if (!photoFieldsList.isNullOrEmpty()) {
                filledFieldsForAdapterList.add(RegisterTitleItem(setupData?.photosGroupLabel))
            }
            val gestureLink = localProfileDataEntity?.gestureLink
            // inner positions of photo items double as camera request codes
            var innerPosition = 888
            photoFieldsList?.forEach {
                filledFieldsForAdapterList.add(
                    RegisterPhotoItem(
                        title = it.label,
                        fieldName = it.fieldName,
                        isRequired = it.required == true,
                        innerPosition = innerPosition,
                        fileName = CameraPermissionHelper.getFileNameFromFieldName(it
                            .fieldName),
                        gestureLink = gestureLink
                    )
                )
                innerPosition++
            }

            updateAdapter(filledFieldsForAdapterList)
            clearProgressDialog()
        }
    }

    private fun getSortedInputTypeFields(setupData: SetupRegistration?) =
        setupData?.registrationFields?.filter { it.isInputTypeSingleTextArea() && !it.fieldName
            .isNullOrBlank() }

    private fun getRegionTypeField(setupData: SetupRegistration?): SetupFieldDetails? {
        return setupData?.registrationFields?.firstOrNull {
            it.fieldName.isRegisterRegionField() == true
        }
    }

    /**
     * A tap is ignored while the permission event still holds true, so repeated taps do not
     * re-request.
     */
    private fun startSelectedPhotoItemPermissionsIntent(registerPhotoItem: RegisterPhotoItem) {
        if (_checkPermissionsSingleEvent.value == true) {
            return
        }
        selectedRegisterPhotoItem = registerPhotoItem
        _checkPermissionsSingleEvent.postValue(true)
    }

    fun clearSelectedPhotoItemPermissionsIntent() {
        _checkPermissionsSingleEvent.call()
    }

    fun createOpenChangePhotoDialogIntentSingleEvent() {
        selectedRegisterPhotoItem?.let {
            _openCameraIntentSingleEvent.postValue(it)
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        _openCameraIntentSingleEvent.call()
    }

    /**
     * Replaces only the photo item whose innerPosition equals requestCode with a copy that carries
     * the new path. An unmatched code republishes the list unchanged, but the selection is cleared
     * either way.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        val currentRegisterItems = setupRegistrationItemsForAdapterLiveData.value
        val registerItemsWithPhoto = mutableListOf<RegisterInnerData>()
        selectedRegisterPhotoItem = null
        currentRegisterItems?.forEach { itemInRegisterList ->
            if (itemInRegisterList is RegisterPhotoItem &&
                itemInRegisterList.innerPosition == requestCode
            ) {
                registerItemsWithPhoto.add(
                    RegisterPhotoItem(
                        itemInRegisterList.title,
                        itemInRegisterList.fieldName,
                        itemInRegisterList.isRequired,
                        itemInRegisterList.innerPosition,
                        itemInRegisterList.fileName,
                        absolutePath,
                        itemInRegisterList.gestureLink
                    )
                )
            } else {
                registerItemsWithPhoto.add(itemInRegisterList)
            }
        }
        updateAdapter(registerItemsWithPhoto)
    }

    /**
     * Republishes a copy of the current list so that updateAdapter recomputes the send-button
     * state from the items' current input text.
     */
    private fun handleTextForTextView() {
        val oldRegisterItems = setupRegistrationItemsForAdapterLiveData.value
        val registerItemsWithPhoto = mutableListOf<RegisterInnerData>()
        oldRegisterItems?.forEach { itemInRegisterList ->
            registerItemsWithPhoto.add(itemInRegisterList)
        }
        getDataForResultWithCheck(registerItemsWithPhoto)
        updateAdapter(registerItemsWithPhoto)
    }

    fun handleRegionChangeClickEvent() {
        if (regionsList.isEmpty()) {
            loadRegionsList()
        } else {
            showRegionsListToUser(regionsList)
        }
    }

    /**
     * A null data payload becomes an empty list, and then showRegionsListToUser shows nothing. A
     * failure is recorded under the "regions" key.
     */
    fun loadRegionsList() {
        showProgressDialog()
        launchAtViewModelScope {
            val regionsLoadResult = async(Dispatchers.IO) {
                regionsUseCase.loadRegions()
            }.await()
            clearProgressDialog()
            if (regionsLoadResult.isSuccess) {
                regionsList = regionsLoadResult.data ?: emptyList()
                showRegionsListToUser(regionsList)
            } else {
                addNewRequestError(regionsLoadResult.failure, "regions")
            }
        }
    }

    /**
     * Blank titles are dropped before indexing. For titles ["A", "", "B"] with "B" selected, this
     * posts ["A", "B"] with index 1, and with no match the index is -1. postValueIfDiff skips an
     * equal pair.
     */
    private fun showRegionsListToUser(regionsList: List<RegionInfoDomain>) {
        if (regionsList.isNotEmpty()) {
            val regionsTitleList = regionsList.map { it.title }.filter { it.isNotBlank() }
            val selectedTitleRegion =
                regionsTitleList.indexOfFirst { it == (selectedRegion?.getTitleRegion() ?: "") }
            selectRegionTitleFromListIntent.postValueIfDiff(
                Pair(
                    regionsTitleList.toTypedArray(),
                    selectedTitleRegion
                )
            )
        }
    }

    fun clearShowRegionsListToUserEvent() {
        selectRegionTitleFromListIntent.call()
    }

    /**
     * Ignores blank titles, titles not in the cached list, and re-selecting the current region.
     * The new id, title and time zone are copied onto the existing preference region.
     */
    fun handleSelectedRegion(regionTitle: String?) {
        if (!regionTitle.isNullOrBlank()) {
            val foundRegionInfo = regionsList.firstOrNull { it.title == regionTitle }
            if (foundRegionInfo != null && foundRegionInfo.title != selectedRegion?.getTitleRegion()) {
                selectedRegion = selectedRegion?.copy(
                    id = foundRegionInfo.id,
                    title = foundRegionInfo.title,
                    timeZoneId = foundRegionInfo.timeZoneId
                )
                updateAdapterWithRegion()
            }
        }
    }

    /**
     * Every region item is rebuilt with the selected region's id and title, and other items are
     * kept as they are.
     */
    private fun updateAdapterWithRegion() {
        val currentAdapterData = setupRegistrationItemsForAdapterLiveData.value
        val updatedList = mutableListOf<RegisterInnerData>()
        currentAdapterData?.forEach { item ->
            if (item is RegisterRegionItem) {
                updatedList.add(
                    RegisterRegionItem(
                        item.title, item.fieldName, item.isRequired,
                        selectedRegion?.getRegionId()!!, selectedRegion?.getTitleRegion()!!
                    )
                )
            } else {
                updatedList.add(item)
            }
        }
        updateAdapter(updatedList)
    }

    /**
     * A message equal to the current event value is not posted again. The same duplicate check is
     * used for navigation and the send-button state below.
     */
    private fun showRegistrationResultMessage(message: String) {
        if (showSendingDocumentsResultEvent.value != message) showSendingDocumentsResultEvent
            .postValue(message)
    }

    fun clearRegistrationResultMessage() {
        showSendingDocumentsResultEvent.call()
    }

    private fun startAfterRegistrationIntent() {
        if (showScreenAfterRegistrationEvent.value != true) showScreenAfterRegistrationEvent
            .postValue(true)
    }

    fun clearStartAfterRegistrationIntent() {
        showScreenAfterRegistrationEvent.call()
    }

    fun getUserLatLng(): LatLngNew? = userLocationUseCase.getLatUserLocation()

    private fun setButtonSendingEnabled(isEnabled: Boolean) {
        if (buttonSendingEnableEvent.value != isEnabled) {
            buttonSendingEnableEvent.postValue(isEnabled)
        }
    }

    /**
     * Returns true only when every required photo has a path, every required text has non-blank
     * input and every required region has a non-blank id. Title items always pass, and an empty
     * list passes. Example: one required photo with no path makes the result false, even if all
     * the text is filled.
     */
    private fun getDataForResultWithCheck(resultList: List<RegisterInnerData>): Boolean {
        if (resultList.isEmpty()) return true
        var isResultOk = true
        resultList.forEach {
            val checkResult = when (it) {
                is RegisterPhotoItem -> {
                    if (it.isRequired) !it.absoluteFilePath.isNullOrBlank() else true
                }
                is RegisterInputTextItem -> {
                    if (it.isRequired) !it.inputText.isNullOrBlank() else true
                }
                is RegisterRegionItem -> {
                    if (it.isRequired) it.regionId.isNotBlank() else true
                }
                else -> true
            }
            isResultOk = isResultOk && checkResult
        }
        return isResultOk
    }

    /**
     * The send-button state is derived from the same list before that list is posted.
     */
    private fun updateAdapter(resultList: List<RegisterInnerData>) {
        setButtonSendingEnabled(getDataForResultWithCheck(resultList))
        setupRegistrationItemsForAdapterLiveData.postValue(resultList)
    }

}
