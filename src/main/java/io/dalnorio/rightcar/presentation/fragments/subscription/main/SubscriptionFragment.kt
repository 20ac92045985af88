/*
 * Shows a subscription screen that holds either the user's active subscription or a list of
 * packets to buy, depending on the combined UI state that the view model emits. onViewCreated
 * wires the views and adapters first, then obtains the activity-scoped view model and subscribes
 * to its flows and LiveData. Progress, confirmation and cancel dialogs are handed to the host
 * activity through the listener interface, which onAttach requires the host to implement. Each
 * LiveData observer ignores null values, and after handling a non-null value it calls the matching
 * clear method on the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentSubscriptionBinding
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionItemDataUiState
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionsScreenUiState
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.adapters.gravitysnaphelper.GravitySnapHelper
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.subscription.AnyBenefitsAdapter
import io.dalnorio.rightcar.utils.adapters.subscription.SubscriptionPacketsAdapter
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

import javax.inject.Inject

/**
 * Holds no arguments of its own, so all of its data comes from the view model and the host
 * listener.
 */
class SubscriptionFragment : BaseFragment() {

    /**
     * The host activity must implement this, or onAttach throws. Every dialog that outlives a
     * single view of this screen is opened and closed through it.
     */
    interface OnFragmentInteractionListener {
        fun openBottomConfirmationDialog()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun showSubscriptionProlongationCancelDialog()
        fun hideSubscriptionProlongationCancelDialog()
    }

    /**
     * Non-null only between onAttach and onDetach. Every call on it uses a safe call, so callbacks
     * that arrive after detach do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Read in initViewModels, so it must be set before onViewCreated runs.
     */
    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * Obtained with the host activity as the ViewModelProvider owner, so the instance is shared at
     * activity scope rather than tied to this fragment.
     */
    private lateinit var viewModel: SubscriptionViewModel

    /**
     * Lists the benefits of the active subscription in layoutMy.
     */
    private lateinit var subscriptionActiveBenefitsAdapter: AnyBenefitsAdapter
    /**
     * Lists the benefits of the packet currently selected for purchase in layoutBuy.
     */
    private lateinit var subscriptionForBuyBenefitsAdapter: AnyBenefitsAdapter
    /**
     * Horizontal packet list in layoutBuy. Its side padding is recomputed in
     * showSubscriptionsForBuyInfo each time the list is shown.
     */
    private lateinit var subscriptionsForBuyAdapter: SubscriptionPacketsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails fast so that a host without the callbacks never reaches the dialog paths.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    /**
     * Set in onCreateView. Every view access in this class goes through it.
     */
    private lateinit var binding: FragmentSubscriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews only registers click listeners that read viewModel later, so the view model
        // can be assigned afterwards, before any click can happen.
        initViews()
        initViewModels()
    }

    private fun initViews() {

        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text =
                root.context.resources.getString(R.string.subscription_toolbar_text)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)

            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }

        subscriptionActiveBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutMy.recyclerView.adapter = subscriptionActiveBenefitsAdapter

        subscriptionForBuyBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutBuy.recyclerView.adapter = subscriptionForBuyBenefitsAdapter

        subscriptionsForBuyAdapter = SubscriptionPacketsAdapter()
        // The snap helper aligns packets to the start edge, and the decoration adds 8 dp between
        // neighbouring items.
        binding.layoutBuy.recyclerViewSubscriptions.let { rv ->

            val snapHelper = GravitySnapHelper(
                Gravity.START,
                false,
                null
            )
            snapHelper.attachToRecyclerView(rv)

            rv.addItemDecoration(
                MySpaceItemDecoration(
                    orientation = MySpaceItemDecoration.Orientation.HORIZONTAL,
                    space = 8.toDp(binding.root.context)
                )
            )

            rv.adapter = subscriptionsForBuyAdapter
        }

        // Purchase confirmation is delegated to the host rather than to the view model.
        binding.layoutBuy.subscriptionBuyButton.setOnClickListener {
            listener?.openBottomConfirmationDialog()
        }

        // Goes through the view model instead of the host. The host's cancel dialog is only opened
        // in the openSubscriptionProlongationCancelDialogEvent observer below.
        binding.layoutMy.subscriptionProlongationCancelButton.setOnClickListener {

            viewModel.showSubscriptionProlongationCancelDialog()
        }

        binding.layoutMy.subscriptionProlongationActivateButton.setOnClickListener {

            viewModel.activateSubscriptionProlongation()
        }
    }

    private fun initViewModels() {

        // Throws when the fragment has no activity.
        viewModel =
            ViewModelProvider(
                activity ?: throw (Exception("Invalid Activity")),
                viewModelFactory
            )[SubscriptionViewModel::class.java]

        // The branches are checked in order, so an active subscription wins over packets for sale.
        // A non-empty buy list shows layoutBuy, and an empty list hides both layouts. When both
        // lists are null, no branch runs and the layouts keep their previous visibility.
        launchWhenAtLeastLifecycleStateStarted {

            viewModel.subscriptionsScreenUiState.collect { state: SubscriptionsScreenUiState ->

                when {
                    state.subscriptionActive != null -> {
                        showMySubscriptionInfo(state.subscriptionActive)

                        binding.layoutMy.root.changeVisibility(true)
                        binding.layoutBuy.root.changeVisibility(false)
                    }
                    state.subscriptionsForBuy?.isNotEmpty() == true -> {
                        showSubscriptionsForBuyInfo(state.subscriptionsForBuy)

                        // May be null, in which case showSelectedForBuySubscriptionInfo returns
                        // early and the previous benefits, amount and button text stay on screen.
                        showSelectedForBuySubscriptionInfo(state.subscriptionSelectedForBuyInfo)

                        binding.layoutMy.root.changeVisibility(false)
                        binding.layoutBuy.root.changeVisibility(true)
                    }
                    state.subscriptionsForBuy != null -> {

                        binding.layoutMy.root.changeVisibility(false)
                        binding.layoutBuy.root.changeVisibility(false)
                    }
                }
            }
        }

        // Collected only from RESUMED, unlike the UI state above. A null text is shown as an empty
        // string.
        launchWhenAtLeastLifecycleStateResumed {

            viewModel.subscriptionsSetupCommonText.collect { text: String? ->

                binding.layoutBuy.commonDescription.changeText(text ?: "")
            }
        }

        // A null or blank resolved text hides the progress dialog, and any other text shows it
        // with that message. For example, a text of only spaces hides it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { uiText: StringInner? ->

            val text = uiText?.getReadyText(binding.root.context)

            when {
                !text.isNullOrBlank() -> {
                    listener?.showProgressDialog(message = text)
                }
                else -> listener?.hideProgressDialog()
            }
        }

        viewModel.openSubscriptionProlongationCancelDialogEvent.observe(
            viewLifecycleOwner
        ) { data: SubscriptionItemData? ->

            if (data == null) return@observe

            // Cleared before the host opens the dialog, so a later redelivery of the same value
            // finds nothing to act on.
            viewModel.clearOpenSubscriptionProlongationCancelDialogEvent()

            listener?.showSubscriptionProlongationCancelDialog()
        }

        viewModel.subscriptionsForBuyLoadingErrors.observe(
            viewLifecycleOwner
        ) { nrn: NetworkResultNew<SubscriptionsListData>? ->

            if (nrn == null) return@observe

            // The snackbar's update action retries only the buy-list load.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = nrn,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = {

                    viewModel.loadSubscriptionsForBuy()
                }
            )

            viewModel.clearSubscriptionsForBuyLoadingErrors()
        }

        viewModel.subscriptionsActiveLoadingErrors.observe(
            viewLifecycleOwner
        ) { nrn: NetworkResultNew<SubscriptionsListData>? ->

            if (nrn == null) return@observe

            // Here the retry reloads the active subscription instead.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = nrn,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = {

                    viewModel.loadSubscriptionsActive()
                }
            )

            viewModel.clearSubscriptionsActiveLoadingErrors()
        }

        viewModel.subscriptionProlongationCancelRequestLoadingErrors.observe(
            viewLifecycleOwner
        ) { nrn: NetworkResultNew<MessageNew>? ->

            if (nrn == null) return@observe

            when {
                // On success the host's cancel dialog is closed first, and then the confirmation
                // dialog is shown. The value is cleared on both branches.
                nrn.isSuccess -> {

                    listener?.hideSubscriptionProlongationCancelDialog()

                    showSubscriptionProlongationCancelSuccessDialog()

                    viewModel.clearSubscriptionProlongationCancelRequestLoadingErrors()
                }
                else -> {
                    // Shown with no onClickListenerUpdate, so no retry action is offered for the
                    // cancel request.
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = nrn,
                        view = binding.root,
                        activity = activity
                    )

                    viewModel.clearSubscriptionProlongationCancelRequestLoadingErrors()
                }
            }
        }

        viewModel.subscriptionProlongationActivateRequestLoadingErrors.observe(
            viewLifecycleOwner
        ) { nrn: NetworkResultNew<MessageNew>? ->

            if (nrn == null) return@observe

            when {
                nrn.isSuccess -> {

                    // Activation success gets only a short toast, not a dialog.
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.resources.getString(
                            R.string.subscription_after_activate_prolongation_dialog_success_text
                        ),
                        Toast.LENGTH_SHORT
                    ).show()

                    viewModel.clearSubscriptionProlongationActivateRequestLoadingErrors()
                }
                else -> {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = nrn,
                        view = binding.root,
                        activity = activity
                    )

                    viewModel.clearSubscriptionProlongationActivateRequestLoadingErrors()
                }
            }
        }

        viewModel.sendAnalyticsCustomEvent.observe(
            viewLifecycleOwner
        ) { event: AnalyticEvent? ->

            if (event == null) return@observe

            // Cleared before sending, so a redelivered value cannot produce a second analytics
            // event.
            viewModel.clearSendAnalyticsCustomEvent()

            sendFragmentAnalyticEvent(event)
        }
    }

    /**
     * Reads the root's measured width. If the root has not been measured yet, the width is 0. With
     * a padding16dp of 48, the single-packet formula then gives (0 - (0 - 240) / 2) / 2 = 60.
     */
    private fun showSubscriptionsForBuyInfo(subscriptionsForBuy: List<SubscriptionItemDataUiState>) {

        val rv = binding.layoutBuy.recyclerViewSubscriptions

        val rootMeasuredWidth = binding.root.measuredWidth
        // The value is 16 dp in pixels. It is the side padding when several packets are shown
        // and the base unit of the single-packet formula.
        val padding16dp = 16.toDp(binding.root.context)
        if (subscriptionsForBuy.size == 1) {
            // A single packet gets wider side paddings
            val sidePadding = (rootMeasuredWidth - (rootMeasuredWidth - padding16dp * 5) / 2) / 2
            // Worked example: width 1080 and padding16dp 48 give (1080 - 240) / 2 = 420, then
            // (1080 - 420) / 2 = 330 per side. This leaves 420 px in the middle, which is half the
            // width minus 80 dp.
            rv.setPadding(
                sidePadding,
                0,
                sidePadding,
                0
            )
        } else {
            rv.setPadding(
                padding16dp,
                0,
                padding16dp,
                0
            )
        }

        // Padding is set before the data, so the new items are laid out with the matching insets.
        subscriptionsForBuyAdapter.updateData(subscriptionsForBuy)
    }

    private fun showSelectedForBuySubscriptionInfo(selectedSubscription: SubscriptionItemDataUiState?) {

        // Nothing is updated when the selected packet or its info is missing.
        val info = selectedSubscription?.info ?: return

        subscriptionForBuyBenefitsAdapter.updateData(
            data = info.getDescription()
        )

        binding.layoutBuy.subscriptionRentStartAmountValue.changeText(
            info.clearStartTripAmountWithCurrency
        )
        // The button text comes from the packet info and depends on the context.
        binding.layoutBuy.subscriptionBuyButton.changeText(
            info.getSubscriptionBuyTextWithTrialPeriodInfo(
                context = binding.root.context
            )
        )
    }

    private fun showMySubscriptionInfo(subscriptionActive: SubscriptionItemData) {

        binding.layoutMy.subscriptionNameValue.changeText(subscriptionActive.getName())
        binding.layoutMy.subscriptionCostValue.changeText(
            subscriptionActive.clearAmountWithCurrency
        )
        binding.layoutMy.subscriptionDurationValue.changeText(
            subscriptionActive.validityValue
        )

        // The label, value and divider of each optional row are switched together, so a hidden row
        // leaves no stray divider. A blank string counts as absent.
        when {
            subscriptionActive.nextPaymentDateValue.isNotBlank() -> {

                binding.layoutMy.subscriptionNextPaymentDateLabel.changeVisibility(true)
                binding.layoutMy.subscriptionNextPaymentDateValue.changeVisibility(true)
                binding.layoutMy.subscriptionNextPaymentDateDivider.changeVisibility(true)

                binding.layoutMy.subscriptionNextPaymentDateValue.changeText(
                    subscriptionActive.nextPaymentDateValue
                )
            }
            else -> {

                binding.layoutMy.subscriptionNextPaymentDateLabel.changeVisibility(false)
                binding.layoutMy.subscriptionNextPaymentDateValue.changeVisibility(false)
                binding.layoutMy.subscriptionNextPaymentDateDivider.changeVisibility(false)
            }
        }

        when {
            subscriptionActive.trialPeriodValidityValue.isNotBlank() -> {

                binding.layoutMy.subscriptionTrialPeriodValidityLabel.changeVisibility(true)
                binding.layoutMy.subscriptionTrialPeriodValidityValue.changeVisibility(true)
                binding.layoutMy.subscriptionTrialPeriodValidityDivider.changeVisibility(true)

                binding.layoutMy.subscriptionTrialPeriodValidityValue.changeText(
                    subscriptionActive.trialPeriodValidityValue
                )
            }
            else -> {

                binding.layoutMy.subscriptionTrialPeriodValidityLabel.changeVisibility(false)
                binding.layoutMy.subscriptionTrialPeriodValidityValue.changeVisibility(false)
                binding.layoutMy.subscriptionTrialPeriodValidityDivider.changeVisibility(false)
            }
        }

        when {
            // Missing or disallowed prolongation hides both buttons. An active prolongation shows
            // only cancel. Otherwise cancel goes through changeVisibilityInvisible while activate
            // is shown. The last condition is always true when reached, so it acts as the else
            // branch.
            subscriptionActive.prolongationInfo == null -> {

                binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(false)
                binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
            }
            subscriptionActive.prolongationInfo?.isAllowed != true -> {

                binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(false)
                binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
            }
            subscriptionActive.prolongationInfo?.isActive() == true -> {

                binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(true)
                binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
            }
            subscriptionActive.prolongationInfo?.isActive() != true -> {

                binding.layoutMy.subscriptionProlongationCancelButton.changeVisibilityInvisible()
                binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(true)
            }
        }

        // Benefits are refreshed after the detail rows on every state emission that carries an
        // active subscription.
        subscriptionActiveBenefitsAdapter.updateData(
            data = subscriptionActive.getDescription()
        )
    }

    /**
     * Reuses the purchase-success dialog helper, filled with the prolongation-cancel title,
     * content and button texts. The user can dismiss it.
     */
    private fun showSubscriptionProlongationCancelSuccessDialog() {

        MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
            context = binding.root.context,
            title = binding.root.context.resources.getString(
                R.string.subscription_after_prolongation_cancel_dialog_title_text
            ),
            content = binding.root.context.resources.getString(
                R.string.subscription_after_prolongation_cancel_dialog_content_text
            ),
            buttonText = binding.root.context.resources.getString(
                R.string.subscription_after_prolongation_cancel_dialog_button_text
            ),
            isDialogCancelable = true,
        )
    }

    companion object {

        /**
         * Attaches an empty Bundle, so the fragment carries no arguments.
         */
        fun newInstance(): SubscriptionFragment {

            val bundle = Bundle()

            return SubscriptionFragment().apply {
                arguments = bundle
            }
        }
    }
}
