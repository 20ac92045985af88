/*
 * Bottom sheet that asks the courier to confirm cancelling a subscription's prolongation. It uses
 * the activity-scoped CourierSubscriptionViewModel and calls cancelSubscriptionProlongation when
 * the confirm button is tapped. It observes no result itself, and its close button only dismisses
 * the sheet. Dagger injection in onAttach must come before onViewCreated uses the factory.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModelFactory
import javax.inject.Inject

class CourierSubscriptionConfirmProlongationCancelBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding

    @Inject
    lateinit var viewModelFactory: CourierSubscriptionViewModelFactory
    /**
     * Taken from the activity's ViewModelProvider in initViewModel, so it is the instance shared
     * with the other screens of that activity.
     */
    lateinit var viewModel: CourierSubscriptionViewModel


    companion object {
        /**
         * A getter, so each read creates a new fragment rather than returning a stored one.
         */
        val instance: CourierSubscriptionConfirmProlongationCancelBottomSheetFragment get() = CourierSubscriptionConfirmProlongationCancelBottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()

        // Called only after the view model and click listeners are set up, and receives the
        // inflated root.
        setInitExpandedState(binding.root, true)
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before super.onAttach; initViewModel depends on it in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        binding.subscriptionProlongationCancelButton.setOnClickListener {
            viewModel.cancelSubscriptionProlongation()
            // Unlike the buy sheet, this fragment never enables the button again, so only the
            // first tap reaches cancelSubscriptionProlongation while this view exists.
            it.changeEnabledState(false)
        }

        binding.dialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        val activityViewModelFactory = viewModelFactory
        val mainActivity = activity
        if (mainActivity != null) {
            val vm = ViewModelProvider(mainActivity, activityViewModelFactory).get(CourierSubscriptionViewModel::class.java)
            if (vm != null) {
                viewModel = vm
                return
            }
        }

        // Thrown when the fragment has no activity at the time initViewModel runs.
        throw Exception("Invalid Activity")
    }

}
