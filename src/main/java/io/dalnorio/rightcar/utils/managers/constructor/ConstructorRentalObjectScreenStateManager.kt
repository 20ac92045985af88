/*
 * Keeps the state of a screen that shows one or more rented objects, and rebuilds it each time a
 * new rentals list arrives. updateSelectedObjectView stores the list, picks the rental to show,
 * passes its object info to the timer callback, and rewrites the whole state flow through
 * updateRentalStateByStatus. The photo and badge inputs for the rate step are built from the
 * SetupRentalRate given to initSetupRentalRate; without it, the photo and badge parts stay null.
 * Screen events use a single slot: setScreenEvent writes only when the slot is empty, and
 * clearScreenEvent or a full rebuild empties it. The id lookups read the cached rentals, not the
 * state flow.
 */
package io.dalnorio.rightcar.utils.managers.constructor

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalFullInfoDomain
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.BadgesUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.utils.ObjectInfoManager
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * onTimerUpdateNeed is called on every updateSelectedObjectView, with the chosen object's info, or
 * with null when the list is null or empty.
 */
class ConstructorRentalObjectScreenStateManager(
    val onTimerUpdateNeed: (data: SharingObjectInfoFullDomain?) -> Unit,
) {
    /**
     * The titles list is exposed as MutableLiveData, so code outside this class can also write to
     * it.
     */
    private val _rentalMultiRentTitles = MutableLiveData<List<MultiRentTitleItem>>()
    val rentalMultiRentTitles: MutableLiveData<List<MultiRentTitleItem>>
        get() = _rentalMultiRentTitles
    /**
     * Every change goes through copy on the current value, so fields that a method does not name
     * keep their previous values.
     */
    private val _rentalScreenUiState = MutableStateFlow(ConstructorRentalObjectInfoScreenUiState())
    val rentalScreenUiState: MutableStateFlow<ConstructorRentalObjectInfoScreenUiState>
        get() = _rentalScreenUiState

    /**
     * Goes up by one for each extra photo taken through the add button and is used as that photo's
     * innerPosition; nothing in this class resets it.
     */
    private var localCounterPhotoId = 0
    private var setupRentalRate: SetupRentalRate? = null
    /**
     * Read only by updateMultiRentTitleList, so set it before that call or the add item will not
     * reflect the new value.
     */
    private var isCanAddMoreObjects = false

    /**
     * Holds the last list passed to updateSelectedObjectView; a null list is stored as empty, so
     * the lookups below then return null.
     */
    private var rentalsCached: List<SharingRentalFullInfoDomain> = emptyList()

    fun initSetupRentalRate(setupRentalRate: SetupRentalRate?) {
        this.setupRentalRate = setupRentalRate
    }

    /**
     * Stays true until initSetupRentalRate receives a non-null value.
     */
    fun isSetupRentalRateSetupEmpty(): Boolean {
        return setupRentalRate == null
    }

    fun setIsCanAddMoreObjects(isCanAddMore: Boolean) {
        isCanAddMoreObjects = isCanAddMore
    }

    fun updateMultiRentTitleList(rentals: List<SharingRentalFullInfoDomain>?) {
        val multiRentTitleItems = mutableListOf<MultiRentTitleItem>()

        // Numbered tabs appear only for two or more rentals. Three rentals give "1", "2", "3",
        // each marked selected when that rental is active; one rental gives no tabs.
        if (rentals != null && rentals.isNotEmpty() && rentals.size > 1) {
            rentals.forEachIndexed { index, info ->
                multiRentTitleItems.add(
                    MultiRentTitleItem.ObjectItem(
                        text = (index + 1).toString(),
                        objectId = info.objectInfo.id,
                        isSelected = info.isActiveRental
                    )
                )
            }
        }

        // With one or no rentals, the list holds either only the add item or nothing.
        if (isCanAddMoreObjects) {
            multiRentTitleItems.add(MultiRentTitleItem.AddMoreItem)
        }

        _rentalMultiRentTitles.value = multiRentTitleItems
    }

    fun updateSelectedObjectView(rentals: List<SharingRentalFullInfoDomain>?) {
        // The previous list is read before it is overwritten, because the selection below compares
        // the old size with the new one. Example: old size 2 and new size 3 selects the third
        // rental; old size 0 or old size 3 and new size 2 selects the active one, or the first.
        val oldRentals = rentalsCached

        rentalsCached = rentals ?: emptyList()

        // When rentals were added to a non-empty list, the last one is selected; otherwise the active one
        val selectedRental = if (rentals.isNullOrEmpty()) null
        else if (oldRentals.size in 1 until rentals.size) rentals.last()
        else rentals.find { it.isActiveRental } ?: rentals.first()

        // The callback fires even when no rental is selected; the state flow is then left as it
        // was.
        onTimerUpdateNeed(selectedRental?.objectInfo)
        updateSelectedObjectScreenView(selectedRental)
    }

    /**
     * requestCode becomes the photo id, so a retake with the same id replaces the earlier photo
     * instead of adding a second one.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String, onComplete: () -> Unit) {
        val photoResult = PhotoInspectionInfo(
            id = requestCode,
            path = absolutePath,
        )

        val rateUiData = _rentalScreenUiState.value.ratePhotosUiState
        val oldPhotos = rateUiData?.photos?.toMutableList()

        val hasDelete = oldPhotos?.find { it.id == photoResult.id }
        if (hasDelete != null) oldPhotos.remove(element = hasDelete)
        // Index 0 is where getRatePhotosFromSetup places the add button, so each new photo goes
        // right after it and the newest shows first.
        oldPhotos?.add(index = 1, element = photoResult)

        // The edited list is written only while the object is in rate status; otherwise it is
        // discarded, but onComplete still runs.
        if (ObjectInfoManager.isRate(_rentalScreenUiState.value.objectStatus)) {
            val data = rateUiData?.copy(
                photos = oldPhotos?.toList().orEmpty(),
            )
            _rentalScreenUiState.update {
                it.copy(ratePhotosUiState = data)
            }
        }

        onComplete()
    }

    /**
     * Flips isActive on every badge whose field name matches, and does nothing when no badge state
     * exists or the status is not rate.
     */
    fun updateSwitchItemInfo(switchInspectionInfo: SwitchInspectionInfo) {
        if (ObjectInfoManager.isRate(_rentalScreenUiState.value.objectStatus)) {
            val oldData = _rentalScreenUiState.value.rateBadgesUiState ?: return
            val tempTags = oldData.items.map {
                if (it.getFieldName() == switchInspectionInfo.getFieldName())
                    it.copy(isActive = !it.isActive()) else it
            }
            val data = oldData.copy(items = tempTags)
            _rentalScreenUiState.update { it.copy(rateBadgesUiState = data) }
        }
    }

    /**
     * Replaces the whole comment text with the new string; nothing happens when there is no
     * comment state or the status is not rate.
     */
    fun handleUserComment(comment: String) {
        if (ObjectInfoManager.isRate(_rentalScreenUiState.value.objectStatus)) {
            val old = _rentalScreenUiState.value.rateUserCommentUiState ?: return
            _rentalScreenUiState.update {
                it.copy(rateUserCommentUiState = old.copy(userText = comment))
            }
        }
    }

    /**
     * An event sent while another is still pending is dropped, so the screen must call
     * clearScreenEvent after it handles each event.
     */
    fun setScreenEvent(event: ConstructorRentalObjectInfoScreenEventsSealed) {
        if (_rentalScreenUiState.value.screenEvent == null) {
            _rentalScreenUiState.update {
                it.copy(screenEvent = event)
            }
        }
    }

    fun clearScreenEvent() {
        _rentalScreenUiState.update {
            it.copy(screenEvent = null)
        }
    }

    /**
     * The rate inputs are rebuilt from setup only when the object id or the status changes.
     * Example: the same object still in rate status keeps the user's photos, badges and comment; a
     * move from another status to rate starts them fresh.
     */
    private fun updateSelectedObjectScreenView(
        selectedRental: SharingRentalFullInfoDomain?
    ) {
        if (selectedRental == null) return

        val oldRentalState = _rentalScreenUiState.value
        val oldObjectId = oldRentalState.getObjectId()
        val oldObjectStatus = oldRentalState.objectStatus

        val data = selectedRental.objectInfo
        val isNeedUpdateData = data.id != oldObjectId || data.status != oldObjectStatus

        updateRentalStateByStatus(
            objectInfo = data,
            isNeedRewrite = isNeedUpdateData,
            isSubscriptionVisible = selectedRental.isSubscriptionVisible,
            flowConfig = selectedRental.flowConfig,
        )
    }

    /**
     * Each field of the state is replaced, and the photo, badge and comment parts become null
     * outside rate status. screenEvent is also reset, so a pending event is lost on every refresh.
     */
    private fun updateRentalStateByStatus(
        objectInfo: SharingObjectInfoFullDomain,
        isNeedRewrite: Boolean,
        isSubscriptionVisible: Boolean,
        flowConfig: SharingFlowInfoDomain,
    ) {
        _rentalScreenUiState.update {
            it.copy(
                objectId = objectInfo.id,
                rentalStatus = objectInfo.status,
                currentAmount = objectInfo.rentalFullAmount.orEmpty(),
                objectCardViewData = ObjectInfoManager.getSharingObjectCardViewData(
                    rentalStatus = objectInfo.status,
                    modelName = objectInfo.modelName,
                    modelImageLink = objectInfo.modelImageLink,
                    parameters = objectInfo.objectCardParameters,
                ),
                rentalDebtorInfo = if (ObjectInfoManager.isTakenOrPark(objectInfo.status))
                    objectInfo.rentalDebtorInfo else null,
                commands = ObjectInfoManager.getOnlyServerCommands(objectInfo.commands),
                lockCodeInfoUi = objectInfo.mechanicLockCode,
                holdInfo = ObjectInfoManager.getReservedHoldInfo(
                    objectInfo.status,
                    objectInfo.tariffForRental
                ),
                ratePhotosUiState =
                    if (ObjectInfoManager.isRate(objectInfo.status)) {
                        // When no rewrite is needed, the current photos carry over, including ones
                        // taken through handlePhotoFromCamera.
                        if (isNeedRewrite) getRatePhotosFromSetup() else it.ratePhotosUiState
                    } else {
                        null
                    },
                rateBadgesUiState =
                    if (ObjectInfoManager.isRate(objectInfo.status)) {
                        if (isNeedRewrite) getRateBadgesFromSetup() else it.rateBadgesUiState
                    } else {
                        null
                    },
                rateUserCommentUiState = if (ObjectInfoManager.isRate(objectInfo.status)) {
                    if (isNeedRewrite) getRateUserCommentFromSetup() else it.rateUserCommentUiState
                } else {
                    null
                },
                ratedHelperIsVisible = ObjectInfoManager.isRated(objectInfo.status),
                buttons =
                    ObjectInfoManager.getRentalStateButtons(
                        flowConfig = flowConfig,
                        rentalStatus = objectInfo.status
                    ),
                addressData = objectInfo.addressData,
                tariffMiniInfo = ObjectInfoManager.getTariffMiniInfo(
                    isSubscriptionActive = isSubscriptionVisible,
                    rentalStatus = objectInfo.status,
                    tariffInfo = objectInfo.tariffForRental,
                    rentalInfo = objectInfo.rentalDetails,
                ),
                tariffFullInfo = ObjectInfoManager.getTariffFullInfo(
                    isSubscriptionActive = isSubscriptionVisible,
                    tariffInfo = objectInfo.tariffForRental,
                    rentalInfo = objectInfo.rentalDetails,
                ),
                helpers = ObjectInfoManager.getHelpers(
                    rentalStatus = objectInfo.status,
                    objectId = objectInfo.id,
                    rentalId = objectInfo.rentalId.orEmpty(),
                    instructionId = objectInfo.instructionsId,
                    insuranceInfo = objectInfo.insuranceForRental,
                ),
                screenEvent = null,
            )
        }
    }

    /**
     * Photo ids start at 1 because id 0 is the add button. The entries built here feed only the
     * field-name order and the counts; the photos list itself starts with just the button. Returns
     * null when setup is missing or has no photo fields.
     */
    private fun getRatePhotosFromSetup(): PhotosUiState? {
        val photos = mutableListOf<PhotoInspectionInfo>()
        val ratePhotosNeed = mutableListOf<String>()
        var ratePhotosOk = 0

        setupRentalRate?.rateFields?.filter { it.isInputTypePhoto() }.orEmpty().forEachIndexed { index, item ->
            photos.add(
                PhotoInspectionInfo(
                    id = index + 1,
                    title = item.label,
                    field_name = item.fieldName,
                    isRequired = item.required == true,
                )
            )

            // Required field names are kept in front of the optional ones
            if (item.required == true) {
                // ratePhotosOk counts required fields and is also the insert position. Example:
                // required A, optional B, required C gives [A, C, B], and minRequiredCount is 2.
                ratePhotosNeed.add(ratePhotosOk++, item.fieldName.orEmpty())
            } else {
                // Optional field names are appended after all required ones.
                ratePhotosNeed.add(item.fieldName.orEmpty())
            }
        }

        // maxRequiredCount counts every photo field, required or not.
        val addData = if (photos.isNotEmpty()) {
            PhotosUiState(
                isVisible = true,
                label = setupRentalRate?.photosGroupLabel.orEmpty(),
                photos = listOf(PhotoInspectionInfo(id = 0, isDefaultAddingButton = true)),
                photosFieldNamesList = ratePhotosNeed,
                minRequiredCount = ratePhotosOk,
                maxRequiredCount = photos.size,
            )
        } else {
            null
        }
        return addData
    }

    private fun getRateBadgesFromSetup(): BadgesUiState? {
        return getCommentsUiState(setupRentalRate)
    }

    /**
     * The comment box is always visible and starts with no text, whether or not setup exists.
     */
    private fun getRateUserCommentFromSetup(): CommentUiState {
        return CommentUiState(
            isVisible = true,
        )
    }

    /**
     * Only the first multiselect field with non-null values is used. Each entry's key becomes the
     * fieldName and its value the title, and every badge starts inactive; no entries gives null.
     */
    private fun getCommentsUiState(setupRentalRate: SetupRentalRate?): BadgesUiState? {
        val commentsField = setupRentalRate?.rateFields?.find { it.isInputTypeMultiselect() && it.values != null }
        val title = commentsField?.label.orEmpty()
        val selectedSubTitle = commentsField?.hint.orEmpty()

        val rateTags = mutableListOf<SwitchInspectionInfo>()

        commentsField?.values?.forEach { entry ->
            rateTags.add(
                SwitchInspectionInfo(
                    title = entry.value,
                    fieldName = entry.key,
                    isActive = false
                )
            )
        }
        return if (rateTags.isNotEmpty()) {
            BadgesUiState(
                isVisible = true,
                label = title,
                helper = selectedSubTitle,
                items = rateTags,
            )
        } else {
            null
        }
    }

    /**
     * False when the photo state is null, for example outside rate status.
     */
    fun isDataReadyForRate(): Boolean {
        return _rentalScreenUiState.value.ratePhotosUiState?.isPhotosReadyForSend() == true
    }

    /**
     * Needs both an active rental in the cache and the command in the current state's commands.
     * objectId comes from the active rental, not from the state's objectId, and the two can differ
     * when the newest rental is the one shown.
     */
    fun getCommandSharingDataForCommand(command: Command): CommandSharingData? {
        val id = getActiveRentalObjectId() ?: return null
        val commandData = rentalScreenUiState.value.commands?.find { it.command == command }
        return if (commandData != null) {
            CommandSharingData(
                command = command,
                objectId = id,
                lockCodeInfoUi = rentalScreenUiState.value.lockCodeInfoUi,
                analyticsBundleData = AnalyticsBundleData(
                    chapter = FlowSharingRentalAnalyticsEvent.chapterNameForConstructor,
                ),
            )
        } else {
            null
        }
    }

    /**
     * A non-null item means a retake of that photo; null means the add button was pressed.
     */
    fun startCameraIntent(data: PhotoInspectionInfo?) {
        if (data != null) {
            setScreenEvent(
                ConstructorRentalObjectInfoScreenEventsSealed.StartCameraTakePhotoEvent(
                    photoItem = data.toRegisterPhotoItem()
                )
            )
        } else {
            // The capacity check is made by PhotosUiState; when it passes, the counter advances
            // before the event is built, so the first extra photo gets innerPosition 1.
            if (_rentalScreenUiState.value.ratePhotosUiState?.canUserAddModePhoto() == true) {
                ++localCounterPhotoId
                setScreenEvent(
                    ConstructorRentalObjectInfoScreenEventsSealed.StartCameraTakePhotoEvent(
                        photoItem = RegisterPhotoItem(
                            "",
                            innerPosition = localCounterPhotoId,
                            fileName = "test",
                            photoMaxSize = setupRentalRate?.photosMaxSize,
                        )
                    )
                )
            } else {
                // Like the camera events, this dialog goes through setScreenEvent, so it is
                // dropped if another event is still pending.
                setScreenEvent(
                    ConstructorRentalObjectInfoScreenEventsSealed.OpenMaterialDialogWithError(
                        data = StringInner.createStringRes(R.string.photos_count_is_overload)
                    )
                )
            }
        }
    }

    /**
     * Kotlin's list minus removes the first element equal to data. The state is written even
     * outside rate status, and a null photo state stays null.
     */
    fun deletePhoto(data: PhotoInspectionInfo) {
        val rateUiData = rentalScreenUiState.value.ratePhotosUiState
        val newRateUiData = rateUiData?.copy(
            photos = rateUiData.photos - data
        )
        _rentalScreenUiState.update {
            it.copy(ratePhotosUiState = newRateUiData)
        }
    }

    /**
     * Returns the first rental flagged active, or null when none is flagged or the cache is empty.
     */
    fun getActiveRentalObjectId(): String? {
        return rentalsCached.firstOrNull { it.isActiveRental }?.objectInfo?.id
    }

    /**
     * Returns a rentalId only when objectId belongs to the first active rental; any other cached
     * object gives null.
     */
    fun getRentalIdByObjectId(objectId: String): String? {
        val rental = rentalsCached.firstOrNull { it.isActiveRental }
        return if (rental != null && rental.objectInfo.id == objectId) {
            rental.objectInfo.rentalId
        } else {
            null
        }
    }

    /**
     * Follows the same rule as getRentalIdByObjectId: only the first active rental's lock code can
     * be returned.
     */
    fun getMechanicLockCodeInfoByObjectId(objectId: String): LockCodeInfoUi? {
        val rental = rentalsCached.firstOrNull { it.isActiveRental }
        return if (rental != null && rental.objectInfo.id == objectId) {
            rental.objectInfo.mechanicLockCode
        } else {
            null
        }
    }
}
