/*
 * Shows a courier's subscription screen in one of two modes: details of an active subscription
 * with prolongation controls, or a horizontally snapping carousel of packets to buy with the
 * benefits of the selected packet. initViews builds the adapters and click handlers before
 * initViewModels registers observers that write into them. The ViewModel comes from the host
 * activity's ViewModelProvider and is seeded from the fragment arguments. It then pushes screen
 * state through one collected flow and several one-shot LiveData events, which the fragment clears
 * as it consumes them. Progress, logout, purchase confirmation and the cancel dialog are delegated
 * to the host through OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCourierSubscriptionBinding
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.ui_states.CourierSubscriptionItemDataUiState
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.gravitysnaphelper.GravitySnapHelper
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.subscription.AnyBenefitsAdapter
import io.dalnorio.rightcar.utils.adapters.subscription.CourierSubscriptionPacketsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class CourierSubscriptionFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CourierSubscriptionViewModelFactory
    /**
     * Assigned only in initViewModels; click handlers set in initViews read it when clicked, so
     * touching it before initViewModels runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CourierSubscriptionViewModel

    /**
     * Host activity, held only between onAttach and onDetach; every call goes through ?. so events
     * arriving while detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Two separate benefit adapters: this one lists benefits of the active subscription in
     * layoutMy, the next one lists benefits of the packet selected for purchase in layoutBuy.
     */
    private lateinit var subscriptionActiveBenefitsAdapter: AnyBenefitsAdapter
    private lateinit var subscriptionForBuyBenefitsAdapter: AnyBenefitsAdapter
    /**
     * Feeds the horizontal packet carousel, whose side padding showSubscriptionsForBuyInfo
     * recomputes from the item count.
     */
    private lateinit var subscriptionsForBuyAdapter: CourierSubscriptionPacketsAdapter

    private lateinit var binding: FragmentCourierSubscriptionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so a host lacking the callbacks is caught at once rather than on
        // the first click or event.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the activity reference so the fragment does not keep a detached host reachable.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCourierSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: adapters and bindings must be in place before observers start pushing
        // state into them.
        initViews()
        initViewModels()
    }

    private fun initViews() {
        binding.toolbarView.setBackVisible(true)
        binding.toolbarView.setOnBackClickListener { performBackPress() }

        subscriptionActiveBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutMy.tariffBenefitsRV.adapter = subscriptionActiveBenefitsAdapter

        subscriptionForBuyBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutBuy.tariffBenefitsRV.adapter = subscriptionForBuyBenefitsAdapter

        subscriptionsForBuyAdapter = CourierSubscriptionPacketsAdapter()
        val recyclerView: RecyclerView = binding.layoutBuy.tariffsRV
        // Snaps the carousel so that, after a fling, a packet aligns at the start edge.
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(
            MySpaceItemDecoration(
                space = 8.toDp(binding.root.context),
                orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
            )
        )
        recyclerView.adapter = subscriptionsForBuyAdapter

        // Purchase confirmation is owned by the host; the fragment only asks it to open.
        binding.layoutBuy.subscriptionBuyButton.setOnClickListener {
            listener?.openBottomConfirmationDialog()
        }

        // The cancel dialog is not opened here; the ViewModel emits
        // openSubscriptionProlongationCancelDialogEvent, and the observer below forwards it to the
        // host.
        binding.layoutMy.subscriptionProlongationCancelButton.setOnClickListener {
            viewModel.showSubscriptionProlongationCancelDialog()
        }

        binding.layoutMy.subscriptionProlongationActivateButton.setOnClickListener {
            viewModel.activateSubscriptionProlongation()
        }
    }

    private fun initViewModels() {
        activity?.let {
            // Scoped to the activity rather than the fragment, so its state survives view
            // recreation and is shared with anything else using the same activity and factory.
            val tm = ViewModelProvider(it, viewModelFactory)[CourierSubscriptionViewModel::class.java]
            if (tm != null) {
                viewModel = tm
                // Either argument may be null: newInstanceForBuy supplies only the object id,
                // newInstanceForShow only the active subscription, and newInstance may supply
                // neither.
                viewModel.initParcelableData(
                    objectId = arguments?.getString(EXTRA_OBJECT_ID),
                    activeSubscription = arguments?.let { args ->
                        if (BuildConfigUtils.isAtLeastT33()) {
                            // On API 33 and above the typed overload is used; on older releases
                            // the untyped overload is used instead, and its result is cast with
                            // as?, so a value of another type becomes null.
                            args.getParcelable(
                                EXTRA_ACTIVE_SUBSCRIPTION,
                                CourierSubscriptionActiveDomain::class.java
                            )
                        } else {
                            args.getParcelable<Parcelable>(EXTRA_ACTIVE_SUBSCRIPTION) as? CourierSubscriptionActiveDomain
                        }
                    }
                )

                launchWhenAtLeastLifecycleStateStarted {
                    viewModel.subscriptionsScreenUiState.collect {
                        // Branches are checked in order and at most one runs: an active
                        // subscription wins even when packets are also present, a non-empty list
                        // shows the buy layout, an empty non-null list shows the blank
                        // placeholder, and a state with neither leaves the views untouched.
                        when {
                            it.subscriptionActive != null -> {
                                showMySubscriptionInfo(it.subscriptionActive)
                                binding.layoutMy.root.changeVisibility(isVisible = true)
                                binding.layoutBuy.root.changeVisibility(isVisible = false)
                            }

                            !it.subscriptionsForBuy.isNullOrEmpty() -> {
                                showSubscriptionsForBuyInfo(it.subscriptionsForBuy)
                                showSelectedForBuySubscriptionInfo(selectedSubscription = it.subscriptionSelectedForBuyInfo)
                                binding.layoutMy.root.changeVisibility(isVisible = false)
                                binding.layoutBuy.root.changeVisibility(isVisible = true)
                                changeSubscriptionBuyBlocksVisibility(isEmpty = false)
                            }

                            it.subscriptionsForBuy != null && it.subscriptionsForBuy.isEmpty() -> {
                                binding.layoutMy.root.changeVisibility(isVisible = false)
                                binding.layoutBuy.root.changeVisibility(isVisible = true)
                                changeSubscriptionBuyBlocksVisibility(isEmpty = true)
                            }
                        }
                    }
                }

                viewModel.progressDialogText.observe(viewLifecycleOwner) {
                    // A null value or blank text hides the progress dialog; anything else shows it
                    // with that text.
                    val text = it?.getReadyText(binding.root.context)
                    if (text.isNullOrBlank()) listener?.hideProgressDialog() else listener?.showProgressDialog(text)
                }

                viewModel.openSubscriptionProlongationCancelDialogEvent.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // Clearing before acting leaves null in the LiveData, so an observer
                        // attached after view recreation receives null and does not reopen the
                        // dialog.
                        viewModel.clearOpenSubscriptionProlongationCancelDialogEvent()
                        listener?.showSubscriptionProlongationCancelDialog()
                    }
                }

                viewModel.subscriptionProlongationCancelSuccessEvent.observe(viewLifecycleOwner) {
                    // Only successful results are handled here; a non-success value does nothing
                    // in this observer.
                    if (it == null) return@observe
                    if (it.isSuccess) {
                        // Errors are cleared and the host's cancel dialog closed before the
                        // success dialog opens.
                        viewModel.clearSubscriptionProlongationCancelRequestLoadingErrors()
                        listener?.hideSubscriptionProlongationCancelDialog()

                        showSubscriptionProlongationCancelSuccessDialog()
                    }
                }

                // Unlike cancellation there is no host dialog to close, because the activate
                // button calls the ViewModel directly.
                viewModel.subscriptionProlongationActivateSuccessEvent.observe(viewLifecycleOwner) {
                    if (it == null) return@observe
                    if (it.isSuccess) {
                        viewModel.clearSubscriptionProlongationActivateRequestLoadingErrors()

                        showSubscriptionProlongationRestoreSuccessDialog()
                    }
                }

                // Cleared before sending, so each emission is sent once and not again when the
                // view re-observes.
                viewModel.sendAnalyticsCustomEvent.observe(viewLifecycleOwner) {
                    it?.let { event ->
                        viewModel.clearSendAnalyticsCustomEvent()
                        this.sendFragmentAnalyticEvent(event)
                    }
                }

                viewModel.currentRequestError.observe(viewLifecycleOwner) { failureWithRequest ->
                    if (failureWithRequest != null) {
                        // Cleared by request tag first, so each failure is reported once.
                        viewModel.clearCurrentError(failureWithRequest.requestTag)
                        // An invalidated token ends the session through the host instead of
                        // showing an error.
                        if (failureWithRequest.failure.isTokenInvalidate()) {
                            // time to logout
                            listener?.logout()
                        } else {
                            // The fourth argument is null; the last is a callback that passes the
                            // same request tag back to applyRequestErrorCallback.
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                failureWithRequest.failureAsNetworkResult,
                                binding.root,
                                requireActivity(),
                                null,
                                { viewModel.applyRequestErrorCallback(failureWithRequest.requestTag); return@showErrorCauseDialogSnackBar },
                            )
                        }
                    }
                }
            } else {
                throw Exception("Invalid Activity")
            }
        } ?: throw Exception("Invalid Activity")
    }

    private fun showSelectedForBuySubscriptionInfo(selectedSubscription: CourierSubscriptionItemDataUiState?) {
        // When no packet is selected or it has no info, the benefits list keeps its previous
        // contents.
        selectedSubscription?.info?.let { subscriptionInfo ->
            subscriptionForBuyBenefitsAdapter.updateData(subscriptionInfo.getBenefits())
        }
    }

    private fun showMySubscriptionInfo(subscriptionActive: CourierSubscriptionActiveDomain) {
        with(binding.layoutMy) {
            subscriptionTariffValue.changeText(subscriptionActive.name)

            subscriptionAmountValue.changeText(subscriptionActive.getAmount())

            // Label and value are hidden together when there is no date; otherwise the label is
            // shown and showTextOrGoneView fills the value.
            subscriptionActive.getNextPaymentDateValue().let {
                if (it.isNullOrBlank()) {
                    subscriptionNextPaymentDateLabel.changeVisibility(isVisible = false)
                    subscriptionNextPaymentDateValue.changeVisibility(isVisible = false)
                } else {
                    subscriptionNextPaymentDateLabel.changeVisibility(isVisible = true)
                    subscriptionNextPaymentDateValue.showTextOrGoneView(text = it)
                }
            }

            // Exactly one of the two prolongation buttons is visible: cancel while prolongation is
            // on, activate while it is off.
            if (subscriptionActive.isProlongationActive) {
                subscriptionProlongationCancelButton.changeVisibility(isVisible = true)
                subscriptionProlongationActivateButton.changeVisibility(isVisible = false)
            } else {
                subscriptionProlongationCancelButton.changeVisibility(isVisible = false)
                subscriptionProlongationActivateButton.changeVisibility(isVisible = true)
            }
        }

        subscriptionActiveBenefitsAdapter.updateData(subscriptionActive.getBenefits())
    }

    private fun showSubscriptionsForBuyInfo(subscriptionsForBuy: List<CourierSubscriptionItemDataUiState>) {
        val rv = binding.layoutBuy.tariffsRV
        // The root's last measured width, in pixels, stands in for the screen width.
        val screenWidth = binding.root.measuredWidth
        val horizontalDefaultPadding = 16.toDp(binding.root.context)
        // A single packet gets wide side padding so the lone card sits near the middle; for
        // example, screenWidth 1080 and a padding value of 48 give width 1080 - 240 = 840, then
        // (1080 - 420) / 2 = 330 per side, leaving 420 for the card. Two or more packets get the
        // default padding.
        if (subscriptionsForBuy.size == 1) {
            // попытка центрировать
            val width = screenWidth - horizontalDefaultPadding * 5
            val afterDiffPadding = (screenWidth - width / 2) / 2
            rv.setPadding(afterDiffPadding, 0, afterDiffPadding, 0)
        } else {
            rv.setPadding(horizontalDefaultPadding, 0, horizontalDefaultPadding, 0)
        }

        subscriptionsForBuyAdapter.updateData(data = subscriptionsForBuy)
    }

    /**
     * true swaps the carousel, benefits and bottom buttons for the blank-result placeholder, false
     * does the reverse; callers pass it from whether the packet list is empty.
     */
    private fun changeSubscriptionBuyBlocksVisibility(isEmpty: Boolean) {
        with(binding.layoutBuy) {
            if (isEmpty) {
                tariffsRV.changeVisibility(false)
                subscriptionBenefitsLayout.changeVisibility(false)
                bottomButtonsLayout.changeVisibility(false)
                blankResultSubscriptions.changeVisibility(true)
            } else {
                tariffsRV.changeVisibility(true)
                subscriptionBenefitsLayout.changeVisibility(true)
                bottomButtonsLayout.changeVisibility(true)
                blankResultSubscriptions.changeVisibility(false)
            }
        }
    }

    /**
     * Reuses the helper named for purchase success, filled with the cancel-prolongation texts;
     * clicking the button closes the dialog.
     */
    private fun showSubscriptionProlongationCancelSuccessDialog() {
        val activity = binding.root.context
        MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
            context = activity,
            title = activity.resources.getString(R.string.courier_subscription_after_success_cancel_prolongation_dialog_title),
            content = activity.resources.getString(R.string.courier_subscription_after_success_cancel_prolongation_dialog_description),
            buttonText = activity.resources.getString(R.string.courier_subscription_after_success_cancel_prolongation_dialog_action),
            isDialogNeedCloseWithButtonClick = true,
        )
    }

    /**
     * Same dialog as above, filled with the restore-prolongation texts.
     */
    private fun showSubscriptionProlongationRestoreSuccessDialog() {
        val activity = binding.root.context
        MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
            context = activity,
            title = activity.resources.getString(R.string.courier_subscription_after_success_restore_prolongation_dialog_title),
            content = activity.resources.getString(R.string.courier_subscription_after_success_restore_prolongation_dialog_description),
            buttonText = activity.resources.getString(R.string.courier_subscription_after_success_restore_prolongation_dialog_action),
            isDialogNeedCloseWithButtonClick = true,
        )
    }

    /**
     * Callbacks the host activity must implement; onAttach rejects any host without them.
     */
    interface OnFragmentInteractionListener {
        fun logout()
        fun showProgressDialog(text: String?)
        fun hideProgressDialog()
        fun openBottomConfirmationDialog()
        fun showSubscriptionProlongationCancelDialog()
        fun hideSubscriptionProlongationCancelDialog()
    }

    companion object {
        /**
         * Keys shared by the factory methods and initViewModels; renaming one side means the other
         * reads null.
         */
        private const val EXTRA_OBJECT_ID = "object_id"
        private const val EXTRA_ACTIVE_SUBSCRIPTION = "active_subscription"

        /**
         * Purchase mode: no active subscription is passed, so the screen depends on the ViewModel
         * to supply packets.
         */
        fun newInstanceForBuy(objectId: String) =
            CourierSubscriptionFragment().apply {
                arguments = bundleOf(EXTRA_OBJECT_ID to objectId)
            }

        /**
         * Display mode for an already active subscription, passed without an object id.
         */
        fun newInstanceForShow(activeInnerData: CourierSubscriptionActiveDomain) =
            CourierSubscriptionFragment().apply {
                arguments = bundleOf(EXTRA_ACTIVE_SUBSCRIPTION to activeInnerData)
            }

        fun newInstance(objectId: String?) =
            CourierSubscriptionFragment().apply {
                arguments = bundleOf().apply {
                    // The id is put only when non-null, so the bundle may be empty and getString
                    // then returns null in initViewModels.
                    objectId?.let {
                        putString(EXTRA_OBJECT_ID, it)
                    }
                }
            }
    }
}
