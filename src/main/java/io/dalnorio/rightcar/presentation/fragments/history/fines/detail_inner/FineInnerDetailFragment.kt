/*
 * Shows the detail of one fine invoice and lets the user pay it while it is unpaid. The view model
 * is built from an invoice id taken from the fragment's arguments. A collected UI-state flow fills
 * the invoice card, the debt flag, the pay button and a breakdown of how the fine was paid.
 * Separate LiveData streams drive error snackbars with a retry action, a progress dialog shown by
 * the host activity, and a success signal that broadcasts a fines-list refresh. The host must
 * implement OnFragmentInteractionListener, and initViewModel must run before the pay button can be
 * tapped.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentFineInnerDetailBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

class FineInnerDetailFragment : DaggerFragment() {

    /**
     * Set to the host activity in onAttach and cleared in onDetach, which is why every use goes
     * through a safe call.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView; every other method that touches views runs after that.
     */
    private lateinit var binding: FragmentFineInnerDetailBinding

    /**
     * Filled in by Dagger when the fragment attaches; create(invoiceId) returns the factory handed
     * to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelInnerFactory: FineInnerDetailViewModelFactory.Factory

    private lateinit var viewModel: FineInnerDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFineInnerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be assigned before initViews wires the pay button, because that button's
        // handler calls the view model.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing on attach means a host without the callbacks is caught before any progress
        // dialog is requested.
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

private fun initViews() = with(binding) {
    toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
    toolbarMain.toolbarInner.toolbarTitle.setText(R.string.label_fine)
    toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
    toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
        performBackPress()
    }

    // The pay-error snackbar's retry calls this same payment method.
    debtorKiller.setOnClickListener { viewModel.payInvoiceDebtor() }
}

private fun initViewModel() {
        // Bundle.getLong returns 0L for a missing key, so invoiceId is null only when the fragment
        // has no arguments at all.
        val invoiceId: Long? = arguments?.getLong(EXTRA_INVOICE_ID)
        if (invoiceId == null) {
            performBackPress()
            return
        }

        // ViewModelProvider is scoped to this fragment, so the factory is used only when no view
        // model exists yet, and the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelInnerFactory.create(invoiceId))[FineInnerDetailViewModel::class.java]

        // Collection runs while the lifecycle is at least STARTED, and each emitted state repaints
        // the whole screen.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.fineDetailScreenUiState.collect { state ->
                if (state.fineItemData == null) {
                    binding.fineInvoiceCard.changeVisibility(false)
                } else {
                    binding.fineInvoiceCard.changeVisibility(true)
                    binding.dateValue.text = state.fineItemData.dateAndTimeValue
                    binding.costValue.text = state.fineItemData.clearAmountWithCurrency
                    // Example: an item with isPaid false shows the debt label here and the pay
                    // button below; isPaid true hides both.
                    binding.debtLabel.changeVisibility(!state.fineItemData.isPaid)
                    when {
                        state.fineItemData.description.isNullOrBlank() -> {
                            binding.fineDescriptionLayout.changeVisibility(false)
                        }
                        else -> {
                            binding.fineDescriptionValue.text = state.fineItemData.description
                            binding.fineDescriptionLayout.changeVisibility(true)
                        }
                    }
                    binding.fineDescriptionLayout.changeVisibility(!state.fineItemData.description.isNullOrBlank())
                }
                binding.debtorKiller.changeVisibility(state.fineItemData != null && !state.fineItemData.isPaid)
                // Each payment-source row is shown only when that source is present and its amount
                // is not zero or null. For example, card 0 and bonuses 150 show only the bonuses
                // row. With no paidByInfo, the whole block is hidden.
                state.paidByInfo?.let {
                    if (it.account != null && it.account.isNotAmountZeroOrNull()) {
                        binding.paidByAccountLabel.changeVisibility(true)
                        binding.paidByAccountValue.changeVisibility(true)
                        binding.paidByAccountValue.text = it.account.getAmountWithCurrency()
                    } else {
                        binding.paidByAccountLabel.changeVisibility(false)
                        binding.paidByAccountValue.changeVisibility(false)
                    }
                    if (it.card != null && it.card.isNotAmountZeroOrNull()) {
                        binding.paidByCardLabel.changeVisibility(true)
                        binding.paidByCardValue.changeVisibility(true)
                        binding.paidByCardValue.text = it.card.getAmountWithCurrency()
                    } else {
                        binding.paidByCardLabel.changeVisibility(false)
                        binding.paidByCardValue.changeVisibility(false)
                    }
                    if (it.bonuses != null && it.bonuses.isNotAmountZeroOrNull()) {
                        binding.paidByBonusesLabel.changeVisibility(true)
                        binding.paidByBonusesValue.changeVisibility(true)
                        binding.paidByBonusesValue.text = it.bonuses.getAmountWithCurrency()
                    } else {
                        binding.paidByBonusesLabel.changeVisibility(false)
                        binding.paidByBonusesValue.changeVisibility(false)
                    }
                    binding.paidByInfoLayout.changeVisibility(true)
                } ?: run {
                    binding.paidByInfoLayout.changeVisibility(false)
                }
            }
        }

        viewModel.fineDataInfoLoadingErrors.observe(viewLifecycleOwner) { nrn ->
            nrn ?: return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = nrn,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = { viewModel.loadInvoiceInfo() }
            )
            // Clearing after showing stops LiveData from redelivering the same error to a new
            // observer, such as after the view is recreated.
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // Null or blank text means no work is in progress, so the host hides its dialog; any
            // other text is shown.
            val text = it?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) { nrn ->
            nrn ?: return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = nrn,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = { viewModel.payInvoiceDebtor() }
            )
            // Pay errors are cleared for the same reason; here the snackbar's update action
            // retries the payment instead of reloading the invoice.
            viewModel.clearRentalInvoicePayErrors()
        }

        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) { paySuccessCallback ->
            if (paySuccessCallback != true) return@observe
            // The signal is cleared before handling, so a redelivered true does not send a second
            // refresh broadcast.
            viewModel.clearRentalInvoicePaySuccessCallback()
            handleSuccessPayDebts()
        }
    }

    // Tells the fines list to refresh after a successful payment
    private fun handleSuccessPayDebts() {
        // Receivers must register for this same action string with LocalBroadcastManager; the
        // broadcast stays inside the app process.
        val intent = Intent("fines_list_update_action")
        context?.let {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    interface OnFragmentInteractionListener {
        fun finish()
        fun hideProgressDialog()
        fun showProgressDialog(message: String?)
    }

    companion object {

        private const val EXTRA_INVOICE_ID = "invoice_id"

        /**
         * The id goes into the arguments rather than a field, so the system can restore it when it
         * recreates the fragment.
         */
        fun newInstance(invoiceId: Long) = FineInnerDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_INVOICE_ID, invoiceId)
            }
        }
    }
}
