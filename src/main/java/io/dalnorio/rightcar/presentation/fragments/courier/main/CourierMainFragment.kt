/*
 * Drives the courier main screen, which shows either an empty layout or a filled layout with a SIM
 * info card, a personal object card with its command list, and a subscription card. The host
 * activity must implement OnFragmentInteractionListener, and navigation, dialogs and logout go to
 * it. Clicks either call the view model or read its current state and forward data to the host.
 * The view model's UI state flow is rendered by handleUiState, which compares each state with the
 * last rendered one and rebinds only the sections that changed. One-shot LiveData events are
 * cleared in the view model before the fragment acts on them.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCourierMainBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData.Companion.getObjectCardViewData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectAddNewBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import io.dalnorio.rightcar.presentation.ui_states.CourierMainUiState
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionState
import io.dalnorio.rightcar.utils.adapters.CommandMiniAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class CourierMainFragment : BaseFragment() {
    companion object {
        /**
         * Placeholder shown wherever a courier id, number, serial or version is null or blank.
         */
        private val defaultEmptyText = "-"

        /**
         * Creates the fragment with an empty arguments bundle; nothing is read from it here.
         */
        fun newInstance() = CourierMainFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Host callbacks, set in onAttach and nulled in onDetach; every call uses ?. so a click after
     * detach does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var binding: FragmentCourierMainBinding
    private lateinit var viewModel: CourierMainViewModel
    private lateinit var commandsAdapter: CommandMiniAdapter

    /**
     * Last state passed to handleUiState, used to skip rebinding unchanged sections; null makes
     * every comparison differ, so the next state binds everything.
     */
    private var previewStateUI: CourierMainUiState? = null

    /**
     * Must be injected before onViewCreated, because initViewModels reads it and a lateinit read
     * before assignment throws.
     */
    @Inject lateinit var viewModelFactory: CourierMainViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener; any other context makes attachment fail
        // with a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun openMenu()
        fun logout()

        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun openCourierActiveSubscription(activeSubscription: CourierSubscriptionActiveDomain)
        fun openCourierSubscriptionsForBuy(objectId: String)
        fun openCommandSenderDialog(commandDataSealed: CommandDataSealed)

        fun openCourierObjectChangeScreen(bundleSealed: CourierObjectChangeBundleSealed)

        fun openCourierMapScreen(courierObjects: CourierMapObjectsBundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment system adds the returned root
        // itself.
        binding = FragmentCourierMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts from blank widgets, so the old snapshot is dropped to force a
        // full bind on the first state.
        previewStateUI = null
        // initViews must run before initViewModels: collected states reach handleUiState, which
        // uses commandsAdapter, and the result listener below needs viewModel.
        initViews()
        initViewModels()
        initFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded to the view model; it already exists because onViewCreated
        // runs before onResume.
        viewModel.handleOnResumeFragment()
    }

    override fun onPause() {
        super.onPause()
        viewModel.handleOnPauseFragment()
    }

    private fun initFragmentResultListeners() {

        // Another screen can post to this key; only a true flag triggers a reload, and a missing
        // key reads as false.
        setFragmentResultListener("request_courier_main_objects_update") { _, bundle ->
            val isUpdateRequired = bundle.getBoolean("bundle_courier_main_objects_update")
            if (isUpdateRequired) {
                viewModel.handleUpdateObjects()
            }
        }

    }

    private fun initViews() {

        with(binding) {
            toolbarView.setOnMenuClickListener { listener?.openMenu() }

            mainLayoutEmpty.primaryButton.setOnClickListener {
                listener?.openCourierObjectChangeScreen(CourierObjectAddNewBundle)
            }

            mainLayoutWithData.apply {
                subscriptionBuyTimerAction.setOnClickListener {
                    // Reads the state current at click time; with no object info or no object id
                    // the click is ignored.
                    val objectInfo = viewModel.courierMainSimUiState.value.objectInfo
                    if (objectInfo != null) {
                        objectInfo.id?.let { capturedObjectId ->
                            listener?.openCourierSubscriptionsForBuy(capturedObjectId)
                        }
                    }
                }

                // Opens the active subscription only in the ReadyForUse state with a non-null
                // subscription; in any other state the click is ignored.
                subscriptionsAction.setOnClickListener {
                    (viewModel.courierMainSimUiState.value.subscriptionState as? SubscriptionState.ReadyForUse)
                        ?.activeSubscription?.let { capturedSubscription ->
                            listener?.openCourierActiveSubscription(capturedSubscription)
                        }
                }

                simInfoAddVehicleAction.setOnClickListener {
                    viewModel.onAddVehicleClick()
                }
                simInfoDeleteVehicleAction.setOnClickListener {
                    viewModel.handleDeleteAction()
                }
                simInfoEditNumberAction.setOnClickListener {
                    viewModel.handleChangeNumberAction()
                }
                simInfoChangeVehicleAction.setOnClickListener {
                    viewModel.handleChangeVehicleAction()
                }

                startMapAction.setOnClickListener {
                    viewModel.handleShowMapScreenAction()
                }
            }

            /**
             * ADAPTERS
             **/
            binding.root.context.resources.apply {
                // The first value spaces command items, and the second is the outer horizontal
                // padding given to the decoration.
                val verticalSpace = getDimensionPixelSize(R.dimen.spacing_8)
                val horizontalContentPadding = getDimensionPixelSize(R.dimen.spacing_16)
                val verticalDecoration =
                    MyOuterHorizontalSpaceItemDecoration(verticalSpace, horizontalContentPadding)

                // Only server commands are forwarded to the view model; tapping any other
                // RentCommand type does nothing.
                commandsAdapter = CommandMiniAdapter { commandModel ->
                    if (commandModel is RentCommand.ServerCommand) {
                        viewModel.sendCommandToPersonalObject(commandModel.command)
                    }
                }

                with(mainLayoutWithData.commandRV) {
                    addItemDecoration(verticalDecoration)
                    adapter = commandsAdapter
                    isNestedScrollingEnabled = false
                }
            }
        }
    }

    private fun initViewModels() {
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[CourierMainViewModel::class.java]

        // Non-blank text shows the host's progress dialog; null or blank text hides it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { dialogTextModel ->
            val dialogText = dialogTextModel?.getReadyText(binding.root.context)
            if (!dialogText.isNullOrBlank()) {
                listener?.showProgressDialog(dialogText)
            } else {
                listener?.hideProgressDialog()
            }
        }

        viewModel.progressBarLoader.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == true) {
                binding.toolbarView.showLoader()
            } else {
                binding.toolbarView.hideLoader()
            }
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner) { errorData ->
            errorData?.let { capturedResult ->
                viewModel.clearCurrentError(capturedResult.requestTag)

                // An invalidated token logs out. Any other failure shows a snackbar whose update
                // action replays the request registered under the same tag.
                if (capturedResult.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    val failureAsNetworkResult = capturedResult.failureAsNetworkResult
                    val currentView = binding.root
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        failureAsNetworkResult, currentView, requireActivity(),
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(capturedResult.requestTag)
                        }
                    )
                }
            }
        }

        // Collects only while the view is at least STARTED, so the view is not bound while hidden.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.courierMainSimUiState.collect { uiState ->
                handleUiState(uiState)
            }
        }

        viewModel.startVehicleEditScreenEvent.observe(viewLifecycleOwner) { vehicleEditBundle ->
            vehicleEditBundle?.let { capturedBundle ->
                viewModel.clearStartVehicleEditScreenEvent()
                listener?.openCourierObjectChangeScreen(capturedBundle)
            }
        }

        viewModel.showSubscriptionBuyTimeOutDialogEvent.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == true) {
                viewModel.clearShowSubscriptionBuyTimeOutDialogEvent()

                val context = requireContext()
                // Informational dialog only: the positive click does nothing beyond closing it.
                MaterialDialogsHelper.createAndShowSimpleAlertDialog(
                    context,
                    title = context.resources.getString(R.string.courier_main_subscription_buy_timeout_dialog_title),
                    content = context.resources.getString(R.string.courier_main_subscription_buy_timeout_dialog_content),
                    buttonText = context.resources.getString(R.string.courier_main_subscription_buy_timeout_dialog_action),
                    isDialogCancelable = true,
                    isDialogNeedCloseWithButtonClick = true,
                    onDialogPositiveClick = {}
                )
            }
        }

        viewModel.showMapScreenEvent.observe(viewLifecycleOwner) { subscriptionsListBundle ->
            subscriptionsListBundle?.let { capturedBundle ->
                viewModel.clearShowMapScreenEvent()
                listener?.openCourierMapScreen(capturedBundle)
            }
        }

        viewModel.startSendCommandEvent.observe(viewLifecycleOwner) { data ->
            data?.let { capturedCommandData ->
                viewModel.clearStartSendCommandEvent()
                listener?.openCommandSenderDialog(capturedCommandData)
            }
        }
    }

    /**
     *  EXTRA UI BINDINGS
     *  SIM INFO CARD BIND
     **/
    private fun showCourierObjectCardInfo(objectInfo: CourierObjectDomain?) {
        // Without an object, all three values show the placeholder, and only the add-vehicle
        // action is visible.
        if (objectInfo == null) {
            with(binding.mainLayoutWithData) {
                simInfoNumberValue.changeText(defaultEmptyText)
                simInfoSerialIoTValue.changeText(defaultEmptyText)
                simInfoVersionIoTValue.changeText(defaultEmptyText)

                simInfoAddVehicleAction.changeVisibility(true)
                simInfoChangeVehicleAction.changeVisibility(false)
                simInfoEditNumberAction.changeVisibility(false)
                simInfoDeleteVehicleAction.changeVisibility(false)
            }
        } else {
            // The change and delete actions are left as they are here; showSubscriptionCardInfo
            // sets them from the subscription state.
            with(binding.mainLayoutWithData) {
                with(objectInfo) {
                    simInfoNumberValue.changeText(
                        number.orEmpty().ifBlank { defaultEmptyText })
                    simInfoSerialIoTValue.changeText(
                        serial.orEmpty().ifBlank { defaultEmptyText })
                    simInfoVersionIoTValue.changeText(
                        versionIot.orEmpty().ifBlank { defaultEmptyText })
                }
                simInfoAddVehicleAction.changeVisibility(false)
                simInfoEditNumberAction.changeVisibility(true)
            }
        }
    }

    /**
     *  PERSONAL DATA BIND
     **/
    private fun showPersonalObjectInfo(objectInfo: CourierObjectDomain?) {
        with(binding.mainLayoutWithData) {
            // A null object shows the empty card; otherwise the card is filled and its commands
            // are pushed to the list.
            if (objectInfo == null) {
                personalObjectInfoEmptyCard.changeVisibility(true)
                personalObjectInfoCard.changeVisibility(false)
            } else {
                personalObjectInfoEmptyCard.changeVisibility(false)
                personalObjectInfoCard.changeVisibility(true)

                with(objectInfoSharingView) {
                    val viewData = objectInfo.getObjectCardViewData()
                    setObjectInfo(viewData)
                }

                // COMMANDS
                updateCommands(objectInfo.getCommands())
            }
        }
    }

    private fun updateCommands(commands: List<RentCommand>) {
        with(binding.mainLayoutWithData.commandRV) {
            // The command list is hidden when there are no commands; the adapter still gets the
            // empty list.
            this.changeVisibility(commands.isNotEmpty())
        }
        commandsAdapter.updateData(commands)
    }

    /**
     *  SUBSCRIPTION CARD BIND
     **/
    private fun showSubscriptionCardInfo(subscriptionState: SubscriptionState) {
        with(binding.mainLayoutWithData) {
            // The object card and the subscription binder both set the vehicle actions. When both
            // run in one handleUiState call, this binder runs last and decides.
            when (subscriptionState) {
                is SubscriptionState.Empty -> {
                    // Empty state: only the subscriptions card with not-subscribed texts, helper
                    // label and value hidden.
                    subscriptionBuyTimerCard.changeVisibility(false)
                    subscriptionsCard.changeVisibility(true)

                    subscriptionsLabel.changeText(
                        resources.getString(R.string.courier_main_subscription_block_not_subscribed_label)
                    )
                    subscriptionsHelperLabel.changeVisibility(false)
                    subscriptionsHelperValue.changeVisibility(false)
                    subscriptionsAction.changeText(
                        resources.getString(R.string.courier_main_subscription_block_not_subscribed_action)
                    )
                }

                is SubscriptionState.WithTimerForBuy -> {
                    // Buy timer pending: delete is shown and change is hidden, and the timer card
                    // replaces the subscriptions card.
                    simInfoDeleteVehicleAction.changeVisibility(true)
                    simInfoChangeVehicleAction.changeVisibility(false)

                    subscriptionsCard.changeVisibility(false)

                    subscriptionBuyTimerCard.changeVisibility(true)
                }

                is SubscriptionState.ReadyForUse -> {
                    // A subscription linked to an object offers change. Without one, only add is
                    // shown, so a vehicle can be attached.
                    if (subscriptionState.activeSubscription.objectInfo != null) {
                        simInfoDeleteVehicleAction.changeVisibility(false)
                        simInfoChangeVehicleAction.changeVisibility(true)
                    } else {
                        simInfoAddVehicleAction.changeVisibility(true)
                        simInfoDeleteVehicleAction.changeVisibility(false)
                        simInfoChangeVehicleAction.changeVisibility(false)
                    }

                    subscriptionBuyTimerCard.changeVisibility(false)
                    subscriptionsCard.changeVisibility(true)

                    with(subscriptionState.activeSubscription) {
                        // Auto-renewal on shows the next payment date; off shows the cancelled
                        // texts with the last active date.
                        if (isProlongationActive) {
                            val nextPaymentDateValue = getNextPaymentDateValue()

                            subscriptionsLabel.changeText(
                                resources.getString(R.string.courier_main_subscription_block_subscribed_label)
                            )
                            subscriptionsHelperLabel.showTextOrGoneView(
                                resources.getString(R.string.courier_main_subscription_block_subscribed_helper)
                            )
                            subscriptionsHelperValue.showTextOrGoneView(nextPaymentDateValue)

                            subscriptionsAction.changeText(
                                resources.getString(R.string.courier_main_subscription_block_subscribed_action)
                            )
                        } else {
                            val lastActiveDateValue = getLastActiveDateValue()

                            subscriptionsLabel.changeText(
                                resources.getString(R.string.courier_main_subscription_block_cancelled_label)
                            )
                            subscriptionsHelperLabel.showTextOrGoneView(
                                resources.getString(R.string.courier_main_subscription_block_cancelled_helper)
                            )
                            subscriptionsHelperValue.showTextOrGoneView(lastActiveDateValue)

                            subscriptionsAction.changeText(
                                resources.getString(R.string.courier_main_subscription_block_cancelled_action)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     *  UI STATE BIND
     **/
    internal fun handleUiState(current: CourierMainUiState) {
        // Main Container Visibility State Handling
        if (current.globalLoafingState != previewStateUI?.globalLoafingState) {
            when (current.globalLoafingState) {
                CourierMainUiState.LoadingState.IDLE -> {
                    // IDLE hides both layouts until the first load settles.
                    binding.mainLayoutEmpty.root.changeVisibility(false)
                    binding.mainLayoutWithData.root.changeVisibility(false)
                }

                CourierMainUiState.LoadingState.EMPTY -> {
                    binding.mainLayoutEmpty.root.changeVisibility(true)
                    binding.mainLayoutWithData.root.changeVisibility(false)
                }

                CourierMainUiState.LoadingState.FILL -> {
                    binding.mainLayoutEmpty.root.changeVisibility(false)
                    binding.mainLayoutWithData.root.changeVisibility(true)
                }
            }
        }

        // The courier id and both object cards are rebound if either the object or the courier id
        // differs from the last state.
        if ((current.objectInfo != previewStateUI?.objectInfo)
            || (current.courierId != previewStateUI?.courierId)
        ) {
            with(binding.mainLayoutWithData) {
                simInfoCourierIdValue.changeText(
                    current.courierId.orEmpty()
                        .ifBlank { defaultEmptyText }
                )
            }
            showCourierObjectCardInfo(objectInfo = current.objectInfo)
            // Personal Object Info
            showPersonalObjectInfo(current.objectInfo)
        }

        if (current.subscriptionState != previewStateUI?.subscriptionState) {
            // A null subscription state leaves the card as last bound.
            current.subscriptionState?.let { showSubscriptionCardInfo(it) }
        }

        // Only Buy Timer
        with(binding.mainLayoutWithData) {
            // Rebound on every state without a diff, because the countdown text changes often;
            // null shows an empty text.
            subscriptionBuyTimerValue.changeText(
                current.subscriptionBuyTimerValue.orEmpty()
            )
        }

        // FEATURE TOGGLERS
        with(binding) { // Action Button
            // Map button visibility is also applied on every state.
            mainLayoutWithData.startMapAction.changeVisibility(current.isMapButtonVisible)
        }

        // Saved only after all sections are bound, so the next call diffs against what is on
        // screen.
        previewStateUI = current
    }
}
