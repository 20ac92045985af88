/*
 * Runs the constructor rental screen: a side drawer menu, a map set up by navigationController,
 * and a bottom sheet whose fragments appear and disappear as the rental view model's state
 * changes. onCreate inflates the binding and builds every view model from its injected factory. It
 * then wires each view model's LiveData and flows to navigationController or dialog helpers. Only
 * after that does it set up the bottom sheet, the drawer, the map, location and intent handling.
 * Hosted fragments call back through the listener interfaces this activity implements; most
 * callbacks go straight to navigationController, while selection and rental changes go to the
 * rental view model. One-shot events and errors are cleared on their view model at the moment they
 * are handled.
 */
package io.dalnorio.rightcar.presentation.activities.constructor

import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.ConstructorConstants
import io.dalnorio.rightcar.databinding.ActivityMainConstructorBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.applyIntent
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationConstructorRentalController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalFlowEventsSealed
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModel
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.geofences.GeoPointInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.geofences.GeoPointInfoLoadingViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory
import io.dalnorio.rightcar.utils.RtlUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuDrawerAdapter
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.common.CommonAnalyticsEvent
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.permissions.PermissionLocationHelper
import io.dalnorio.rightcar.utils.rental.RentalFlowState
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityContract
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the listener interface of each fragment and bottom dialog listed here, so those
 * fragments call straight into this activity. The overrides below are those callbacks, plus the
 * BaseActivity ones.
 */
class ConstructorRentalFlowActivity : BaseActivity(),
    ConstructorSelectedObjectInfoFragment.OnFragmentInteractionListener,
    ConstructorRentalObjectInfoFragment.OnFragmentInteractionListener,
    ConstructorRentalStopFeedbackFragment.OnFragmentInteractionListener,
    RentResultBottomFragment.OnFragmentInteractionListener,
    MapConstructorFragment.OnFragmentInteractionListener,
    FilterModelsBottomDialogFragment.OnFragmentInteractionListener,
    CommandBottomSheetFragment.OnFragmentInteractionListener,
    OfficeInfoBottomDialogFragment.OnFragmentInteractionListener,
    ClusterItemsBottomDialogFragmentNew.OnFragmentInteractionListener,
    StationObjectsBottomDialogFragment.OnFragmentInteractionListener,
    BankCardErrorBottomFragment.OnFragmentInteractionListener,
    WalletAccountErrorBottomFragment.OnFragmentInteractionListener,
    WalletAutoFillUpErrorBottomFragment.OnFragmentInteractionListener,
    QrCodeScannerFragment.OnFragmentInteractionListener,
    QrCodeInputBottomFragment.OnFragmentInteractionListener {

    /**
     * Read once, when the activity is constructed. The same value goes to
     * menuViewModel.setActiveFlow and to station loading in openStationInfoFragment.
     */
    private val currentObjectRentFlowType = ConstructorConstants.currentRentalFlow

    /**
     * Assigned first in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: ActivityMainConstructorBinding

    /**
     * Handles fragment-level navigation for this screen: the map, bottom fragments, bottom dialogs
     * and moves to other activities.
     */
    @Inject
    lateinit var navigationController: NavigationConstructorRentalController

    /**
     * Assigned in initBottomSheet, which runs after initViewModels. The InitState observer reads
     * it, which works because lifecycle-bound LiveData observers get no value until the activity
     * is started, and that is after onCreate returns.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    @Inject
    lateinit var rentalViewModelFactory: ConstructorRentalFlowViewModelFactory

    /**
     * Rental flow view model. Its currentRentStateLiveData, sharingRentalsFullInfoForShow and
     * selectedObjectInfo together decide which bottom fragments are visible.
     */
    lateinit var viewModel: ConstructorRentalFlowViewModel

    private lateinit var serverNotificationsViewModel: ServerNotificationsViewModel
    @Inject
    lateinit var serverNotificationsViewModelFactory: ServerNotificationsViewModelFactory

    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel
    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory

    /**
     * Object id of the last support request. It is kept here because the error observer resets the
     * id on supportContactsViewModel, and the retry needs the id back.
     */
    private var supportObjectId: String? = null

    private lateinit var stationInfoLoadingViewModel: StationInfoLoadingViewModel
    @Inject
    lateinit var stationInfoLoadingViewModelFactory: StationInfoLoadingViewModelFactory

    lateinit var geoPointInfoLoadingViewModel: GeoPointInfoLoadingViewModel
    @Inject
    lateinit var geoPointInfoLoadingViewModelFactory: GeoPointInfoLoadingViewModelFactory

    private lateinit var rentSummaryViewModel: RentSummaryViewModel
    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory

    private lateinit var menuViewModel: MenuViewModel
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory


    private lateinit var deepLinksViewModel: DeepLinksViewModel
    @Inject
    lateinit var deepLinksViewModelFactory: DeepLinksViewModelFactory

    lateinit var menuDrawerAdapter: MenuDrawerAdapter

    private lateinit var permissionLocationHelper: PermissionLocationHelper

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. A null or blank result is ignored. For example, "" does nothing,
     * while "17" leads to updateRentFlowAfterReserveObject("17"), the same path a fragment can
     * call directly.
     */
    private val tariffConstructorActivityLauncher =
        registerForActivityResult(TariffConstructorActivityContract()) {
            if (!it.isNullOrBlank()) {
                updateRentFlowAfterReserveObject(it)
            }
        }

    /**
     * Overload that carries the caller. It passes the caller to handleIntent, and from there to
     * applyIntent.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent)
        handleIntent(intent, caller)
    }

    /**
     * Overload without a caller. handleIntent gets caller null and withDelay false, so a data push
     * dialog opens at once, because the screen is already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The order matters. View models and their observers are set up before the map fragment, the
     * location request and the intent, because those steps make the view models emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainConstructorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Records a performance trace that ends when binding.root finishes rendering its first
        // frame.
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(binding.root, "main_constructor_activity")
        initViewModels()
        initBottomSheet()
        initNavigationView()
        // Puts the map fragment in place before handleIntent, which may open dialogs on top of it.
        navigationController.initNavigationWithMapFragment()
        initLocationManagers()
        // withDelay = true makes a data push dialog from the launch intent wait before it opens.
        handleIntent(intent, withDelay = true)
        // Back presses are checked in this order: an open drawer is closed; a selected free object
        // is treated like a tap on the map; the manage-rent-stop state steps back from the
        // feedback screen. The lambda returns true only for the first two cases, and false
        // otherwise, including after backFromRentStopFeedbackScreen.
        onBackButtonPressed {
            val drawer = binding.drawerLayout
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
                return@onBackButtonPressed true
            }
            // Same handling as onDialogDismiss: back in the free selected state is passed to
            // viewModel.onMapClick.
            if (viewModel.isCurrentStateFreeSelected()) {
                viewModel.onMapClick()
                return@onBackButtonPressed true
            }
            if (viewModel.isCurrentStateManageRentStop()) {
                viewModel.backFromRentStopFeedbackScreen()
            }
            return@onBackButtonPressed false
        }
    }

    /**
     * Every view model is obtained with this activity as the ViewModelStoreOwner. So each one
     * lives in the activity's ViewModelStore and outlives configuration changes; the factories
     * decide how they are built.
     */
    private fun initViewModels() {
        viewModel =
            ViewModelProvider(this, rentalViewModelFactory)[ConstructorRentalFlowViewModel::class.java]
        serverNotificationsViewModel =
            ViewModelProvider(this, serverNotificationsViewModelFactory)[ServerNotificationsViewModel::class.java]
        supportContactsViewModel =
            ViewModelProvider(this, supportContactsViewModelFactory)[SupportContactsLoadingViewModel::class.java]
        stationInfoLoadingViewModel =
            ViewModelProvider(this, stationInfoLoadingViewModelFactory)[StationInfoLoadingViewModel::class.java]
        geoPointInfoLoadingViewModel =
            ViewModelProvider(this, geoPointInfoLoadingViewModelFactory)[GeoPointInfoLoadingViewModel::class.java]
        rentSummaryViewModel =
            ViewModelProvider(this, rentSummaryViewModelFactory)[RentSummaryViewModel::class.java]
        menuViewModel =
            ViewModelProvider(this, menuViewModelFactory)[MenuViewModel::class.java]
        // Sets the active flow on the menu before its state is collected below.
        menuViewModel.setActiveFlow(currentObjectRentFlowType)
        deepLinksViewModel =
            ViewModelProvider(this, deepLinksViewModelFactory)[DeepLinksViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            menuViewModel.menuUiState.collect(MenuUiStateCollector(this@ConstructorRentalFlowActivity))
        }

        // Maps each rental state to fragment visibility. FreeState passes the negation of
        // isSelectedMode, so selected mode calls closeAllBottomFragments(false) and non-selected
        // mode calls closeAllBottomFragments(true). InitState always passes true and also
        // collapses the bottom sheet.
        viewModel.currentRentStateLiveData.observe(this) {
            when (it) {
                is RentalFlowState.FreeState -> {
                    navigationController.closeAllBottomFragments(!it.isSelectedMode)
                }
                is RentalFlowState.ManageState -> {
                    // In ManageState the selected-object panel is always hidden. The rent-stop
                    // fragment shows only when the state carries a photos bundle, and is hidden
                    // when the bundle is null.
                    navigationController.hideSelectedObjectInfoFragment()
                    val bundle = it.sharingRentalStopPhotosBundle
                    if (bundle != null) {
                        navigationController.showBottomRentStopFragment(bundle)
                    } else {
                        navigationController.hideRentStopFragment()
                    }
                }
                is RentalFlowState.InitState -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    navigationController.closeAllBottomFragments(true)
                }
            }
        }

        viewModel.progressDialogText.observe(this) {
            handleProgressDialogText(it)
        }

        // The event is cleared on the view model before it is handled. A later delivery of the
        // same LiveData then sees null, which the safe call skips.
        viewModel.rentalFlowEventsLiveData.observe(this) { sealedLiveEvent ->
            sealedLiveEvent?.let {
                viewModel.clearScreenEvent()
                when (it) {
                    is ConstructorRentalFlowEventsSealed.OpenMaterialDialogWithError -> {
                        // A null or blank ready text shows no dialog at all.
                        val text = it.data.getReadyText(this)
                        if (!text.isNullOrBlank()) {
                            MaterialDialogsHelper.createAndShowAlertDialog(
                                binding.root.context,
                                null,
                                text,
                                binding.root.context.resources.getString(R.string.action_ok)
                            )
                        }
                    }
                }
            }
        }

        // A null name is ignored, so the header keeps whatever text it already had.
        viewModel.profileNameLiveData.observe(this) {
            it?.let { name ->
                binding.menuHeaderLayout.menuHeaderUserName.changeText(name)
            }
        }

        // The error is cleared by its tag first. An invalid token logs the user out with no
        // snackbar. Any other failure shows a snackbar whose retry runs the callback the view
        // model stored under that same tag.
        viewModel.currentRequestError.observe(this) {
            it?.let { requestError ->
                viewModel.clearCurrentError(requestError.requestTag)
                if (requestError.failure.isTokenInvalidate()) {
                    logout()
                } else {
                    val networkResult = requestError.failureAsNetworkResult
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        networkResult,
                        binding.root,
                        this,
                        null,
                        {
                            viewModel.applyRequestErrorCallback(requestError.requestTag)
                        }
                    )
                }
            }
        }

        // A null container or null rentals does nothing. An empty list closes all bottom fragments
        // with false. When the state is manage-rent-stop, nothing changes, so the rent-stop
        // fragment stays in front. Any other case shows the rental fragment with the whole value.
        // For example, two rentals with no rent stop open the rental fragment.
        viewModel.sharingRentalsFullInfoForShow.observe(this) {
            it?.rentals?.let { rentals ->
                when {
                    rentals.isEmpty() -> {
                        navigationController.closeAllBottomFragments(false)
                    }
                    viewModel.isCurrentStateManageRentStop() -> {}
                    else -> {
                        navigationController.showBottomRentalFragment(it)
                    }
                }
            }
        }

        // A null selection hides the selected-object panel; anything else shows the panel or
        // refreshes it in place.
        viewModel.selectedObjectInfo.observe(this) { selectedObjectInfo ->
            if (selectedObjectInfo == null) {
                navigationController.hideSelectedObjectInfoFragment()
            } else {
                navigationController.showOrUpdateSelectedObjectInfoFragment(selectedObjectInfo)
            }
        }

        // Collects the main screen intents through a collector that gets this activity, as the
        // menu collector does.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.mainRentScreenIntentsUiState.collect(MainRentScreenIntentsCollector(this@ConstructorRentalFlowActivity))
        }

        //--- server notifications

        serverNotificationsViewModel.openSubscriptionsActivityIntent.observe(this) { isOpenSubscriptionsActivityIntent ->
            if (isOpenSubscriptionsActivityIntent == true) {
                // Cleared before the activity opens, so the request is not acted on twice.
                // "server_notification" is passed as the source event.
                serverNotificationsViewModel.clearOpenSubscriptionsActivityIntent()
                openSubscriptionsActivity("server_notification")
            }
        }

        // Only the first notification of the list is shown. For example, a list of three shows the
        // first one. Both buttons report that notification's id to handleShowServerNotification,
        // with true for the main button and false for the other.
        serverNotificationsViewModel.serverNotificationsList.observe(this) { notificationsList ->
            if (notificationsList.isNullOrEmpty()) {
                return@observe
            }
            val entity = notificationsList.first()
            MaterialDialogsHelper.createAndShowServerNotificationDialog(
                binding.root.context,
                content = entity.getMessage(),
                buttonMainText = binding.root.context.resources.getString(R.string.server_notification_subscription_dialog_button_main_text),
                isDialogNeedCloseWithButtonClick = true,
                onDialogPositiveClick = {
                    serverNotificationsViewModel.handleShowServerNotification(entity.notificationId, true)
                },
                onDialogNegativeClick = {
                    serverNotificationsViewModel.handleShowServerNotification(entity.notificationId, false)
                },
            )
        }

        //--- support

        supportContactsViewModel.progressDialogText.observe(this) {
            // Each progress observer in this method calls the same showProgressDialog and
            // hideProgressDialog. A null or blank text from any view model hides the dialog,
            // whichever view model opened it.
            val text = it?.getReadyText(this)
            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        // The bottom dialog is opened first, and then the event is cleared on the view model.
        supportContactsViewModel.openSupportBottomDialogEvent.observe(this) { supportContacts ->
            supportContacts?.let {
                navigationController.openSupportBottomDialog(it)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }

        // After the snackbar is shown, the error and the selected object id are reset. The retry
        // sets the object id of the failed load again, then reloads.
        supportContactsViewModel.supportContactsLoadingErrors.observe(this) {
            it?.let { networkResult ->
                val objectId = supportObjectId
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    networkResult,
                    binding.root,
                    this,
                    null,
                    {
                        supportContactsViewModel.setupSelectedObjectId(objectId)
                        supportContactsViewModel.loadSupportContactsInfo()
                    }
                )
                supportContactsViewModel.clearSupportContactsLoadingErrors()
                supportContactsViewModel.setupSelectedObjectId(null)
            }
        }

        //--- station

        stationInfoLoadingViewModel.progressDialogText.observe(this) {
            val text = it?.getReadyText(this)
            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        // Opens the station objects dialog and then clears the event. The loading is started from
        // openStationInfoFragment.
        stationInfoLoadingViewModel.openStationFullInfoBottomFragment.observe(this) {
            it?.let { data ->
                navigationController.openStationObjectsInfoBottomDialog(data)
                stationInfoLoadingViewModel.clearOpenStationFullInfoBottomFragmentEvent()
            }
        }

        // The error is cleared on stationInfoLoadingViewModel by its tag, and the retry runs the
        // request callback stored there under the same tag.
        stationInfoLoadingViewModel.currentRequestError.observe(this) {
            it?.let { requestError ->
                stationInfoLoadingViewModel.clearCurrentError(requestError.requestTag)
                // An invalid token logs out and returns early, so no retry snackbar is shown.
                if (requestError.failure.isTokenInvalidate()) {
                    logout()
                    return@observe
                }
                val networkResult = requestError.failureAsNetworkResult
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    networkResult,
                    binding.root,
                    this,
                    null,
                    {
                        stationInfoLoadingViewModel.applyRequestErrorCallback(requestError.requestTag)
                    }
                )
            }
        }

        //--- geo point

        geoPointInfoLoadingViewModel.progressDialogText.observe(this) {
            val text = it?.getReadyText(this)
            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        // Same handling as the station errors, but cleared on, and retried through,
        // geoPointInfoLoadingViewModel.
        geoPointInfoLoadingViewModel.currentRequestError.observe(this) {
            it?.let { requestError ->
                geoPointInfoLoadingViewModel.clearCurrentError(requestError.requestTag)
                if (requestError.failure.isTokenInvalidate()) {
                    logout()
                    return@observe
                }
                val networkResult = requestError.failureAsNetworkResult
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    networkResult,
                    binding.root,
                    this,
                    null,
                    {
                        geoPointInfoLoadingViewModel.applyRequestErrorCallback(requestError.requestTag)
                    }
                )
            }
        }

        // Unlike the station event, this event is cleared before the dialog opens. The dialog gets
        // the analytics data for constructor geo point info.
        geoPointInfoLoadingViewModel.openGeoPointFullInfoBottomFragment.observe(this) {
            it?.let { data ->
                geoPointInfoLoadingViewModel.clearOpenGeoPointFullInfoBottomFragmentEvent()
                navigationController.openDescriptionWithMediaDialogFragment(
                    data,
                    CommonAnalyticsEvent.getAnalyticsBundleDataForConstructorGeoPointInfo()
                )
            }
        }

        //--- rent summary

        rentSummaryViewModel.rentSummaryData.observe(this) {
            // The summary is cleared first. Then the rent-stop fragment is hidden, the summary
            // dialog is shown, and the object list refresh is started.
            it?.let {
                rentSummaryViewModel.clearRentSummaryData()
                navigationController.hideRentStopFragment()
                showRentSummaryBottomDialog(it)
                updateMyObjectsList()
            }
        }

        //--- support

        supportContactsViewModel.progressDialogText.observe(this) {
            val text = it?.getReadyText(this)
            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        supportContactsViewModel.openSupportBottomDialogEvent.observe(this) { supportContacts ->
            supportContacts?.let {
                navigationController.openSupportBottomDialog(it)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }

        supportContactsViewModel.supportContactsLoadingErrors.observe(this) {
            it?.let { networkResult ->
                val objectId = supportObjectId
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    networkResult,
                    binding.root,
                    this,
                    null,
                    {
                        supportContactsViewModel.setupSelectedObjectId(objectId)
                        supportContactsViewModel.loadSupportContactsInfo()
                    }
                )
                supportContactsViewModel.clearSupportContactsLoadingErrors()
                supportContactsViewModel.setupSelectedObjectId(null)
            }
        }

        //--- bosh menu switcher

        launchWhenAtLeastLifecycleStateStarted {
            // Collects the bosh switcher state. Taps on the switcher are sent to menuViewModel
            // from initNavigationView.
            menuViewModel.menuBoshSwitcherUiState.collect(BoshSwitcherCollector(this@ConstructorRentalFlowActivity))
        }

        // A null flow type is ignored. Otherwise the event is cleared, the activity for that flow
        // type is started with the courier service off, and finish() removes this activity, so
        // back does not return to it.
        menuViewModel.onAnotherFlowSwitchEvent.observe(this) { flowType ->
            flowType ?: return@observe
            menuViewModel.clearOnAnotherFlowSwitchEvent()
            startActivity(
                NavigationBetweenActivities.getIntentForFlowActivity(
                    this,
                    isCourierServiceEnabled = false,
                    objectRentFlowType = flowType
                )
            )
            finish()
        }
    }

    /**
     * Only STATE_HIDDEN is reported to the view model. Every other state change and the slide
     * offset are ignored.
     */
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContainer)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.bottomSheetIsHidden()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * A tap on the menu header disables it before opening the profile. A main-looper Handler
     * enables it again after 2000 ms, so repeated taps inside that window do not open the profile
     * twice.
     */
    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()
        binding.menuRecyclerView.adapter = menuDrawerAdapter
        binding.menuHeaderLayout.root.changeEnabledState(true)
        binding.menuHeaderLayout.root.setOnClickListener {
            it.changeEnabledState(false)
            navigationController.openProfileActivity(this)
            Handler(Looper.getMainLooper()).postDelayed({
                it.changeEnabledState(true)
            }, 2000)
        }
        // Makes the header chevron support right-to-left layouts.
        RtlUtils.enableSupportRTL(binding.menuHeaderLayout.chevronRight)
        // Both switcher taps only notify menuViewModel. Switching to another flow comes back
        // through onAnotherFlowSwitchEvent, which is observed in initViewModels.
        binding.menuHeaderLayout.boshSwitcher.setOnClickListeners(
            onSharingClick = {
                menuViewModel.onMenuBoshSwitchSharing()
            },
            onBookingClick = {
                menuViewModel.onMenuBoshSwitchBooking()
            }
        )

        // Gallery clicks in the menu go through the same handler fragments use,
        // onMediaContentClicked.
        binding.menuGalleryLayout.setOnContentClickListener {
            onMediaContentClicked(it)
        }
    }

    /**
     * With no argument it opens the start-side drawer; with false it closes it.
     */
    fun openDrawer(isOpened: Boolean = true) {
        if (isOpened) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * The callback runs only when location permission is granted and location is enabled. Only
     * then does the map center on the user, and only then do server notifications start, so
     * without location none appear from this call. isSingleRequest is set to true.
     */
    private fun initLocationManagers() {
        permissionLocationHelper = PermissionLocationHelper(this, null, supportFragmentManager)

        permissionLocationHelper.launchIfLocationPermissionGrantedAndLocationEnabled({
            viewModel.enableGoogleMapLocationWithCenterMap()
            serverNotificationsViewModel.startShowingNotifications()
        }, isSingleRequest = true)
    }

    fun onMediaContentClicked(mediaContentClick: MediaContentClick) {
        navigationController.handleMediaContentClick(mediaContentClick)
    }

    override fun openSubscriptionsActivity(sourceEvent: String) {
        navigationController.moveToSubscriptionActivity(this, sourceEvent)
    }

    override fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle) {
        navigationController.openDocumentsBottomFragment(bundle)
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    /**
     * Opens the full tariff screen with analytics data tagged with the constructor chapter name,
     * as the rent summary dialog is.
     */
    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfoBundle) {
        navigationController.openBottomFullTariffScreen(
            tariffFullInfo,
            AnalyticsBundleData(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor)
        )
    }

    override fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        navigationController.showInsuranceRentalCurrentFragment(insuranceInfo)
    }

    override fun openInstructionsScreen(bundle: InstructionsShowBundle) {
        navigationController.openInstructionsScreen(bundle)
    }

    override fun showBottomDialogWithObjectCommand(commandSharingData: CommandSharingData) {
        navigationController.openCommandSenderBottomFragment(commandSharingData)
    }

    override fun openRentalDebtorBottomDialogFragment(
        messageError: String?,
        onClickListener: View.OnClickListener,
        onDialogDismissListener: View.OnClickListener?
    ) {
        navigationController.openBottomDialogRentalDebtor(
            messageError,
            onClickListener,
            onDialogDismissListener
        )
    }

    /**
     * The selected station and the flow type must be set before loading. The result comes back
     * through the openStationFullInfoBottomFragment observer, and failures through
     * currentRequestError.
     */
    fun openStationInfoFragment(stationItem: StationItem) {
        stationInfoLoadingViewModel.setupSelectedObjectId(stationItem, currentObjectRentFlowType)
        stationInfoLoadingViewModel.loadStationObjectsData()
    }

    /**
     * Stores the id for the retry in the support error observer, then starts the load. The result
     * arrives in openSupportBottomDialogEvent.
     */
    override fun openSupportBottomFragment(objectId: String) {
        supportObjectId = objectId
        supportContactsViewModel.setupSelectedObjectId(objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    override fun openDocumentView(document: DocumentWithContent) {
        navigationController.openReaderDocumentView(document)
    }

    override fun openTariffWarningBottomDialogFragment(tariffWarningBundle: TariffWarningBundle) {
        navigationController.showTariffWarningBottomDialogFragment(tariffWarningBundle)
    }

    /**
     * Reached both from fragments and from the tariff constructor result. Either way the view
     * model is given the id of the reserved object.
     */
    override fun updateRentFlowAfterReserveObject(objectId: String) {
        viewModel.handleSuccessReserveNewObject(objectId)
    }

    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    /**
     * The result comes back through tariffConstructorActivityLauncher, which passes any non-blank
     * id to updateRentFlowAfterReserveObject.
     */
    override fun openTariffConstructorScreen(tariffConstructorInputData: TariffConstructorActivityInputSettings) {
        tariffConstructorActivityLauncher.launch(tariffConstructorInputData)
    }

    /**
     * After a command succeeds, the object list refresh is started.
     */
    override fun handleSuccessCommand() {
        updateMyObjectsList()
    }

    override fun openInputQRDialog(qrValue: String) {
        navigationController.openBottomInputQRDialog(qrValue)
    }

    override fun closeInputQRDialog() {
        navigationController.closeBottomInputQRDialog()
    }

    /**
     * Performs a back press first, to leave the current screen. It then updates the selection,
     * whose observer shows the selected-object panel, or hides it when objectInfo is null.
     */
    override fun openObjectSelectedInfoFragment(objectInfo: SharingObjectInfoFullDomain?) {
        performBackPress()
        viewModel.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    override fun showCameraPermissionDialog(isPermissionGranted: Boolean, onClickListener: View.OnClickListener?, isPermanentlyDenied: Boolean, isCancelableDialog: Boolean) {
        navigationController.manageCameraPermissionDialog(isPermissionGranted, onClickListener, isPermanentlyDenied, isCancelableDialog)
    }

    override fun showObjectFromCluster(objectInfoMiniDomain: ObjectInfoMiniDomain, clusterInfo: FreeMarker.FreeObjectsCluster) {
        viewModel.showObjectFromCluster(objectInfoMiniDomain, clusterInfo)
    }

    override fun showObjectFromStation(objectInfoMiniDomain: ObjectInfoMiniDomain, stationId: Long) {
        viewModel.showObjectFromStation(objectInfoMiniDomain, stationId)
    }

    /**
     * Dismissing a hosting dialog is handled as a tap on the map, the same action the back press
     * uses in the free selected state.
     */
    override fun onDialogDismiss() {
        viewModel.onMapClick()
    }

    private fun showRentSummaryBottomDialog(data: RentSummaryView) {
        navigationController.showRentSummaryBottomDialog(
            data,
            AnalyticsBundleData(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor)
        )
    }

    /**
     * Uses the analytics data for constructor station info. The geo point observer opens the same
     * dialog with geo point analytics data.
     */
    override fun openItemFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed) {
        navigationController.openDescriptionWithMediaDialogFragment(
            fullDescriptionDataSealed,
            CommonAnalyticsEvent.getAnalyticsBundleDataForConstructorStationInfo()
        )
    }

    override fun openPaymentsHistoryActivity(sourceEvent: String) {
        navigationController.moveToTheBoShHistoryScreen(this, sourceEvent)
    }

    override fun openPaymentsActivityAddingCard(sourceEvent: String) {
        navigationController.moveToPaymentsActivityAddingCard(this, sourceEvent)
    }

    override fun openPaymentsMainScreen(sourceEvent: String) {
        navigationController.moveToPaymentsMainScreen(this, sourceEvent)
    }

    /**
     * A filter change only starts the refresh timer; filtering itself is not done here.
     */
    override fun updateFilters() {
        updateMyObjectsList()
    }

    override fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo, analyticsBundleData: AnalyticsBundleData) {
        navigationController.openModelInfoBottomFragment(modelShowedInfo, analyticsBundleData)
    }

    override fun sendQrCode(value: String) {
        navigationController.sendQrCode(value)
    }

    override fun onCloseQrDialog() {
        navigationController.onCloseQrDialog()
    }

    /**
     * Every refresh of the object list in this class goes through here, after a command, a filter
     * change or a rent summary. It restarts the view model's update timer.
     */
    private fun updateMyObjectsList() {
        viewModel.startTimerForUpdates()
    }

    /**
     * Applies the intent, then lets deepLinksViewModel decide what to show. The first callback
     * opens the push notification history with source "push". The second opens a data push dialog
     * after closing the drawer, so the drawer does not cover the dialog.
     */
    private fun handleIntent(intent: Intent, caller: ComponentCaller? = null, withDelay: Boolean = false) {
        applyIntent(intent, caller)
        deepLinksViewModel.loadDataForShowAndResetForMainFlowScreen({ _ ->
            //open Notification history screen
            navigationController.moveToThePushNotificationsHistoryFragment(this, sourceEvent = "push")
        }, { dataPushDialogSealed ->
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            if (withDelay) {
                // opened from onCreate: give the screen time to settle before showing the dialog
                lifecycleScope.launch {
                    // Waits 1000 ms inside lifecycleScope, so the wait is cancelled if the
                    // activity is destroyed first.
                    delay(1000L)
                    navigationController.openDataPushDialog(dataPushDialogSealed)
                }
            } else {
                navigationController.openDataPushDialog(dataPushDialogSealed)
            }
        })
    }

    companion object {
        /**
         * Builds a plain explicit intent for this activity, with no extras or flags.
         */
        fun newInstance(context: Context) = Intent(context, ConstructorRentalFlowActivity::class.java)
    }
}
