/*
 * Runs the booking flow screen: onCreate inflates the binding, gets five view models from injected
 * factories, sets up the side drawer and its header, and then handles the launching intent. User
 * actions from the hosted fragments and dialogs arrive through the listener overrides, and almost
 * all of them are forwarded to navigationController. View model state comes back through LiveData
 * observers and lifecycle-gated flow collectors that update the drawer, dialogs, snackbars and
 * progress text. One-shot events are cleared through the view model's clear method as soon as they
 * are handled, so a re-delivered value does nothing. Deep link data from both the first intent and
 * later intents goes through handleIntent, which lets DeepLinksViewModel parse it and routes each
 * result kind to a navigation callback.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityMainBookingBinding
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.applyIntent
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initDrawerMenu
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationBookingNewController
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment
import io.dalnorio.rightcar.presentation.fragments.booking.main.BookingMainFragment
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult.BookingCreateResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.models.bundles.BookingCreateResultBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModel
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory
import io.dalnorio.rightcar.utils.RtlUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuDrawerAdapter
import io.dalnorio.rightcar.utils.analytics.events.common.CommonAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.rental.flows.Booking
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the interaction listeners of the booking fragments and bottom dialogs, so any of them
 * can call back into this activity for navigation, drawer and support actions.
 */
class BookingActivity : BaseActivity(),
    BookingMainFragment.OnFragmentInteractionListener,
    BookingSearchFragment.OnFragmentInteractionListener,
    BookingSearchMapFragment.OnFragmentInteractionListener,
    ClusterItemsBottomDialogFragmentNew.OnFragmentInteractionListener,
    BookingCreateResultBottomFragment.OnFragmentInteractionListener,
    BookingCreateFragment.OnFragmentInteractionListener {
    /**
     * Factory for the main BookingViewModel; the activity-scoped ViewModelProvider in
     * initViewModels returns the same view model instance across configuration changes.
     */
    @Inject
    lateinit var mainRentViewModelFactory: BookingViewModelFactory

    /**
     * Assigned in initViewModels; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BookingViewModel

    @Inject
    lateinit var serverNotificationsViewModelFactory: ServerNotificationsViewModelFactory

    private lateinit var serverNotificationsViewModel: ServerNotificationsViewModel

    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory

    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel

    /**
     * Last object id passed to openSupportBottomFragment; kept here so the error snackbar's retry
     * can select it again after the view model's selection has been reset to null.
     */
    private var supportObjectId: String? = null

    @Inject
    lateinit var deepLinksViewModelFactory: DeepLinksViewModelFactory

    private lateinit var deepLinksViewModel: DeepLinksViewModel

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    private lateinit var menuViewModel: MenuViewModel

    @Inject
    lateinit var navigationController: NavigationBookingNewController

    /**
     * Created in initNavigationView and refilled on every menuUiState emission.
     */
    lateinit var menuDrawerAdapter: MenuDrawerAdapter

    lateinit var binding: ActivityMainBookingBinding

    companion object {
        /**
         * Plain explicit intent with no extras; deep link data reaches the activity through other
         * intents handled in handleIntent.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, BookingActivity::class.java)
        }
    }

    /**
     * Overload that also receives the caller, which is passed on to applyIntent; like the other
     * overload it handles the intent without the one-second delay, because the activity is already
     * set up.
     */
    override fun onNewIntent(
        intent: Intent,
        caller: ComponentCaller,
    ) {
        super.onNewIntent(intent)
        handleIntent(intent, caller)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Order matters here: the view models, adapter and navigation must exist before handleIntent
     * runs, because its callbacks use deepLinksViewModel, binding and navigationController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers a performance trace under the given name for the moment the first frame of
        // this root view finishes rendering.
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(binding.root, "main_booking_activity")

        initViews()
        initViewModels()
        initNavigationView()
        // Called before handleIntent, so any screen opened by a deep link callback is opened after
        // the booking main navigation has been set up.
        navigationController.initNavigationWithBookingMain()

        // withDelay is true only on this first-launch path, so a data push dialog waits one second
        // here but opens at once for intents from onNewIntent.
        handleIntent(intent, withDelay = true)

        // When the drawer is open, back closes it and the handler returns true; otherwise it
        // returns false and the press is not consumed here.
        onBackButtonPressed {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                return@onBackButtonPressed true
            }
            return@onBackButtonPressed false
        }
    }

    override fun onDialogDismiss() {
        // Unnecessary here
    }

    /**
     * Открывает Navigation Drawer
     *
     * @param open определяет, открыть или закрыть Navigation Drawer
     */
    private fun openDrawer(open: Boolean = true) {
        // Looks the drawer up by id and quietly does nothing if it is missing; within this class
        // it is only called with the default open = true from the intent-state collector.
        val drawerLayout: DrawerLayout? = findViewById(R.id.drawer_layout)
        drawerLayout ?: return
        if (open) {
            drawerLayout.openDrawer(GravityCompat.START)
        } else {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    private fun initViews() {
        // The first lambda switches to sharing and the second to booking; menuViewModel is read
        // only when a click happens, so it is fine that initViewModels runs after this method.
        binding.menuHeaderLayout.boshSwitcher.run {
            setOnClickListeners(
                { menuViewModel.onMenuBoshSwitchSharing() },
                { menuViewModel.onMenuBoshSwitchBooking() },
            )
        }
    }

    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()
        binding.menuRecyclerView.adapter = menuDrawerAdapter
        // Locked closed, so the user cannot swipe the drawer open; it is opened only
        // programmatically through openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val menuHeaderLayout = binding.menuHeaderLayout

        menuHeaderLayout.root.changeEnabledState(true)
        menuHeaderLayout.root.setOnClickListener {
            // The header is disabled for the duration of the delayed re-enable below, so taps in
            // that window cannot open the profile screen a second time.
            it.changeEnabledState(false)
            navigationController.openProfileActivity(this)

            // заблокировать кнопку на 2 секунды
            Handler(Looper.getMainLooper()).postDelayed({
                it.changeEnabledState(true)
            }, 2000)
        }
        // Lets the chevron follow right-to-left layouts.
        RtlUtils.enableSupportRTL(menuHeaderLayout.chevronRight)

        binding.menuGalleryLayout.setOnContentClickListener {
            onMediaContentClicked(it)
        }
    }

    /**
     * The listener overrides below forward straight to navigationController, some passing this
     * activity as the context.
     */
    override fun logout() = navigationController.moveToLoginActivityWithPerformLogout(this)

    override fun openBookingSearchScreen() = navigationController.openBookingSearchScreen()

    override fun openBookingViewScreen(bookingId: String) = navigationController.openBookingViewScreen(bookingId)

    override fun onMediaContentClicked(mediaContentClick: MediaContentClick) =
        navigationController.handleMediaContentClick(mediaContentClick)

    override fun openAboutAsScreen(sourceEvent: String) = navigationController.moveToTheAboutUsActivity(this, sourceEvent)

    override fun openMyBookingsScreen(sourceEvent: String) = navigationController.openMyBookingsScreen(sourceEvent)

    override fun openBookingCreateScreen(bookingPreCreateInfoBundle: BookingPreCreateInfoBundle) =
        navigationController.openBookingCreateScreen(bookingPreCreateInfoBundle)

    override fun openBookingSearchMapResultsScreen(bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle) =
        navigationController.openBookingSearchMapResultScreen(bookingSearchObjectsForMapBundle)

    override fun goToMainScreen() = navigationController.goToMainScreen()

    override fun showObjectFromCluster(objectInfoMiniDomain: ObjectInfoMiniDomain, clusterInfo: FreeMarker.FreeObjectsCluster) {
        navigationController.updateDataAfterSelectObjectInCluster(objectInfoMiniDomain, clusterInfo)
    }

    /**
     * Does not open a dialog itself: it selects the object and starts loading, then the
     * openSupportBottomDialogEvent observer opens the dialog, or supportContactsLoadingErrors
     * shows a retry snackbar.
     */
    override fun openSupportBottomFragment(objectId: String) {
        supportObjectId = objectId
        supportContactsViewModel.setupSelectedObjectId(objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    override fun openRouteFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed) {
        navigationController.openDescriptionWithMediaDialogFragment(
            fullDescriptionDataSealed,
            CommonAnalyticsEvent.getAnalyticsBundleDataForBookingRouteInfo()
        )
    }

    override fun openBookingCreateResultDialog(bookingCreateResultBundle: BookingCreateResultBundle) {
        navigationController.showBookingCreateResultBottomDialog(bookingCreateResultBundle)
    }

    override fun openChangePaymentMethodScreen() = navigationController.openChangePaymentMethodScreen()

    /**
     * Opens the payment web screen first and, only when withGoToMain is true, then asks for the
     * main screen.
     */
    override fun openPaymentWebFragment(redirectUrl: String, withGoToMain: Boolean) {
        navigationController.openPaymentWebScreen(redirectUrl)
        if (withGoToMain) {
            navigationController.goToMainScreen()
        }
    }

    override fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle){
        navigationController.openDocumentsBottomFragment(bundle)
    }

    private fun initViewModels() {
        serverNotificationsViewModel = ViewModelProvider(this, serverNotificationsViewModelFactory)
            .get(ServerNotificationsViewModel::class.java)

        supportContactsViewModel = ViewModelProvider(this, supportContactsViewModelFactory)
            .get(SupportContactsLoadingViewModel::class.java)

        deepLinksViewModel = ViewModelProvider(this, deepLinksViewModelFactory).get(DeepLinksViewModel::class.java)

        menuViewModel = ViewModelProvider(this, menuViewModelFactory).get(MenuViewModel::class.java)
        // Marks the menu as belonging to the booking flow; onAnotherFlowSwitchEvent later reports
        // a switch to the other flow.
        menuViewModel.setActiveFlow(Booking)

        viewModel = ViewModelProvider(this, mainRentViewModelFactory).get(BookingViewModel::class.java)
        viewModel.progressDialogText.observe(this) { handleProgressDialogText(it) }

        // first of the pair is shown as the user name; the second value is not used here, and null
        // values are ignored.
        viewModel.profileNamePhoneLiveData.observe(this) {
            it ?: return@observe
            binding.menuHeaderLayout.menuHeaderUserName.text = it.first
        }

        // error handling
        viewModel.currentRequestError.observe(this) { currentRequestError ->
            currentRequestError ?: return@observe

            // Clears the error before handling it, so a LiveData re-delivery to a new observer,
            // for example after recreation, does not show it again.
            viewModel.clearCurrentError(currentRequestError.requestTag)

            when {
                // An invalidated token logs the user out; any other failure shows a snackbar whose
                // update action retries the failed request by its requestTag.
                currentRequestError.failure.isTokenInvalidate() -> {
                    logout()
                }

                else -> {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = currentRequestError.failureAsNetworkResult,
                        view = binding.root,
                        activity = this,
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(currentRequestError.requestTag)
                        }
                    )
                }
            }
        }

        serverNotificationsViewModel.openSubscriptionsActivityIntent.observe(this) {
            // Comparing with true skips both null and false; the flag is cleared before
            // navigating, so one request opens one subscriptions screen.
            if (it == true) {
                serverNotificationsViewModel.clearOpenSubscriptionsActivityIntent()
                navigationController.moveToSubscriptionActivity(this, "server_notification")
            }
        }

        serverNotificationsViewModel.serverNotificationsList.observe(this) { serverNotifications ->
            serverNotifications?.takeIf { it.isNotEmpty() }?.first()?.let {
                MaterialDialogsHelper.createAndShowServerNotificationDialog(
                    context = binding.root.context,
                    content = it.getMessage(),
                    buttonMainText = binding.root.context.resources.getString(
                        R.string.server_notification_subscription_dialog_button_main_text
                    ),
                    isDialogNeedCloseWithButtonClick = true,
                    onDialogPositiveClick = {
                        serverNotificationsViewModel.handleShowServerNotification(
                            notificationId = it.notificationId,
                            isActionClicked = true
                        )
                    },
                    onDialogNegativeClick = {
                        serverNotificationsViewModel.handleShowServerNotification(
                            notificationId = it.notificationId,
                            isActionClicked = false
                        )
                    }
                )
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.mainRentScreenIntentsUiState.collect {
                // The comparison with true also treats a null flag as "do nothing". The flag is
                // cleared after the drawer is opened, so the opening happens once per request.
                if (it.openDriverNavigationIntent == true) {
                    openDrawer()

                    viewModel.clearOpenDriverIntent()
                }
            }
        }

        supportContactsViewModel.progressDialogText.observe(this) {
            // Null text or blank text hides the progress dialog; any other ready text shows it.
            it?.getReadyText(this)
                .takeIf { progressText -> !progressText.isNullOrBlank() }
                ?.let(this::showProgressDialog) ?: hideProgressDialog()
        }

        supportContactsViewModel.openSupportBottomDialogEvent.observe(this) {
            it ?: return@observe

            // The event carries the loaded contacts data, and it is cleared right after the dialog
            // opens so a re-observe does not open it again.
            navigationController.openSupportBottomDialog(it)

            supportContactsViewModel.clearOpenSupportBottomDialogEvent()
        }

        supportContactsViewModel.supportContactsLoadingErrors.observe(this) {
            it ?: return@observe
            // Captured before the selection is reset to null below, so a retry reloads contacts
            // for the same object.
            val selectedObjectId = supportObjectId

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = it,
                view = binding.root,
                activity = this,
                onClickListenerUpdate = {
                    supportContactsViewModel.setupSelectedObjectId(selectedObjectId)
                    supportContactsViewModel.loadSupportContactsInfo()
                }
            )

            supportContactsViewModel.clearSupportContactsLoadingErrors()
            supportContactsViewModel.setupSelectedObjectId(null)
        }

        // menuDrawerAdapter is assigned in initNavigationView, which onCreate calls after this
        // method, so this collector must not run before onCreate finishes.
        launchWhenAtLeastLifecycleStateStarted {
            menuViewModel.menuUiState.collect {
                // The whole drawer menu is rebuilt on each emission, and in this flow both
                // subscription flags are always passed as false.
                menuDrawerAdapter.updateData(
                    initDrawerMenu(
                        navigationController,
                        isPaymentsWalletEnabled = it.isPaymentsWalletEnabled,
                        isSubscriptionsEnabled = false,
                        isSubscriptionsActive = false,
                    )
                )

                // обновление медиа-контента
                if (it.mediaContent.isNotEmpty()) {
                    // The gallery is shown and refilled only when media content is present;
                    // otherwise it is hidden and keeps its old data.
                    binding.menuGalleryLayout.changeVisibility(true)
                    binding.menuGalleryLayout.updateData(it.mediaContent)
                } else {
                    binding.menuGalleryLayout.changeVisibility(false)
                }
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            menuViewModel.menuBoshSwitcherUiState.collect {
                binding.menuHeaderLayout.boshSwitcher.changeVisibility(it.isVisible)
                // The switcher state is the inverse of isSharingActive, so it is true while
                // booking is the active flow.
                binding.menuHeaderLayout.boshSwitcher.setState(!it.isSharingActive)
            }
        }

        menuViewModel.onAnotherFlowSwitchEvent.observe(this) {
            it ?: return@observe

            // Cleared first so the switch happens once, then the other flow's activity is started
            // and this one finishes, so it does not stay in the back stack.
            menuViewModel.clearOnAnotherFlowSwitchEvent()

            startActivity(NavigationBetweenActivities.getIntentForFlowActivity(this, false, it))
            finish()
        }
    }

    private fun handleIntent(
        intent: Intent,
        caller: ComponentCaller? = null,
        withDelay: Boolean = false,
    ) {
        applyIntent(intent, caller)

        // Each callback handles one kind of parsed link: a payment check or an invite opens a
        // booking screen, a push message opens the push history, and a data banner opens a dialog.
        deepLinksViewModel.loadDataForShowAndResetForBookingMainScreen(
            intent,
            onBookingPaymentCheckReady = { navigationController.openBookingViewScreen(it) },
            onBookingInviteReady = { navigationController.openBookingInviteViewScreen(it) },
            onPushMessageReady = { navigationController.moveToThePushNotificationsHistoryFragment(this, "push") },
            onPushDataBannerReady = {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    // Closes an open drawer before the push dialog is shown.
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                if (withDelay) {
                    // The delayed call runs in lifecycleScope, so it is cancelled if the activity
                    // is destroyed within the 1000 ms wait.
                    lifecycleScope.launch {
                        delay(1000)
                        navigationController.openDataPushDialog(it)
                    }
                } else {
                    navigationController.openDataPushDialog(it)
                }
            }
        )
    }
}
