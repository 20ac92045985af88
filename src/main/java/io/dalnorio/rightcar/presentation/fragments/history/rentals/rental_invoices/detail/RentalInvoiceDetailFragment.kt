/*
 * Shows the details of one rental invoice. It reads the invoice and rental ids from its arguments,
 * builds its view model through the injected factory, and draws each collected UI state into the
 * toolbar, the paid-by breakdown and the common paid/debtor section. Error LiveData streams each
 * show a snackbar dialog with a retry that repeats the failed call, and then clear the error. The
 * host must implement the listener used for the progress dialog. After a debt is paid, a local
 * broadcast asks listeners to refresh rental info.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRentalInvoiceDetailBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

import timber.log.Timber

class RentalInvoiceDetailFragment : DaggerFragment() {

    /**
     * Takes the invoice and rental ids through create(), which returns the ViewModelProvider
     * factory used in initViewModels.
     */
    @Inject
    lateinit var viewModelInnerFactory : RentalInvoiceDetailViewModelFactory.Factory
    private lateinit var viewModel : RentalInvoiceDetailViewModel

    /**
     * Non-null only between onAttach and onDetach, so callers use ?. and an update arriving while
     * detached does nothing.
     */
    private var listener : OnFragmentInteractionListener? = null
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }
    lateinit var binding: FragmentRentalInvoiceDetailBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails as soon as the fragment attaches to a host that cannot show or hide the progress
        // dialog, rather than silently skipping those calls later.
        if (context is OnFragmentInteractionListener) listener = context else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRentalInvoiceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so this check fails only when arguments is
        // null; a missing id comes through as 0.
        val invId = checkNotNull(arguments?.getLong(EXTRA_INVOICE_ID))
        val rntId = checkNotNull(arguments?.getLong(EXTRA_RENTAL_ID))

        // initViews runs first, but its click handler reads viewModel only when tapped, after
        // initViewModels has assigned it.
        initViews(invId)
        initViewModels(invId, rntId)
    }

    private fun initViews(invId : Long){
        binding.toolbarMain.toolbarInner.run {
            // A provisional title built from the raw id; the collected state replaces it with
            // getInvoiceLabel.
            toolbarTitle.text =
                    root.context.resources.getString(R.string.rental_detail_invoice_label_pattern, invId.toString())
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
        // The button is only made visible when the state carries a non-zero debtor amount (see the
        // debtor branch below).
        binding.debtorKiller.setOnClickListener {
            viewModel.payInvoiceDebtor()
        }
    }

    private fun initViewModels(invId: Long, rntId: Long){

        // Scoped to this fragment, so on re-creation the provider returns the existing instance
        // and the factory's ids are not used again.
        viewModel = ViewModelProvider(
            this,
            viewModelInnerFactory.create(invId, rntId)
        ).get(RentalInvoiceDetailViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.rentalInvoiceDetailScreenUiState.collect { state ->
                with(state) {
                    val invNum = invoiceId.toString()
                    val invLabel = getInvoiceLabel(binding.root.context)
                    binding.toolbarMain.toolbarInner.toolbarTitle.text = invLabel
                    binding.invoiceLabel.text = invLabel

                    val createdDate = invoiceDateOfCreate
                    binding.invoiceCreatedDate.text = createdDate

                    // Each paid-by row is shown only when its entry is non-null and
                    // isNotAmountZeroOrNull; otherwise it is hidden. Both branches set visibility
                    // because a later state can undo an earlier one. For example, account 0 and
                    // card 500 show only the card row. The outer layout stays visible whenever
                    // paidByInfo exists, even if all three rows are hidden.
                    val pbInfo = this.paidByInfo
                    if (pbInfo != null) {
                        // trying display "paid by account" label and values
                        val acc = pbInfo.account
                        if (acc != null && acc.isNotAmountZeroOrNull()) {
                            binding.paidByAccountLabel.changeVisibility(true)
                            binding.paidByAccountValue.changeVisibility(true)

                            val accValue = acc.getAmountWithCurrency()
                            binding.paidByAccountValue.text = accValue
                        } else {
                            binding.paidByAccountLabel.changeVisibility(false)
                            binding.paidByAccountValue.changeVisibility(false)
                        }

                        // trying display "paid by card" label and values
                        val cardInfo = pbInfo.card
                        if (cardInfo != null && cardInfo.isNotAmountZeroOrNull()) {
                            binding.paidByCardLabel.changeVisibility(true)
                            binding.paidByCardValue.changeVisibility(true)

                            val cardValue = cardInfo.getAmountWithCurrency()
                            binding.paidByCardValue.text = cardValue
                        } else {
                            binding.paidByCardLabel.changeVisibility(false)
                            binding.paidByCardValue.changeVisibility(false)
                        }

                        // trying display "paid by bonuses" label and values
                        val bonusInfo = pbInfo.bonuses
                        if (bonusInfo != null && bonusInfo.isNotAmountZeroOrNull()) {
                            binding.paidByBonusesLabel.changeVisibility(true)
                            binding.paidByBonusesValue.changeVisibility(true)

                            val bonusValue = bonusInfo.getAmountWithCurrency()
                            binding.paidByBonusesValue.text = bonusValue
                        } else {
                            binding.paidByBonusesLabel.changeVisibility(false)
                            binding.paidByBonusesValue.changeVisibility(false)
                        }

                        binding.paidByInfoLayout.changeVisibility(true)
                    } else {
                        binding.paidByInfoLayout.changeVisibility(false)
                    }

                    val comInfo = this.paidCommonInfo
                    // With no common info, the whole block is hidden, and its rows keep whatever
                    // visibility the last non-null state gave them.
                    if (comInfo == null) {
                        binding.commonPaidInfoLayout.changeVisibility(false)
                    } else {
                        // trying display "paid common" label and values
                        val comPaid = comInfo.paid?.getAmountWithCurrency()
                        // Unlike the other rows, this one is decided by the formatted text, so a
                        // zero amount still shows as long as its text isn't blank.
                        if (!comPaid.isNullOrBlank()) {
                            binding.paidAmountLabel.changeVisibility(true)
                            binding.paidAmountValue.changeVisibility(true)

                            val paidValue = comInfo.paid?.getAmountWithCurrency()
                            binding.paidAmountValue.text = paidValue
                        } else {
                            binding.paidAmountLabel.changeVisibility(false)
                            binding.paidAmountValue.changeVisibility(false)
                        }

                        val comDebtor = comInfo.debtor
                        // The debtor label, value and pay button share one visibility, so payment
                        // is offered only while a non-zero debt is shown.
                        if (comDebtor != null && comDebtor.isNotAmountZeroOrNull()) {
                            binding.debtorLabel.changeVisibility(true)
                            binding.debtorValue.changeVisibility(true)

                            val debtorValue = comDebtor.getAmountWithCurrency()
                            binding.debtorValue.text = debtorValue
                            binding.debtorKiller.changeVisibility(true)
                        } else {
                            binding.debtorLabel.changeVisibility(false)
                            binding.debtorValue.changeVisibility(false)
                            binding.debtorKiller.changeVisibility(false)
                        }
                        binding.commonPaidInfoLayout.changeVisibility(true)
                    }
                }
            }
        }

        // LiveData replays its last value to a new observer, so each error is cleared once shown;
        // otherwise recreating the view would show it again. Null is the cleared value and is
        // ignored. The retry reloads the invoice info.
        viewModel.rentalInvoiceInfoLoadingErrors.observe(viewLifecycleOwner) { nrn ->
            if (nrn == null) return@observe
            with(binding) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    root,
                    activity,
                    null,
                    { viewModel.loadInvoiceInfo() },
                    null
                )
                viewModel.clearRentalInvoiceInfoLoadingErrors()
            }
        }

        // Null or blank text hides the progress dialog; any other text shows it with that message.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { dialogText ->
            val text = dialogText?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) listener?.hideProgressDialog() else listener?.showProgressDialog(text)
        }

        // Same pattern as above, but the retry repeats the debt payment.
        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) { nrn ->
            if (nrn == null) return@observe
            with(binding) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    root,
                    activity,
                    null,
                    { viewModel.payInvoiceDebtor() },
                    null
                )
                viewModel.clearRentalInvoicePayErrors()
            }
        }

        // Same pattern as above, but the retry refreshes the rental info.
        viewModel.rentalInfoLoadingErrors.observe(viewLifecycleOwner) { nrn ->
            if (nrn == null) return@observe
            with(binding) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    root,
                    activity,
                    null,
                    { viewModel.updateRentalInfo() },
                    null
                )
                viewModel.clearRentalInfoLoadingErrors()
            }
        }

        // Only an explicit true counts. It is cleared before broadcasting so a replayed value does
        // not send the update twice.
        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) { success ->
            if (success != true) return@observe

            Timber.e("22_03_21_RentalInvoiceDetailFragment viewModel.rentalInvoicePaySuccessCallback ")
            viewModel.clearRentalInvoicePaySuccessCallback()

            handleUpdateForRentalAfterSuccessPayDebts()
        }
    }

    private fun handleUpdateForRentalAfterSuccessPayDebts(){
        // Only receivers registered with LocalBroadcastManager for this exact action string, in
        // this process, get the intent.
        val intent = Intent("rental_info_update_action")

        // Without a context (fragment detached), requireContext would throw, so the broadcast is
        // skipped instead.
        if (this.context != null)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }
    companion object {
        private const val EXTRA_INVOICE_ID = "invoice_id"
        private const val EXTRA_RENTAL_ID = "rental_id"

        /**
         * Stores both ids under the same keys that onViewCreated reads back.
         */
        fun newInstance(invoiceId: Long, rentalId: Long): RentalInvoiceDetailFragment {
            val args = Bundle()
            args.putLong(EXTRA_INVOICE_ID, invoiceId)
            args.putLong(EXTRA_RENTAL_ID, rentalId)
            val fragment = RentalInvoiceDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
