/*
 * Shows a bottom-sheet confirmation step for buying the subscription the user picked, using the
 * same SubscriptionViewModel instance as the host activity. The sheet collects the screen UI state
 * and fills in the cost, duration and button text. It shows the next-payment and trial rows only
 * when they have text. The confirm button starts the purchase and disables itself until an error
 * comes back. Errors show a retry snackbar. A success event opens a dialog whose button asks the
 * host activity, through OnFragmentInteractionListener, to close.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionConfirmBuyBinding
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

import javax.inject.Inject

class SubscriptionConfirmBuyBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments, because the sheet reads everything it shows from the activity-scoped
         * ViewModel rather than from a Bundle.
         */
        fun getInstance(): SubscriptionConfirmBuyBottomSheetFragment =
            SubscriptionConfirmBuyBottomSheetFragment()
    }

    lateinit var binding: BottomSheetFragmentSubscriptionConfirmBuyBinding

    /**
     * Set in onAttach and cleared in onDetach, so the safe call in showSuccessResultDialog does
     * nothing if the sheet is already detached.
     */
    var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in initViewModel during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SubscriptionViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach, before onViewCreated needs it to build the
     * ViewModel.
     */
    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // dialog itself.
        binding = BottomSheetFragmentSubscriptionConfirmBuyBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns viewModel before the button listener that calls it is installed.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // A host that does not implement the interface makes attach fail at once, instead of the
        // sheet losing the close-after-purchase callback later.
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

    private fun initViews() {
        with(binding) {
            // The button is disabled right after the request is sent, so repeated taps do not fire
            // repeated purchase requests. Only the error observer turns it back on.
            subscriptionBuyConfirmButton.setOnClickListener {
               viewModel.confirmBuySubscription()
                it.changeEnabledState(false)
            }
        }
    }

    private fun initViewModel() {
        val activityObj = activity

        // A null activity here is treated as fatal, since the ViewModel must be scoped to the host
        // activity.
        if (activityObj == null) {
            throw Exception("Invalid Activity")
        }

        // Scoping to the activity returns the same ViewModel that holds the selected subscription,
        // not a new one per sheet.
        val localView = ViewModelProvider(activityObj, viewModelFactory)
            .get(SubscriptionViewModel::class.java)

        viewModel = localView

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.subscriptionsScreenUiState.collect {
                // If either the selection or its info is null, nothing is updated, so the views
                // keep whatever they last showed.
                val subscriptionSelectedForBuyInfo = it.subscriptionSelectedForBuyInfo

                if (subscriptionSelectedForBuyInfo != null) {
                    val info = subscriptionSelectedForBuyInfo.info

                    if (info != null) {
                        with(binding) {
                            val context = root.context

                            subscriptionCostValue.changeText(
                                info.clearAmountWithCurrency
                            )

                            subscriptionDurationValue.changeText(
                                info.validityValue
                            )

                            subscriptionBuyConfirmButton.changeText(
                                info.getSubscriptionBuyTextWithTrialPeriodInfo(
                                    context
                                )
                            )

                            val nextPaymentDateValue = info.nextPaymentDateValue

                            // A blank date, such as "" or "  ", hides the label, value and divider
                            // together. Any other text shows all three and sets the value.
                            if (nextPaymentDateValue.isBlank()) {
                                subscriptionNextPaymentDateLabel.changeVisibility(
                                    false
                                )

                                subscriptionNextPaymentDateValue.changeVisibility(
                                    false
                                )

                                subscriptionNextPaymentDateDivider.changeVisibility(
                                    false
                                )
                            } else {
                                subscriptionNextPaymentDateLabel.changeVisibility(
                                    true
                                )

                                subscriptionNextPaymentDateValue.changeVisibility(
                                    true
                                )

                                subscriptionNextPaymentDateDivider.changeVisibility(
                                    true
                                )

                                subscriptionNextPaymentDateValue.changeText(
                                    nextPaymentDateValue
                                )
                            }

                            val trialPeriodValidityValue = info.trialPeriodValidityValue

                            // Uses the same show-or-hide-as-a-group rule as the next-payment row,
                            // keyed on the trial validity text.
                            if (trialPeriodValidityValue.isBlank()) {
                                subscriptionTrialPeriodValidityLabel.changeVisibility(
                                    false
                                )

                                subscriptionTrialPeriodValidityValue.changeVisibility(
                                    false
                                )

                                subscriptionTrialPeriodValidityDivider.changeVisibility(
                                    false
                                )
                            } else {
                                subscriptionTrialPeriodValidityLabel.changeVisibility(
                                    true
                                )

                                subscriptionTrialPeriodValidityValue.changeVisibility(
                                    true
                                )

                                subscriptionTrialPeriodValidityDivider.changeVisibility(
                                    true
                                )

                                subscriptionTrialPeriodValidityValue.changeText(
                                    trialPeriodValidityValue
                                )
                            }
                        }
                    }
                }
            }
        }

        viewModel.buySubscriptionRequestLoadingErrors.observe(
            viewLifecycleOwner
        ) {
            // Null values are skipped, so this observer reacts only when an error value is
            // present.
            it ?: return@observe

            // Re-enables the button disabled by the click handler, so the user can try again by
            // hand as well as through the snackbar.
            binding.subscriptionBuyConfirmButton.changeEnabledState(true)

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity,
                null,
                {
                    // The snackbar's retry action sends the purchase request again, without
                    // disabling the button as the click handler does.
                    viewModel.confirmBuySubscription()
                },
                null
            )

            // After the snackbar is shown, the error is cleared through the ViewModel.
            viewModel.clearBuySubscriptionRequestLoadingErrors()
        }

        viewModel.openSuccessBuyingDialogEvent.observe(
            viewLifecycleOwner
        ) {
            it ?: return@observe
            // The event is cleared before the dialog opens, and null values are skipped by the
            // guard above.
            viewModel.clearOpenSuccessBuyingDialogEvent()
            showSuccessResultDialog(it)
        }
    }

    private fun showSuccessResultDialog(
        subscriptionItemData: SubscriptionItemData
    ) {
        with(binding) {
            val context = root.context

            MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
                context,
                context.resources.getString(
                    R.string.subscription_after_buy_dialog_title_text
                ),
                context.resources.getString(
                    R.string.subscription_after_buy_dialog_content_pattern_text,
                    subscriptionItemData.validityValueForBuyingSuccessDialog
                ),
                context.resources.getString(
                    R.string.subscription_after_buy_dialog_button_text
                )
            ) {
                // Closing goes through the host activity. If the sheet has detached and listener
                // is null, pressing the button does nothing.
                listener?.closeSubscriptionActivityAfterSuccessBuy()
            }
        }
    }

    /**
     * The host activity must implement this, as onAttach enforces. It is called once the user
     * acknowledges a successful purchase.
     */
    interface OnFragmentInteractionListener {
        fun closeSubscriptionActivityAfterSuccessBuy()
    }
}
