/*
 * Shows a bottom sheet that asks the user to confirm cancelling subscription prolongation. Dagger
 * fills the factory in onAttach, and onCreateView inflates the binding. onViewCreated then obtains
 * a SubscriptionViewModel scoped to the host activity, wires the three buttons and starts
 * collecting UI state that fills in the benefit texts. Because the view model belongs to the
 * activity, the cancel request goes to the same instance that any other fragment in that activity
 * gets for this class.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory
import javax.inject.Inject

class SubscriptionConfirmProlongationCancelBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun getInstance(): SubscriptionConfirmProlongationCancelBottomSheetFragment {
            return SubscriptionConfirmProlongationCancelBottomSheetFragment()
        }
    }

    /**
     * AndroidSupportInjection sets this in onAttach, so it is ready before initViewModel reads it
     * in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory
    /**
     * initViewModel assigns this in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SubscriptionViewModel

    lateinit var binding: BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
        setInitExpandedState(viewRoot = binding.root)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        binding.subscriptionProlongationCancelButton.setOnClickListener { view ->
            viewModel.cancelSubscriptionProlongation()
            // Disabling the tapped button stops repeat taps from sending more cancel requests. The
            // sheet stays open, and nothing in this class turns the button back on.
            view.changeEnabledState(false)
        }
        // This button and dialogClose only dismiss the sheet and do not touch the view model.
        binding.subscriptionProlongationDialogCancelButton.setOnClickListener { dismiss() }
        binding.dialogClose.setOnClickListener { dismiss() }
    }

    private fun initViewModel() {
        // Passing the activity as owner makes the view model shared across the activity's
        // fragments. If the fragment has no activity, the call throws instead of creating a
        // fragment-scoped instance.
        viewModel = ViewModelProvider(
            this.activity ?: throw Exception("Invalid Activity"),
            viewModelFactory
        ).get(SubscriptionViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            // States whose subscriptionActive is null are skipped, so the benefit texts keep
            // whatever they last showed.
            viewModel.subscriptionsScreenUiState.collect { state ->
                state.subscriptionActive?.let { activeSubscription ->
                    with(binding) {
                        subscriptionBenefitFirst.text.setText(R.string.subscription_prolongation_cancel_confirm_benefits_item_first)
                        // The second benefit line formats its pattern string with the active
                        // subscription's clearStartTripAmountWithCurrency, so it changes with each
                        // new state.
                        subscriptionBenefitSecond.text.setText(
                            root.context.resources.getString(
                                R.string.subscription_prolongation_cancel_confirm_benefits_item_second_pattern,
                                activeSubscription.clearStartTripAmountWithCurrency
                            )
                        )
                    }
                }
            }
        }
    }
}
