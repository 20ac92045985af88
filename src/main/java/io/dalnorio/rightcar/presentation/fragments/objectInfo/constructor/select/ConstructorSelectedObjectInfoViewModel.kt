/*
 * Backs the screen that shows a selected sharing object before it is reserved. It either takes the
 * object info it is given or fetches it, builds the screen state through uiStateUseCase, chooses
 * the action button, and sends button clicks to reservation, the tariff constructor or
 * registration. Data goes from initSelectedObjectInfo or loadObjectInfo into handleObjectInfo,
 * then into initUiState and updateDisplayedButtonState. Most state lives in uiStateUseCase. Two
 * helpers keep the tariff-warning flag and the need to refresh after registration. Navigation goes
 * out as screen events through setScreenEvent, and clearScreenEvent passes the reset on to
 * uiStateUseCase.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonConstructorStart
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonRegistrationFull
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonRegistrationResend
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonReserve
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonVariant
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorSelectedObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.InsuranceInfoUI
import io.dalnorio.rightcar.presentation.ui_states.constructor.SharingReserveScreenUiState
import io.dalnorio.rightcar.presentation.ui_states.constructor.SubscriptionInfoUI
import io.dalnorio.rightcar.presentation.ui_states.constructor.TariffsInfoUi
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.ObjectInfoManager
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Network and preference calls go through useCase, screen state and events through uiStateUseCase,
 * and the user's last location comes from userLocationUseCase for reservation and the constructor.
 */
class ConstructorSelectedObjectInfoViewModel(
    private val useCase: ConstructorSelectedObjectInfoUseCase,
    private val uiStateUseCase: ConstructorSelectedObjectInfoUiStateUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

    /**
     * Decides whether a reserve attempt first shows the tariff warning; its shown flag is reset
     * for each new object and each change of tariff.
     */
    private val objectReserveHelper = ObjectReserveHelper()
    /**
     * Gets three callbacks into this view model: emit OpenRegistrationScreen, load the
     * registration setup, or load the required registration setup. The helper then reports results
     * back through its handle methods.
     */
    private val objectReserveRegistrationHelper = ObjectReserveRegistrationHelper(
        { bundle ->
            uiStateUseCase.setScreenEvent(
                ConstructorSelectedObjectInfoScreenEventsSealed.OpenRegistrationScreen(
                    bundle
                )
            )
        },
        { profileRegistrationInfo -> loadSetupRegistration(profileRegistrationInfo) },
        { profileRegistrationInfo ->
            loadSetupRegistrationRequired(profileRegistrationInfo)
        }
    )

    /**
     * Exposes the same MutableStateFlow instance that uiStateUseCase holds, so state written
     * through the use case reaches collectors of this property.
     */
    val reserveScreenUiState: MutableStateFlow<SharingReserveScreenUiState> =
        uiStateUseCase.reserveScreenUiState

    /**
     * Set before the user leaves for the subscription screen; onResume reads it once, then clears
     * it and reloads.
     */
    private var isNeedUpdateViewAfterSubscriptionScreen = false

    init {
        // Links the key "object_info" to loadObjectInfo; loadObjectInfo passes the same key to
        // addNewRequestError when it fails.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf("object_info" to { loadObjectInfo() })
        )
        initObservers()
    }

    override fun onCleared() {
        clearObservers()
        super.onCleared()
    }

    /**
     * Temporary state is reset first. If there is no object info, the id is stored as a temporary
     * id and fetched. Info that equals the current info is skipped, so passing the same object
     * twice does not rebuild the screen or clear its subscription info.
     */
    fun initSelectedObjectInfo(selectedObject: SelectedObject) {
        resetObjectData()

        if (selectedObject.objectInfo == null) {
            uiStateUseCase.setTemporaryObjectId(selectedObject.objectId)
            loadObjectInfo()
        } else {
            if (uiStateUseCase.objectInfo != selectedObject.objectInfo) {
                uiStateUseCase.clearSubscriptionInfo()
                handleObjectInfo(selectedObject.objectInfo)
                uiStateUseCase.hideLocalProgress()
            }
        }
    }

    private fun resetObjectData() {
        uiStateUseCase.clearTemporaryObjectId()
        objectReserveHelper.setTariffWarningAlreadyShows(false)
    }

    /**
     * Subscription info is cleared before the id check, so a null or blank id still clears it but
     * returns without showing progress or making a request. The id can be the temporary id set by
     * initSelectedObjectInfo, and it is cleared only after a successful load.
     */
    private fun loadObjectInfo() {
        uiStateUseCase.clearSubscriptionInfo()
        val objectId = uiStateUseCase.objectId

        if (objectId.isNullOrBlank()) return
        launchAtViewModelScope {
            uiStateUseCase.showLocalProgress()

            // The request runs on the IO dispatcher while this coroutine suspends on await, so the
            // result is handled back in the view model scope.
            val networkResult =
                async(Dispatchers.IO) { useCase.loadObjectInfo(objectId) }.await()
            if (networkResult.isSuccess) {
                uiStateUseCase.clearTemporaryObjectId()
                handleObjectInfo(networkResult.data)
                uiStateUseCase.hideLocalProgress()
            } else {
                addNewRequestError(
                    networkResult.failure,
                    "object_info"
                )
            }
        }
    }

    /**
     * Null info returns without changing anything. The registration helper is updated before the
     * screen prefs are read, so registration state matches the new object by the time the state is
     * built.
     */
    private fun handleObjectInfo(objectInfo: SharingObjectInfoFullDomain?) {
        launchAtViewModelScope {
            if (objectInfo == null) return@launchAtViewModelScope

            objectReserveRegistrationHelper.initRegistrationInfoAfterObjectInfoUpdate(objectInfo)

            val reserveFragmentUiSettings = useCase.getConstructorReserveScreenPrefs()

            // Build the screen state in a separate coroutine once the prefs are loaded
            launchAtViewModelScope {
                // Subscription UI appears only when the first-minute tariff option is on and
                // subscriptions exist for this object; the bought subscription part may still be
                // null.
                val subscriptionInfoUI: SubscriptionInfoUI? =
                    if (objectInfo.isStartTripForFirstMinuteTariffEnable && objectInfo.areSubscriptionsForThisObjectCreated()) {
                        SubscriptionInfoUI(
                            objectInfo.boughtSubscriptionInfo()?.toSubscriptionData(),
                            objectInfo.startTripForFirstMinuteTariff
                        )
                    } else null

                val addressData = objectInfo.addressData

                // Tariffs are sorted first, and only the first one after sorting is marked
                // selected. With sorted tariffs [A, B, C], only A has isSelected true. An empty
                // list selects nothing, and the button then becomes ButtonReserve(false).
                val tariffsInfoUI = TariffsInfoUi(
                    ObjectInfoManager.getSortedTariffs(objectInfo.tariffsForReserve)
                        .mapIndexed { index, tariffInfo ->
                            tariffInfo.copy(isSelected = index == 0)
                        }
                )
                val insurance = objectInfo.insuranceForReserve
                // Insurance UI is built only when the object offers insurance; the switch starts
                // in the state that the screen prefs give as default.
                val insuranceInfoUi =
                    if (insurance != null)
                        InsuranceInfoUI(
                            reserveFragmentUiSettings.isInsuranceSwitchStateDefaultActive, insurance
                        )
                    else null


                uiStateUseCase.initUiState(
                    objectInfo,
                    subscriptionInfoUI,
                    reserveFragmentUiSettings.isPhotosAndCharacteristicsVisible,
                    addressData,
                    tariffsInfoUI,
                    insuranceInfoUi
                )

                // The button is chosen from the tariff selected just above, not from any earlier
                // selection.
                updateDisplayedButtonState(tariffsInfoUI.getTariffs().firstOrNull { it.isSelected })
            }
        }
    }

    /**
     * Marks the warning as shown, then goes back through the same reserve path that led to the
     * warning.
     */
    fun continueReserveObjectAfterTariffWarningShow() {
        objectReserveHelper.setTariffWarningAlreadyShows(true)
        startReserveObject()
    }

    /**
     * A null selected tariff gives a null warning bundle. ObjectReserveHelper then picks one of
     * the two callbacks: emit OpenTariffWarningScreen with a bundle, or call reserveObject.
     */
    private fun startReserveObject() {
        val objectInfo = uiStateUseCase.objectInfo
        val selectedTariffInfo = uiStateUseCase.selectedTariff

        val newTariffWarningBundle = selectedTariffInfo?.getTariffWarningBundle()

        objectReserveHelper.handleReserveTry(
            objectInfo,
            newTariffWarningBundle,
            { bundle ->
                uiStateUseCase.setScreenEvent(
                    ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffWarningScreen(
                        bundle
                    )
                )
            },
            { reserveObject() }
        )
    }

    /**
     * Runs only for constructor-type tariffs and needs both a selected tariff and object info,
     * otherwise it returns quietly. The insurance id is passed only while the insurance switch is
     * active. A missing location leaves latitude and longitude null.
     */
    private fun startOpenTariffConstructorScreen() {
        val uiState = uiStateUseCase.currentState

        val selectedTariffInfo = uiState.tariffsInfoUi?.getSelectedTariff() ?: return
        val objectInfo = uiState.objectInfo ?: return
        val insuranceIdIfActive = uiState.insuranceInfoUi?.getInsuranceIdIfActive()

        if (!selectedTariffInfo.isConstructorType()) return

        val latUserLocation = userLocationUseCase.getLatUserLocation()

        val settings = TariffConstructorActivityInputSettings(
            objectInfo = objectInfo,
            tariffConstructorInfo = selectedTariffInfo,
            selectedInsuranceId = insuranceIdIfActive,
            userLatitude = latUserLocation?.latitude?.toString(),
            userLongitude = latUserLocation?.longitude?.toString(),
            analyticsBundleData = AnalyticsBundleData(
                FlowSharingRentalAnalyticsEvent.chapterNameForConstructor
            )
        )

        uiStateUseCase.setScreenEvent(
            ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffConstructorScreen(settings)
        )
    }

    /**
     * Returns early while a load is in progress, or if the selected tariff, object id or tariff
     * type is missing. The guard on getTariffType is what the later non-null assertion relies on.
     */
    private fun reserveObject() {
        if (isLoadingNow()) return

        val selectedTariffInfo = uiStateUseCase.selectedTariff ?: return
        val objectId = uiStateUseCase.objectId ?: return
        selectedTariffInfo.getTariffType() ?: return

        // The earlier elvis check only removes null, so this also stops blank ids before any
        // progress is shown.
        if (objectId.isNullOrBlank()) return

        showProgressDialog()
        launchAtViewModelScope {
            val networkResult = async(Dispatchers.IO) {
                // Location is read inside the IO block, so it is fetched off the main thread just
                // before the request.
                val latUserLocation = userLocationUseCase.getLatUserLocation()
                useCase.reserveObjectWithConfirm(
                    objectId,
                    selectedTariffInfo.getTariffId(),
                    selectedTariffInfo.getTariffType()!!,
                    0,
                    insuranceId = uiStateUseCase.insuranceIdIfActive,
                    lat = latUserLocation?.latitude?.toString(),
                    lon = latUserLocation?.longitude?.toString()
                )
            }.await()
            // The dialog is cleared before the result is checked, so it goes away on both success
            // and failure.
            clearProgressDialog()

            if (networkResult.isSuccess) {
                // After success the view gets UpdateStateAfterReserveObjectEvent with the reserved
                // id; this view model does not reload the object itself.
                uiStateUseCase.setScreenEvent(
                    ConstructorSelectedObjectInfoScreenEventsSealed
                        .UpdateStateAfterReserveObjectEvent(objectId)
                )
            } else {
                addNewRequestError(
                    networkResult.failure,
                    "object_reserve"
                )
            }
        }
    }

    /**
     * A missing level name returns before the progress dialog is shown. Otherwise the setup goes
     * back to the registration helper, and failures are recorded under "no_handled".
     */
    private fun loadSetupRegistration(profileRegistrationInfo: ProfileRegistrationInfo) {
        val levelName = profileRegistrationInfo.getLevelName() ?: return
        showProgressDialog()

        launchAtViewModelScope {
            val networkResult =
                async(Dispatchers.IO) { useCase.loadSetupRegistration(levelName) }.await()
            if (networkResult.isSuccess) {
                objectReserveRegistrationHelper.handleLoadRegistrationSetup(
                    networkResult.data
                )
            } else {
                addNewRequestError(
                    networkResult.failure,
                    "no_handled"
                )
            }
            clearProgressDialog()
        }
    }

    /**
     * Unlike loadSetupRegistration, there is no level-name guard here, so the level name goes to
     * the request as it is, even when it is null.
     */
    private fun loadSetupRegistrationRequired(profileRegistrationInfo: ProfileRegistrationInfo) {
        showProgressDialog()

        launchAtViewModelScope {
            val networkResult = async(Dispatchers.IO) {
                useCase.loadSetupRegistrationRequired(
                    profileRegistrationInfo.getLevelName()
                )
            }.await()
            if (networkResult.isSuccess) {
                objectReserveRegistrationHelper.handleLoadRegistrationSetupRequired(
                    networkResult.data
                )
            } else {
                addNewRequestError(
                    networkResult.failure,
                    "no_handled"
                )
            }
            clearProgressDialog()
        }
    }

    /**
     * Registration needs come before any tariff choice. For example, isRegistrationNeed with a
     * constructor tariff still gives ButtonRegistrationFull. The resend check comes next, then no
     * tariff gives ButtonReserve(false), a constructor tariff gives ButtonConstructorStart, and
     * any other tariff gives ButtonReserve().
     */
    private fun updateDisplayedButtonState(selectedTariffInfo: Tariffs?) {
        val objectInfo = uiStateUseCase.objectInfo ?: return

        val buttonVariant = if (objectInfo.isRegistrationNeed) {
            ButtonRegistrationFull()
        } else if (objectInfo.isRegistrationResendNeed) {
            ButtonRegistrationResend()
        } else if (selectedTariffInfo == null) {
            ButtonReserve(false)
        } else if (selectedTariffInfo.isConstructorType()) {
            ButtonConstructorStart()
        } else {
            ButtonReserve()
        }

        uiStateUseCase.updateButtonVariant(buttonVariant)
    }

    /**
     * Ignored when nothing is selected yet. Clicking a different tariff moves the selection and
     * resets the warning flag, so the warning can show again for the new tariff. Clicking the
     * already selected tariff opens its full info, but only for non-constructor tariffs; for a
     * selected constructor tariff it does nothing.
     */
    fun onTariffAdapterClick(tariffInfo: Tariffs) {
        val selectedTariffInfo = uiStateUseCase.selectedTariff ?: return
        if (!selectedTariffInfo.isEqualTariff(tariffInfo)) {
            // A null tariff list becomes empty, and exactly the tariffs equal to the clicked one
            // become selected.
            val newTariffInfos = uiStateUseCase.tariffs?.map {
                val isSelected = it.isEqualTariff(tariffInfo)
                it.copy(isSelected = isSelected)
            }.orEmpty()

            objectReserveHelper.setTariffWarningAlreadyShows(false)

            uiStateUseCase.updateTariffs(newTariffInfos)
            updateDisplayedButtonState(tariffInfo)
        } else if (!tariffInfo.isConstructorType()) {
            val objectInfo = uiStateUseCase.objectInfo
            launchAtViewModelScope {
                objectInfo?.let {
                    val openTariffInfoScreenBundle = objectInfo.getTariffFullInfoBeforeReserve(
                        tariffInfo,
                        isSubscriptionActive = uiStateUseCase.isBoughtSubscriptionActive()
                    )
                    uiStateUseCase.setScreenEvent(
                        ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffFullInfoScreen(
                            openTariffInfoScreenBundle
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing until object info exists; otherwise it sends the object's modelShowedInfo to
     * the view.
     */
    fun handleOnModelInfoClickListener() {
        val objectInfo = uiStateUseCase.objectInfo ?: return
        val modelShowedInfo = objectInfo.modelShowedInfo
        uiStateUseCase.setScreenEvent(
            ConstructorSelectedObjectInfoScreenEventsSealed.OpenModelInfoEvent(
                modelShowedInfo
            )
        )
    }

    /**
     * Full registration and registration resend both start the same helper flow with the current
     * object info.
     */
    fun handleButtonActionClick(button: ButtonVariant) {
        when (button) {
            is ButtonReserve -> startReserveObject()
            is ButtonConstructorStart -> startOpenTariffConstructorScreen()
            is ButtonRegistrationFull,
            is ButtonRegistrationResend -> objectReserveRegistrationHelper.startRegistrationEvent(
                uiStateUseCase.objectInfo
            )
        }
    }

    fun clearScreenEvent() {
        uiStateUseCase.clearScreenEvent()
    }

    /**
     * Needs insurance UI; passes the insurance info and the switch's current state, not its
     * default.
     */
    fun showInsurancePreReserveFragment() {
        val insuranceInfoUi = uiStateUseCase.insuranceInfoUi ?: return

        uiStateUseCase.setScreenEvent(
            ConstructorSelectedObjectInfoScreenEventsSealed.OpenInsurancePreReserveScreen(
                insuranceInfoUi.getInsuranceInfo(),
                insuranceInfoUi.isSwitchActive()
            )
        )
    }

    fun handleInsuranceCheckedState(isChecked: Boolean) {
        uiStateUseCase.updateInsuranceCheckedState(isChecked)
    }

    /**
     * Paired with onResume, which turns this flag into a single reload.
     */
    fun activateIsNeedUpdateViewAfterSubscriptionScreen() {
        isNeedUpdateViewAfterSubscriptionScreen = true
    }

    /**
     * At most one reload happens per resume, and the registration refresh wins. Each flag is
     * cleared before reloading. If both flags are set, the subscription flag stays set and causes
     * a reload on a later resume.
     */
    fun onResume() {
        if (objectReserveRegistrationHelper.isUpdateObjectInfoNeed()) {
            objectReserveRegistrationHelper.clearIsUpdateObjectInfoNeed()
            loadObjectInfo()
        } else if (isNeedUpdateViewAfterSubscriptionScreen) {
            isNeedUpdateViewAfterSubscriptionScreen = false
            loadObjectInfo()
        }
    }

    /**
     * A null or blank id returns before any progress is shown. On success the loaded documents are
     * wrapped into a bundle for the documents dialog, and the progress dialog is cleared after
     * either outcome.
     */
    fun handleOnDocumentsClick() {
        val selectedObjectId = uiStateUseCase.objectId ?: return
        if (selectedObjectId.isNullOrBlank()) return

        launchAtViewModelScope {
            showProgressDialog()

            val networkResult = async(Dispatchers.IO) {
                useCase.loadDocumentsForSelectedObject(
                    selectedObjectId
                )
            }.await()
            if (networkResult.isSuccess) {
                val documentsBundle = DocumentsBottomDialogBundle.createBundleForSharingRentalCreate(
                    networkResult.data
                )
                uiStateUseCase.setScreenEvent(
                    ConstructorSelectedObjectInfoScreenEventsSealed
                        .OpenDocumentsDialog(documentsBundle)
                )
            } else {
                addNewRequestError(networkResult.failure, "")
            }
            clearProgressDialog()
        }
    }

    private fun initObservers() {}

    private fun clearObservers() {}

}
