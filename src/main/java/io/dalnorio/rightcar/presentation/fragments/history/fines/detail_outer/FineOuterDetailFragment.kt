/*
 * Shows the detail screen for one fine invoice, identified by the Long id that newInstance stores
 * in the fragment arguments. When the view is created, the fragment builds its view model from an
 * injected factory keyed by that id. It then collects the screen state flow and observes LiveData
 * for load errors, payment errors, progress text and payment success. The host activity must
 * implement OnFragmentInteractionListener, which receives the progress dialog calls and media
 * clicks. handleUiState redraws only the sections whose data differs from the last state drawn,
 * and a successful payment sends a local broadcast.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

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
import io.dalnorio.rightcar.databinding.FragmentFineOuterDetailBinding
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModel.FineDetailScreenUiState
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class FineOuterDetailFragment : DaggerFragment() {

    /**
     * Assisted factory that turns an invoice id into the ViewModelProvider factory used in
     * initViewModel.
     */
    @Inject
    lateinit var viewModelInnerFactoryOuter: FineOuterDetailViewModelFactory.Factory

    private lateinit var viewModel: FineOuterDetailViewModel

    /**
     * The state that was last drawn into the views. Null means nothing has been drawn yet, so
     * every section counts as changed and is drawn.
     */
    private var previewUiState: FineDetailScreenUiState? = null
    private lateinit var binding: FragmentFineOuterDetailBinding
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFineOuterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has a fresh binding with blank views, so the stored state is cleared to
        // force a full redraw. Without this, a fragment instance kept on the back stack would skip
        // sections that look unchanged.
        previewUiState = null
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener fails at once, so listener is non-null from
        // onAttach until onDetach.
        if (context is FineOuterDetailFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment does not keep the activity reachable after detaching.
        listener = null
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.label_fine)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
        // Media clicks are handed to the host, which decides how to open the content.
        binding.mediaGalleryView.setOnContentClickListener {
            listener?.onMediaContentClicked(it)
        }
        // Only starts the payment. Its outcome comes back through rentalInvoicePayErrors and
        // rentalInvoicePaySuccessCallback.
        binding.debtorKiller.setOnClickListener {
            viewModel.payInvoiceDebtor()
        }
    }

    private fun initViewModel() {
        // Bundle.getLong returns a primitive, so id is null only when there are no arguments; a
        // missing key gives 0.
        val id = arguments?.getLong(EXTRA_INVOICE_ID)
        if (id == null) {
            performBackPress()
            return
        }

        val factory = viewModelInnerFactoryOuter.create(id)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes. The factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory).get(FineOuterDetailViewModel::class.java)

        // State is collected through the lifecycle-bound launcher, and each emission goes through
        // the diffing in handleUiState.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.fineDetailScreenUiState.collect {
                handleUiState(it)
            }
        }

        // Null is the cleared value and is ignored. After the snack bar is shown, with a retry
        // that reloads the invoice, the error is cleared so a re-observing view does not show it
        // again.
        viewModel.fineDataInfoLoadingErrors.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                error,
                binding.root,
                activity,
                null,
            ) {
                viewModel.loadInvoiceInfo()
            }
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        // Text is resolved against the view's context. A null or blank result hides the dialog, so
        // clearing the text in the view model closes it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { text ->
            val progressDialogText = text?.getReadyText(binding.root.context)
            if (progressDialogText.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(progressDialogText)
            }
        }

        // Same pattern as the load errors, but the retry repeats the payment.
        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                error,
                binding.root,
                activity,
                null,
            ) {
                viewModel.payInvoiceDebtor()
            }
            viewModel.clearRentalInvoicePayErrors()
        }

        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                // The flag is reset before handling so the success is acted on once, not again
                // when the observer re-attaches.
                viewModel.clearRentalInvoicePaySuccessCallback()
                handleSuccessPayDebts()
            }
        }
    }

    private fun handleSuccessPayDebts() {
        // The broadcast carries only the action, with no extras. It is sent only while the
        // fragment still has a context.
        val intent = Intent("fines_list_update_action")
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(intent)
        }
    }

    /**
     * Each of the three sections is compared with previewUiState by equality and redrawn only if
     * it differs. For example, if only paidByInfo changes, the invoice card and the fine details
     * are left untouched.
     */
    private fun handleUiState(current: FineDetailScreenUiState) {
        if (current.fineItemData != previewUiState?.fineItemData) {
            val finesRentalInvoice = current.fineItemData
            if (finesRentalInvoice == null) {
                binding.fineInvoiceCard.changeVisibility(false)
            } else {
                binding.fineInvoiceCard.changeVisibility(true)
                binding.dateValue.setText(finesRentalInvoice.dateAndTimeValue)
                binding.costValue.setText(finesRentalInvoice.clearAmountWithCurrency)
                // The debt label appears only for an unpaid invoice.
                binding.debtLabel.changeVisibility(!finesRentalInvoice.isPaid)
            }
            // The pay button is shown only when an invoice exists and is unpaid. A null invoice or
            // a paid one hides it.
            binding.debtorKiller
                .changeVisibility(finesRentalInvoice != null && !finesRentalInvoice.isPaid)
        }

        if (current.paidByInfo != previewUiState?.paidByInfo) {
            val payedInfo = current.paidByInfo
            if (payedInfo != null) {
                val accountTransaction = payedInfo.account
                // A payment row is hidden when its transaction is missing or its amount is zero or
                // null. For example, a card-only payment shows just the card row.
                if (accountTransaction == null || !accountTransaction.isNotAmountZeroOrNull()) {
                    binding.paidByAccountLabel.changeVisibility(false)
                    binding.paidByAccountValue.changeVisibility(false)
                } else {
                    binding.paidByAccountLabel.changeVisibility(true)
                    binding.paidByAccountValue.changeVisibility(true)
                    binding.paidByAccountValue.setText(accountTransaction.getAmountWithCurrency())
                }

                val cardTransaction = payedInfo.card
                if (cardTransaction == null || !cardTransaction.isNotAmountZeroOrNull()) {
                    binding.paidByCardLabel.changeVisibility(false)
                    binding.paidByCardValue.changeVisibility(false)
                } else {
                    binding.paidByCardLabel.changeVisibility(true)
                    binding.paidByCardValue.changeVisibility(true)
                    binding.paidByCardValue.setText(cardTransaction.getAmountWithCurrency())
                }

                val bonusesTransaction = payedInfo.bonuses
                if (bonusesTransaction == null || !bonusesTransaction.isNotAmountZeroOrNull()) {
                    binding.paidByBonusesLabel.changeVisibility(false)
                    binding.paidByBonusesValue.changeVisibility(false)
                } else {
                    binding.paidByBonusesLabel.changeVisibility(true)
                    binding.paidByBonusesValue.changeVisibility(true)
                    binding.paidByBonusesValue.setText(bonusesTransaction.getAmountWithCurrency())
                }
                // The block becomes visible whenever paidByInfo is present, even if all three rows
                // inside it are hidden.
                binding.paidByInfoLayout.changeVisibility(true)
            } else {
                binding.paidByInfoLayout.changeVisibility(false)
            }
        }

        if (current.fineDetails != previewUiState?.fineDetails) {
            val details = current.fineDetails
            // Without details, all four rows are hidden. Otherwise each row is shown or hidden on
            // its own, depending on whether its text is blank.
            if (details == null) {
                binding.fineAddressLayout.changeVisibility(false)
                binding.fineDateLayout.changeVisibility(false)
                binding.fineArticleNumberLayout.changeVisibility(false)
                binding.fineArticleDescriptionLayout.changeVisibility(false)
            } else {
                if (details.address.isNullOrBlank()) {
                    binding.fineAddressLayout.changeVisibility(false)
                } else {
                    binding.fineAddressValue.setText(details.address)
                    binding.fineAddressLayout.changeVisibility(true)
                }

                if (details.violationDate.isNullOrBlank()) {
                    binding.fineDateLayout.changeVisibility(false)
                } else {
                    binding.fineDateValue.setText(details.violationDate)
                    binding.fineDateLayout.changeVisibility(true)
                }

                if (details.article.isNullOrBlank()) {
                    binding.fineArticleNumberLayout.changeVisibility(false)
                } else {
                    binding.fineArticleNumberValue.setText(details.article)
                    binding.fineArticleNumberLayout.changeVisibility(true)
                }

                if (details.articleDescription.isNullOrBlank()) {
                    binding.fineArticleDescriptionLayout.changeVisibility(false)
                } else {
                    binding.fineArticleDescriptionValue.setText(details.articleDescription)
                    binding.fineArticleDescriptionLayout.changeVisibility(true)
                }
            }

            // Media is compared separately, so editing another detail field does not reload the
            // gallery. This check only runs when fineDetails itself changed.
            val mediaContents = current.fineDetails?.getMediaContent()
            val previewMediaContents = previewUiState?.fineDetails?.getMediaContent()

            if (mediaContents != previewMediaContents) {
                val list = mediaContents.orEmpty()
                // Null and empty media lists both hide the gallery.
                if (list.isEmpty()) {
                    binding.mediaGalleryView.changeVisibility(false)
                } else {
                    binding.mediaGalleryView.changeVisibility(true)
                    binding.mediaGalleryView.updateData(list, true)
                }
            }
        }

        // Stored only after every section is drawn, so the next call diffs against what is
        // actually on screen.
        previewUiState = current
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
        fun finish()
    }

    companion object {
        private const val EXTRA_INVOICE_ID = "invoice_id"

        /**
         * The id goes into the arguments rather than a field so it survives fragment recreation by
         * the system.
         */
        fun newInstance(invoiceId: Long): FineOuterDetailFragment {
            val bundle = Bundle()
            bundle.putLong(EXTRA_INVOICE_ID, invoiceId)
            val fragment = FineOuterDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
