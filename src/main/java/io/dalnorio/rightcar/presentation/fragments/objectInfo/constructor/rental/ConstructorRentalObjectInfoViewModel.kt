/*
 * Backs the rental object info screen: it turns rental button actions into object state changes
 * through apiUseCase and reports progress, errors and navigation as screen events through
 * stateManager. stateManager owns the UI state, the multi-rent titles and the active rental
 * object, and this class exposes them directly. Every action first checks that the given objectId
 * matches the active rental object, and ignores it otherwise. When stateManager reports a new
 * active object, a one-second timer is restarted that publishes tariff countdown or overtime data.
 * Finishing a rental either sends the rent stop directly or opens the stop-photos screen,
 * depending on a feedback flag fetched at startup.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.domain.models.inner.multi_rent.SharingRentalTimerData
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.ObjectInfoManager
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.managers.constructor.ConstructorRentalObjectScreenStateManager
import io.dalnorio.rightcar.utils.managers.constructor.buttons.ButtonActionConfig
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalButtonAction.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ConstructorRentalObjectInfoViewModel(
    internal val useCase: ConstructorRentalObjectInfoUseCase,
    internal val apiUseCase: ConstructorRentalApiUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {

    private var timeSubscription: Disposable? = null
    /**
     * Callback from stateManager when the active object changes. Null stops the timer and clears
     * the timer LiveData so the screen shows no timer. Non-null restarts the timer for the new
     * object, because startTimerForObject disposes any earlier subscription first.
     */
    internal val stateManager = ConstructorRentalObjectScreenStateManager { objInfo ->
        if (objInfo == null) {
            removeTimeSubscription()
            _objectRentalTimerLiveData.value = null
        } else {
            startTimerForObject(objInfo)
        }
    }

    /**
     * Filled only by the interval subscription in startTimerForObject, once per second while a
     * timer runs.
     */
    private val _objectRentalTimerLiveData = MutableLiveData<SharingRentalTimerData>()
    val objectRentalTimerLiveData: MutableLiveData<SharingRentalTimerData>
        get() = _objectRentalTimerLiveData

    val rentalMultiRentTitles: MutableLiveData<List<MultiRentTitleItem>> =
        stateManager.rentalMultiRentTitles
    val rentalScreenUiState: MutableStateFlow<ConstructorRentalObjectInfoScreenUiState> =
        stateManager.rentalScreenUiState

    /**
     * Stays false until initializeSetupData's fetch finishes, so a rental finished before then
     * goes straight to sendRentStop with no photo step.
     */
    private var isRentalFeedbackEnabled = false

    init {
        networkErrorResultsManager.updateRequestCallbacks(emptyMap())
        initializeSetupData()
    }

    /**
     * Reads the location use case on every access; the value is not cached here.
     */
    val userLastLatLng: LatLngNew?
        get() = userLocationUseCase.getLatUserLocation()

    fun clearScreenEvent() {
        stateManager.clearScreenEvent()
    }

    fun updateObjects(
        rentalsInfo: SharingRentalsFullInfoDomain,
        isCanAddMoreObjects: Boolean
    ) {
        updateObjectsDeferred(isCanAddMoreObjects, rentalsInfo)
    }

    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        stateManager.handlePhotoFromCamera(requestCode, absolutePath) {
            clearProgressDialog()
        }
    }

    private fun startTimerForObject(objInfo: SharingObjectInfoFullDomain) {
        val timerInitData = objInfo.timerInitData ?: return

        val itemLimitTimerSeconds = timerInitData.limitTimerSeconds
        val itemCurrentTimerSeconds = timerInitData.currentTimerSeconds

        // Disposes the previous interval so that only one timer ever posts to the LiveData.
        removeTimeSubscription()

        // Counts down to the tariff limit, then counts the time past it
        timeSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Example: with a limit of 600 and a current value of 100, tick 500 gives
                // 600-500-100=0. That is not below zero, so the timer is still counting down and
                // shows 0. Tick 501 gives -1, which marks the tariff as timed out.
                val isTariffTimeout =
                    (itemLimitTimerSeconds - it - itemCurrentTimerSeconds < 0)
                // In timeout the count is the time past the limit: at tick 501 it is
                // 501+100-600=1, and it grows by one each tick. Before timeout it is the remaining
                // time, which shrinks toward 0.
                val timerForCountSeconds =
                    if (isTariffTimeout) (it + itemCurrentTimerSeconds - itemLimitTimerSeconds)
                    else itemLimitTimerSeconds - it - itemCurrentTimerSeconds

                val dataItem = ObjectInfoManager.getSharingRentalTimerData(
                    isTariffTimeout, timerForCountSeconds, objInfo.status, objInfo.rentalDetails,
                    objInfo.tariffForRental
                )

                _objectRentalTimerLiveData.postValue(dataItem)
            }
    }

    /**
     * Does nothing when no timer is held, so onCleared and the null-object callback can both call
     * it without checks.
     */
    private fun removeTimeSubscription() {
        timeSubscription?.let {
            if (!it.isDisposed) it.dispose()
            timeSubscription = null
        }
    }

    /**
     * Disposes the interval so it stops posting once the ViewModel is gone.
     */
    override fun onCleared() {
        removeTimeSubscription()
        super.onCleared()
    }

    /**
     * Fetches the feedback flag on the IO dispatcher and stores the awaited result in
     * isRentalFeedbackEnabled, which startFinishRental reads later.
     */
    private fun initializeSetupData() {
        launchAtViewModelScope {
            isRentalFeedbackEnabled = async(Dispatchers.IO) {
                fetchSetupRentalFeedbackEnabled()
            }.await()
        }
    }

    /**
     * Fetches the local rental rate only while stateManager has none, so repeat calls reuse it.
     * The listener is invoked with true in both cases, after the rate is stored.
     */
    fun getConstructorSetup(onConstructorSetupReadyListener: (Boolean) -> Unit) {
        launchAtViewModelScope {
            if (stateManager.isSetupRentalRateSetupEmpty()) {
                val rate = async(Dispatchers.IO) {
                    fetchLocalSetupRentalRate()
                }.await()

                stateManager.initSetupRentalRate(rate)
            }

            onConstructorSetupReadyListener(true)
        }
    }

    /**
     * Two-step flow: a call with isWithConfirm false only emits the confirmation dialog event
     * carrying objectId, and a call with true shows progress and performs the cancel.
     */
    fun reservedToCancelReserve(
        objectId: String, isWithConfirm: Boolean
    ) {
        if (!checkObjectId(objectId)) {
            return
        }

        if (isWithConfirm) {
            launchAtViewModelScope {
                showProgressDialog()

                reservedToCancelReserveResult(objectId)
            }
            return
        }

        stateManager.setScreenEvent(
            ConstructorRentalObjectInfoScreenEventsSealed.OpenReserveCancelConfirmationDialog(
                objectId
            )
        )
    }

    /**
     * Same two-step pattern as reservedToCancelReserve: without confirmation only the stop
     * confirmation dialog event is emitted.
     */
    fun startFinishRental(
        objectId: String, isWithConfirm: Boolean
    ) {
        if (!checkObjectId(objectId)) {
            return
        }

        if (isWithConfirm) {
            launchAtViewModelScope {
                showProgressDialog()

                val finishRes = async(Dispatchers.IO) {
                    startFinishRentalDeferred(objectId)
                }.await()

                // On failure the progress dialog is cleared and the error is reported, and no
                // further step runs.
                if (!finishRes.isSuccess) {
                    clearProgressDialog()
                    addNewRequestError(finishRes.failure, "no_handled")
                    return@launchAtViewModelScope
                }

                // Without feedback the progress dialog is not cleared here; sendRentStop shows it
                // again and continues the stop request.
                if (!isRentalFeedbackEnabled) {
                    sendRentStop(objectId)
                    return@launchAtViewModelScope
                }

                clearProgressDialog()
                delay(500)

                // The rental id falls back to an empty string when stateManager has none for this
                // object, while the mechanic lock code info is passed as returned.
                stateManager.setScreenEvent(
                    ConstructorRentalObjectInfoScreenEventsSealed.OpenRentStopPhotosScreen(
                        SharingRentalStopPhotosBundle(
                            objectId,
                            stateManager.getRentalIdByObjectId(objectId) ?: "",
                            stateManager.getMechanicLockCodeInfoByObjectId(objectId)
                        )
                    )
                )
            }
            return
        }

        stateManager.setScreenEvent(
            ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalStopConfirmationDialog(
                objectId
            )
        )
    }

    /**
     * Rating requires stateManager to report its inspection data as ready. Otherwise an error
     * dialog is shown with the not-enough-photos string, and no request is made.
     */
    private fun rateToRated(objectId: String) {
        if (!checkObjectId(objectId)) {
            return
        }

        if (!stateManager.isDataReadyForRate()) {
            stateManager.setScreenEvent(
                ConstructorRentalObjectInfoScreenEventsSealed.OpenMaterialDialogWithError(
                    StringInner.createStringRes(R.string.photos_count_is_less_then_need)
                )
            )
            return
        }

        // Progress is shown before the coroutine starts, unlike startSimpleChangeStateResponse,
        // which shows it inside the coroutine.
        showProgressDialog()

        launchAtViewModelScope {
            rateToRatedResult(objectId)
        }
    }

    /**
     * Same readiness gate and flow as rateToRated; only the result handler differs.
     */
    private fun rateToTaken(objectId: String) {
        if (!checkObjectId(objectId)) {
            return
        }

        if (!stateManager.isDataReadyForRate()) {
            stateManager.setScreenEvent(
                ConstructorRentalObjectInfoScreenEventsSealed.OpenMaterialDialogWithError(
                    StringInner.createStringRes(R.string.photos_count_is_less_then_need)
                )
            )
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            rateToTakenResult(objectId)
        }
    }

    /**
     * Each of these transitions wraps a single apiUseCase call and hands it to
     * startSimpleChangeStateResponse, which applies the objectId check and the progress handling.
     */
    private fun reservedToRate(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectReservedToRate(objectId)
        }
    }

    private fun reservedToRated(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectReservedToRated(objectId)
        }
    }

    private fun reservedToTaken(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectReservedToTaken(objectId)
        }
    }

    private fun ratedToTaken(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectRatedToTaken(objectId)
        }
    }

    private fun parkToTaken(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectParkToTaken(objectId)
        }
    }

    private fun takenToPark(objectId: String) {
        startSimpleChangeStateResponse(objectId) {
            apiUseCase.objectTakenToPark(objectId)
        }
    }

    /**
     * The request is passed as a suspend lambda so it runs inside the launched coroutine, and the
     * shared result handler receives it unchanged.
     */
    private fun startSimpleChangeStateResponse(
        objectId: String,
        requestCall: suspend () -> NetworkResultNew<*>
    ) {
        if (!checkObjectId(objectId)) {
            return
        }

        launchAtViewModelScope {
            showProgressDialog()

            startSimpleChangeStateResponseResult(requestCall)
        }
    }

    /**
     * Also called from startFinishRental after a successful finish, so the objectId is checked a
     * second time there.
     */
    private fun sendRentStop(objectId: String) {
        if (!checkObjectId(objectId)) {
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            sendRentStopResult(objectId)
        }
    }

    /**
     * On success, opens the debtor bottom screen with true. Failures branch three ways: reasons
     * that BottomDialogsHelper supports go to addNewRequestError, a non-blank error message goes
     * into a failed bottom screen, and otherwise the whole result goes to a snackbar.
     */
    fun payRentalDebtor(objectId: String) {
        if (!checkObjectId(objectId)) {
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            val payRes = async(Dispatchers.IO) {
                apiUseCase.payRentalDebtor(objectId)
            }.await()

            if (payRes.isSuccess) {
                stateManager.setScreenEvent(
                    ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalDebtorBottomScreen(
                        true, objectId
                    )
                )
            } else {
                val payError = payRes.failure?.getErrorMessageText()

                if (BottomDialogsHelper.isReasonsContainsSupportedItems(payRes.failure?.reasons)) {
                    addNewRequestError(payRes.failure, "no_handled")
                } else {
                    if (!payError.isNullOrBlank()) {
                        stateManager.setScreenEvent(
                            ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalDebtorBottomScreen(
                                false,
                                objectId,
                                payError
                            )
                        )
                    } else {
                        stateManager.setScreenEvent(
                            ConstructorRentalObjectInfoScreenEventsSealed.OpenSnackbarWithError(
                                payRes
                            )
                        )
                    }
                }
                // Runs for every failure, after whichever event the branch above chose.
                addNewRequestError(payRes.failure, "no_handled")
            }

            // Reached on both success and failure, so the progress dialog shown before the launch
            // is always cleared.
            clearProgressDialog()
        }
    }

    /**
     * The when covers every RentalButtonAction value. All four FINISH actions and
     * RESERVED_TO_CANCEL pass false, so a click only opens a confirmation dialog.
     */
    fun handleRentalButtonClick(
        buttonActionConfig: ButtonActionConfig,
        objectId: String
    ) {
        return when (buttonActionConfig.action) {
            RESERVED_TO_RATE -> reservedToRate(objectId)
            RESERVED_TO_RATED -> reservedToRated(objectId)
            RESERVED_TO_TAKEN -> reservedToTaken(objectId)
            RESERVED_TO_CANCEL -> reservedToCancelReserve(objectId, false)
            RATE_TO_RATED -> rateToRated(objectId)
            RATE_TO_TAKEN -> rateToTaken(objectId)
            RATE_TO_FINISH -> startFinishRental(objectId, false)
            RATED_TO_TAKEN -> ratedToTaken(objectId)
            RATED_TO_FINISH -> startFinishRental(objectId, false)
            TAKEN_TO_PARK -> takenToPark(objectId)
            TAKEN_TO_FINISH -> startFinishRental(objectId, false)
            PARK_TO_TAKEN -> parkToTaken(objectId)
            PARK_TO_FINISH -> startFinishRental(objectId, false)
        }
    }

    /**
     * When stateManager has no sharing data for the command, no event is emitted.
     */
    fun startOpenCommandSenderScreen(command: Command) {
        val data = stateManager.getCommandSharingDataForCommand(command) ?: return
        stateManager.setScreenEvent(
            ConstructorRentalObjectInfoScreenEventsSealed.OpenCommandSenderScreen(data)
        )
    }

    /**
     * The gate for every action: an objectId that differs from the active rental object, such as
     * one left over from an earlier rental, makes the action silently do nothing.
     */
    private fun checkObjectId(objectId: String): Boolean {
        return stateManager.getActiveRentalObjectId() == objectId
    }

    /**
     * Reads the current state-flow value; without tariff info nothing opens.
     */
    fun startOpenTariffScreenIntent() {
        val tariffFullInfo = stateManager.rentalScreenUiState.value.tariffFullInfo ?: return
        stateManager.setScreenEvent(
            ConstructorRentalObjectInfoScreenEventsSealed.OpenTariffFullInfoScreen(tariffFullInfo)
        )
    }

    /**
     * Inspection calls below pass straight to stateManager, which holds the photo, switch and
     * comment data that isDataReadyForRate checks.
     */
    fun useCamera(data: PhotoInspectionInfo?) {
        stateManager.startCameraIntent(data)
    }

    fun deletePhoto(data: PhotoInspectionInfo) {
        stateManager.deletePhoto(data)
    }

    fun updateSwitchItemInfo(switchInfo: SwitchInspectionInfo) {
        stateManager.updateSwitchItemInfo(switchInfo)
    }

    fun handleUserComment(comment: String) {
        stateManager.handleUserComment(comment)
    }
}
