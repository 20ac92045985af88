/*
 * Bottom sheet that confirms buying a courier subscription. It uses the activity-scoped
 * CourierSubscriptionViewModel, so it works on the same state as the other subscription screens of
 * that activity. It fills tariff, amount and next payment date from subscriptionsScreenUiState and
 * sends the confirm tap to confirmBuySubscription. When openSuccessBuyingDialogEvent fires, it
 * shows a success dialog whose button reloads active subscriptions and closes the sheet. Injection
 * in onAttach has to happen before onViewCreated reads viewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionCourierConfirmBuyBinding
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.delayOnLifecycle
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModelFactory
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class CourierSubscriptionConfirmBuyBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: BottomSheetFragmentSubscriptionCourierConfirmBuyBinding

    @Inject
    lateinit var viewModelFactory: CourierSubscriptionViewModelFactory
    /**
     * Assigned in initViewModel from the activity's ViewModelProvider, so it is the same instance
     * that any fragment of that activity gets for this class.
     */
    lateinit var viewModel: CourierSubscriptionViewModel


    companion object {
        /**
         * A getter, not a stored value: each read builds a new, separate fragment.
         */
        val instance: CourierSubscriptionConfirmBuyBottomSheetFragment get() = CourierSubscriptionConfirmBuyBottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentSubscriptionCourierConfirmBuyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set up first, so the collector, observer and click listeners attached
        // afterwards have an instance to use.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        // Dagger fills viewModelFactory here, before super.onAttach; initViewModel in
        // onViewCreated relies on it already being set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        binding.subscriptionBuyConfirmButton.setOnClickListener {
            viewModel.confirmBuySubscription()
            // The button is disabled right after the request and handed to delayOnLifecycle with
            // 1000L to be enabled again. A disabled view gets no clicks, so taps during that delay
            // do not reach confirmBuySubscription a second time.
            it.changeEnabledState(false)
            it.delayOnLifecycle(1000L) {
                it.changeEnabledState(true)
            }
        }

        binding.dialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        val activityViewModelFactory = viewModelFactory
        val mainActivity = activity
        if (mainActivity != null) {
            // Scoped to the activity rather than this fragment, so the sheet sees the subscription
            // selected on another screen and the purchase result.
            val vm = ViewModelProvider(mainActivity, activityViewModelFactory).get(CourierSubscriptionViewModel::class.java)
            if (vm != null) {
                viewModel = vm


                // инфо подписки, которую покупаем
                launchWhenAtLeastLifecycleStateStarted {
                    viewModel.subscriptionsScreenUiState.collect {
                        // Emissions with no selected subscription or no info are skipped, which
                        // leaves the last shown values on screen.
                        it.subscriptionSelectedForBuyInfo?.info?.let { subscriptionForBuyInfo ->
                            //заполнить инфу о покупаемой подписке
                            binding.apply {
                                // тариф
                                subscriptionTariffValue.changeText(subscriptionForBuyInfo.name)
                                //стоимость
                                subscriptionAmountValue.changeText(subscriptionForBuyInfo.getAmount())
                                // дата следующего списания, если нет, то скрываем эту строку
                                if (subscriptionForBuyInfo.getNextPaymentDateValue().isBlank()) {
                                    subscriptionNextPaymentDateLabel.changeVisibility(false)
                                    subscriptionNextPaymentDateValue.changeVisibility(false)
                                } else {
                                    subscriptionNextPaymentDateLabel.changeVisibility(true)
                                    // The label is shown directly, while the value goes through
                                    // showTextOrGoneView with the same non-blank string.
                                    subscriptionNextPaymentDateValue.showTextOrGoneView(subscriptionForBuyInfo.getNextPaymentDateValue())
                                }
                            }
                        }
                    }
                }
                // Observed with viewLifecycleOwner, so the observer goes away with the view rather
                // than the fragment. Each non-null value is cleared in the view model before the
                // dialog is shown, so it is handled once.
                viewModel.openSuccessBuyingDialogEvent.observe(viewLifecycleOwner) {
                    if (it != null) {
                        viewModel.clearOpenSuccessBuyingDialogEvent()
                        // показываем диалог успешного платежа
                        showSuccessResultDialog()
                    }
                }
                return
            }
        }

        // Reached only when the fragment has no activity, meaning initViewModel ran while the
        // fragment was detached.
        throw Exception("Invalid Activity")
    }

    private fun showSuccessResultDialog() {
        // All texts are read through binding.root's context. The positive button reloads active
        // subscriptions in the shared view model and then dismisses this sheet, with
        // isDialogNeedCloseWithButtonClick passed as true.
        MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
            context = binding.root.context,
            title = binding.root.context.resources.getString(R.string.courier_subscription_after_success_pay_dialog_title),
            content = binding.root.context.resources.getString(R.string.courier_subscription_after_success_pay_dialog_description),
            buttonText = binding.root.context.resources.getString(R.string.courier_subscription_after_success_pay_dialog_action),
            onDialogPositiveClick = {
                viewModel.loadSubscriptionsActive()
                dismiss()
            },
            isDialogNeedCloseWithButtonClick = true
        )
    }
}
