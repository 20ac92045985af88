/*
 * Hosts the courier screens. onCreate inflates the layout, builds three view models from injected
 * factories, starts the main fragment, sets up the side drawer and then handles the launch intent;
 * later intents arrive through onNewIntent. Fragments call back through the listener interfaces,
 * and most callbacks pass straight to the injected navigation controller. The drawer is opened
 * through CourierViewModel: openMenu sets a LiveData flag, and its observer clears the flag and
 * opens the drawer. Drawer items and the gallery come from MenuViewModel's state stream, and deep
 * links go through DeepLinksViewModel to the push history or a push dialog.
 */
package io.dalnorio.rightcar.presentation.activities.courier.main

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
import io.dalnorio.rightcar.databinding.ActivityMainCourierBinding
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.applyIntent
import io.dalnorio.rightcar.extensions.initDrawerMenu
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationCourierController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModel
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory
import io.dalnorio.rightcar.utils.RtlUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuDrawerAdapter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Implements five fragment listener interfaces, so each hosted fragment can reach navigation
 * through its host activity.
 */
class CourierActivity : BaseActivity(), CourierMainFragment.OnFragmentInteractionListener,
    CourierMapFragment.OnFragmentInteractionListener,
    CourierDataEditFragment.OnFragmentInteractionListener,
    CommandBottomSheetFragment.OnFragmentInteractionListener,
    CourierQrScannerFragment.OnFragmentInteractionListener{

    /**
     * Assigned in onCreate before any other setup step, and every later step reads views through
     * it.
     */
    lateinit var binding: ActivityMainCourierBinding

    private lateinit var viewModel: CourierViewModel
    /**
     * The injected factories are read in initViewModels, so they must be set before onCreate calls
     * it.
     */
    @Inject
    lateinit var viewModelFactory: CourierViewModelFactory

    @Inject
    lateinit var navigationController: NavigationCourierController

    private lateinit var deepLinksViewModel: DeepLinksViewModel
    @Inject
    lateinit var deepLinksViewModelFactory: DeepLinksViewModelFactory

    /**
     * Created in initNavigationView, which runs after initViewModels. The menu collector set up
     * there uses it, so it relies on that collector not running until onCreate has finished.
     */
    lateinit var menuDrawerAdapter: MenuDrawerAdapter

    private lateinit var menuViewModel: MenuViewModel
    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, CourierActivity::class.java)
        }
    }

    /**
     * Forwards only the intent to super and calls handleIntent without the caller, so caller stays
     * null and withDelay stays false, the same as the single-argument overload.
     */
    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun handleSuccessCommand() {}

    override fun openCommandSenderDialog(commandDataSealed: CommandDataSealed) {
        navigationController.openCommandSenderDialog(commandDataSealed)
    }

    /**
     * handleIntent comes last because it uses deepLinksViewModel, which initViewModels creates,
     * and binding.drawerLayout, which must already be inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainCourierBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModels()
        initViews()
        initNavigationView()
        handleIntent(intent)
    }

    private fun initViews() {
        navigationController.initWithMainFragment()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, viewModelFactory)[CourierViewModel::class.java]
        menuViewModel = ViewModelProvider(this, menuViewModelFactory)[MenuViewModel::class.java]
        deepLinksViewModel = ViewModelProvider(this, deepLinksViewModelFactory)[DeepLinksViewModel::class.java]

        // Comparing with true also skips a null value. The flag is cleared before the drawer opens
        // because LiveData replays its latest value to a new observer, for example after
        // recreation, and that would reopen the drawer.
        viewModel.openDriverNavigationIntent.observe(this) {
            if ((it == true)) {
                viewModel.clearOpenDriverIntent()
                openDrawer()
            }
        }
        // A null name is ignored, so the header keeps whatever text it already shows.
        viewModel.profileNameLiveData.observe(this) {
            it?.let { userName ->
                binding.menuHeaderLayout.menuHeaderUserName.changeText(userName)
            }
        }
        // Each emitted state rebuilds the whole drawer item list from scratch, so the adapter
        // holds no incremental state between emissions.
        launchWhenAtLeastLifecycleStateStarted {
            menuViewModel.menuUiState.collect {
                menuDrawerAdapter.updateData(
                    initDrawerMenu(navigationController, it.isPaymentsWalletEnabled, false, false)
                )
                // The gallery is shown and filled only when there is at least one media item; an
                // empty list hides it.
                if (it.mediaContent.isNotEmpty()) {
                    binding.menuGalleryLayout.changeVisibility(true)
                    binding.menuGalleryLayout.updateData(it.mediaContent)

                } else {
                    binding.menuGalleryLayout.changeVisibility(false)
                }
            }
        }
    }

    override fun showCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        // When permission is granted the dialog is hidden and onClickListener is ignored.
        // Otherwise onClickListener must be non-null, or the !! throws a NullPointerException.
        if (isPermissionGranted) {
            navigationController.hideCameraPermissionDialog()
        } else {
            navigationController.showCameraPermissionDialog(
                onClickListener!!,
                isPermanentlyDenied,
                isCancelableDialog
            )
        }
    }

    override fun openCourierSubscriptionsForBuy(objectId: String) {
        navigationController.openCourierSubscriptionsActivityForBuy(objectId)
    }

    override fun openCourierActiveSubscription(activeSubscription: CourierSubscriptionActiveDomain) {
        navigationController.openCourierSubscriptionsActivityForShow(activeSubscription)
    }

    override fun openCourierObjectChangeScreen(bundleSealed: CourierObjectChangeBundleSealed) {
        navigationController.openCourierDataChangeVehicleFragment(bundleSealed)
    }

    override fun openCourierMapScreen(courierObjects: CourierMapObjectsBundle) {
        navigationController.openCourierMapScreen(courierObjects)
    }

    override fun openQrScannerScreen() {
        navigationController.openQrScanner()
    }

    /**
     * Does not touch the drawer directly. It only sets the view model flag, and the observer in
     * initViewModels then opens the drawer.
     */
    override fun openMenu() {
        viewModel.openDriverNavigation()
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    /**
     * Defaults to opening. Passing false closes the drawer instead. GravityCompat.START follows
     * layout direction, so this is the left edge in left-to-right layouts and the right edge in
     * right-to-left layouts.
     */
    private fun openDrawer(isNeedOpen: Boolean = true) {
        binding.drawerLayout.apply {
            if (isNeedOpen)
                openDrawer(GravityCompat.START)
            else
                closeDrawer(GravityCompat.START)
        }
    }

    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()

        binding.menuRecyclerView.adapter = menuDrawerAdapter
        // The closed lock stops the user from swiping the drawer open. The drawer can still be
        // opened in code, which is how openDrawer shows it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.menuHeaderLayout.apply {
            root.changeEnabledState(true)
            // The header disables itself on the first tap and is enabled again 2000 ms later on
            // the main looper. Repeated taps in that window therefore cannot open the profile
            // screen twice.
            root.setOnClickListener {
                it.changeEnabledState(false)
                navigationController.openProfileActivity(this@CourierActivity)
                Handler(Looper.getMainLooper()).postDelayed({
                    it.changeEnabledState(true)
                }, 2000)
            }
            RtlUtils.enableSupportRTL(chevronRight)
            binding.menuHeaderLayout.boshSwitcher.changeVisibility(false)
        }
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.menuGalleryLayout.setOnContentClickListener {
            onMediaContentClicked(it)
        }
    }

    fun onMediaContentClicked(mediaContentClick: MediaContentClick) {
        navigationController.handleMediaContentClick(mediaContentClick)
    }

    /**
     * applyIntent runs first, before the deep link view model decides what to show. Each ready
     * callback then navigates: a push message opens the push history, and push data opens a
     * dialog.
     */
    private fun handleIntent(intent: Intent, caller: ComponentCaller? = null, withDelay: Boolean = false) {
        applyIntent(intent, caller)
        deepLinksViewModel.loadDataForShowAndResetForMainFlowScreen(
            onPushMessageReady = {
                navigationController.moveToThePushNotificationsHistoryFragment(this, "push")
            },
            onPushDataBannerReady = {
                binding.drawerLayout.apply {
                    // An open drawer is closed before the push data dialog is shown.
                    if (isDrawerOpen(GravityCompat.START)) {
                        closeDrawer(GravityCompat.START)
                    }
                }
                if(withDelay) {
                    // The delayed dialog runs in lifecycleScope, so it is cancelled if the
                    // activity is destroyed within the 1000 ms wait.
                    lifecycleScope.launch {
                        delay(1000L)
                        navigationController.openDataPushDialog(
                            it
                        )
                    }
                }else {
                    navigationController.openDataPushDialog(
                        it
                    )
                }
            }
        )
    }

}
