/*
 * Shows a wallet screen with the balance, top-up packets, an auto fill-up switch, service debt
 * with links to fines and rentals, a refund entry and the first saved bank card. The fragment
 * inflates a view binding, wires click handlers in initViews, then in initViewModel renders every
 * emission of the view model's walletScreenUiState flow and observes LiveData events for request
 * errors, packet purchase results, refund navigation and progress text. Navigation, dialogs and
 * logout go through the host's OnFragmentInteractionListener, taken in onAttach. Two flags set
 * before leaving the screen make onResume reload bank cards or wallet accounts once on return.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.BankCardResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketInfoResponse
import io.dalnorio.rightcar.databinding.FragmentWalletBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.WalletPacketsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import javax.inject.Inject

/**
 * Being a DaggerFragment, it has its fields injected in onAttach, so mViewModelFactory is ready
 * before onViewCreated builds the view model.
 */
class WalletFragment : DaggerFragment() {

    /**
     * Holds the host only between onAttach and onDetach; every call uses ?. so a click or event
     * arriving after detach does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Used once in initViewModel to obtain a WalletViewModel scoped to this fragment.
     */
    @Inject lateinit var mViewModelFactory: WalletViewModelFactory
    /**
     * Created in initViews and must exist before the state collector calls showPacketsList with
     * two or more packets.
     */
    private lateinit var packetsAdapter: WalletPacketsAdapter

    /**
     * Assigned in initViewModel; the click lambdas in initViews read it only when clicked, which
     * is after this assignment.
     */
    lateinit var viewModel: WalletViewModel
    private lateinit var binding: FragmentWalletBinding

    /**
     * The host activity must implement OnFragmentInteractionListener, otherwise attaching throws a
     * RuntimeException and the screen cannot be shown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropping the reference keeps a detached fragment from holding on to its former host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle; all data comes from the view model.
         */
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run first: it creates packetsAdapter, which the collector started in
        // initViewModel may use straight away.
        initViews()
        initViewModel()
    }

    /**
     * Set before opening the bank cards screen or on a card error during purchase; consumed by the
     * next onResume.
     */
    private var isNeedUpdateBanksListAtResume = false
    /**
     * Set before opening fines, rentals history, 3DS or the refund, since paying or refunding there
     * can change account balances and debt.
     */
    private var isNeedLoadWalletAccounts = false

    /**
     * Each flag is cleared before its load, so later resumes do not repeat it; both loads can run
     * on the same resume, and on the first resume both flags are false so nothing loads here.
     */
    override fun onResume() {
        super.onResume()

        if (isNeedUpdateBanksListAtResume) {
            isNeedUpdateBanksListAtResume = false
            viewModel.loadBankCards()
        }

        if (isNeedLoadWalletAccounts) {
            isNeedLoadWalletAccounts = false
            viewModel.loadWalletAccounts()
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitle.setText(R.string.wallet_toolbar_title)
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)

        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener { performBackPress() }

        // Marks the card list for reload so a card added or removed on the bank cards screen shows
        // up on return.
        binding.walletPaymentsMaterialCard.setOnClickListener {
            isNeedUpdateBanksListAtResume = true
            listener?.openBankCardsFragment()
        }

        // Buys whichever packet the view model currently holds as selected; the outcome arrives
        // through walletPacketBuyingSingleLiveEvent.
        binding.walletBalanceButtonAdd.setOnClickListener {
            viewModel.buyWalletPacket()
        }

        // The view model answers through openRefundScreenIntent, observed below, which performs
        // the navigation.
        binding.walletRefundMaterialCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            viewModel.startOpenRefundScreenIntent()
        }

        // A click listener rather than a checked-change listener, so setting isChecked from the UI
        // state does not call the view model; by the time it runs isChecked already holds the
        // toggled value.
        binding.walletAutoPaySwitch.setOnClickListener {
            viewModel.handleWalletAccountAutoFillUpSwitchClicked(binding.walletAutoPaySwitch.isChecked)
        }

        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager; any
        // other type throws ClassCastException here.
        val packetsLayoutManager = binding.walletPacketsRv.layoutManager as LinearLayoutManager
        // A tap on a packet is forwarded to the view model, which decides the selected packet that
        // drives the add button text.
        packetsAdapter = WalletPacketsAdapter(packetsLayoutManager) {
            viewModel.handleWalletPacketClick(it)
        }
        binding.walletPacketsRv.apply {
            adapter = packetsAdapter
            setHasFixedSize(true)
            addItemDecoration(
                MySpaceItemDecoration(
                    8.toDp(binding.root.context),
                    MySpaceItemDecoration.Orientation.HORIZONTAL
                )
            )
        }

        binding.walletDebtInfoGoToFinesCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            listener?.moveToFinesActivity("wallet")
        }
        binding.walletDebtInfoGoToRentalsCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            listener?.moveToRentalsHistoryActivity("wallet")
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, mViewModelFactory).get(WalletViewModel::class.java)

        // The error is cleared before handling so it is not handled again when LiveData redelivers
        // its last value, for example after the view is recreated.
        viewModel.currentRequestError.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                viewModel.clearCurrentError(data.requestTag)

                // If token was invalidated
                if (data.failure.isTokenInvalidate()) {
                    // An invalidated token ends the session through the host and skips the error
                    // snackbar.
                    listener?.logout()
                    return@observe
                }

                // The retry action calls applyRequestErrorCallback with the same requestTag, so
                // the view model repeats the request that failed.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = data.failureAsNetworkResult,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(data.requestTag)
                    }
                )
            }
        })

        launchWhenAtLeastLifecycleStateStarted {
            // Each emission re-renders the whole screen, which is why every section below sets
            // visibility both ways instead of relying on earlier state.
            viewModel.walletScreenUiState.collect { walletScreenUiState ->


                val walletPackets = walletScreenUiState.walletPackets
                // With no packets the balance card is hidden and showPacketsList is not called, so
                // the adapter keeps whatever data it had.
                if (walletPackets.isEmpty()) {
                    binding.walletBalanceMaterialCard.changeVisibility(false)
                } else {
                    binding.walletBalanceMaterialCard.changeVisibility(true)
                    showPacketsList(walletPackets)
                }

                val serviceDebtInfo = walletScreenUiState.serviceDebtInfo
                if (serviceDebtInfo != null) {
                    showWalletDebtInfo(
                        isVisible = serviceDebtInfo.isServiceDebtInfoVisible(),
                        amountDebt = serviceDebtInfo.getAmount(),
                        isFinesVisible = serviceDebtInfo.isFinesVisible(),
                        isRentalHistoryVisible = serviceDebtInfo.isRentalsVisible()

                    )
                } else {
                    // A missing debt info falls back to the defaults of showWalletDebtInfo, hiding
                    // every debt view.
                    showWalletDebtInfo(false)
                }

                val walletAccountAutoFillUp = walletScreenUiState.walletAccountAutoFillUp
                if (walletAccountAutoFillUp == null) {
                    binding.walletAutoPayMaterialCard.changeVisibility(false)
                    binding.walletAutoFillUpDescriptionAdditional.changeVisibility(false)
                } else {

                    // when the settings can't be changed, only the description is shown
                    if (walletAccountAutoFillUp.isUserCanChangeAutoFillUpSettings) {

                        // The extra description line is hidden here because the same description
                        // is shown inside the switch card.
                        binding.walletAutoFillUpDescriptionAdditional.changeVisibility(false)
                        binding.walletAutoPayTitle.changeText(walletAccountAutoFillUp.label)
                        binding.walletAutoPaySwitch.isChecked = walletAccountAutoFillUp.value
                        binding.walletAutoPayDescription.changeText(walletAccountAutoFillUp.description)
                        binding.walletAutoPayMaterialCard.changeVisibility(true)
                    } else {

                        // When settings cannot be changed the switch card is hidden and only the
                        // description line remains.
                        binding.walletAutoPayMaterialCard.changeVisibility(false)
                        binding.walletAutoFillUpDescriptionAdditional.showTextOrGoneView(walletAccountAutoFillUp.description)
                    }
                }

                val selectedWalletAccountInfo = walletScreenUiState.selectedWalletAccountInfo
                if (selectedWalletAccountInfo != null) {
                    val balanceFull = selectedWalletAccountInfo.balanceFull
                    // A null balanceFull leaves the title with the text from an earlier emission
                    // or the layout.
                    if (balanceFull != null) {
                        binding.walletBalanceTitle.changeText(
                            binding.root.resources.getString(
                                R.string.wallet_balance_title_pattern,
                                balanceFull
                            )
                        )
                    }
                }

                // The refund card appears only for a selected account whose canRefund() is true; a
                // null account hides it.
                val isNeedShowRefundCard =
                    (selectedWalletAccountInfo != null) && selectedWalletAccountInfo.canRefund()
                if (isNeedShowRefundCard) {
                    binding.walletRefundMaterialCard.changeVisibility(true)
                } else {
                    binding.walletRefundMaterialCard.changeVisibility(false)
                }

                val selectedWalletPacketInfo = walletScreenUiState.selectedWalletPacketInfo
                // Runs after showPacketsList, so it decides the add button's final visibility:
                // with one packet showPacketsList shows the button, but a null selected packet
                // hides it again here.
                if (selectedWalletPacketInfo == null) {
                    binding.walletBalanceButtonAdd.changeVisibility(false)
                } else {
                    binding.walletBalanceButtonAdd.changeVisibility(true)
                    binding.walletBalanceButtonAdd.setText(
                        binding.walletBalanceButtonAdd.context.resources.getString(
                            R.string.wallet_balance_add_pattern,
                            selectedWalletPacketInfo.amountFull
                        )
                    )
                }

                // A null list hides the payments card entirely, while an empty list still shows it
                // so the user can open the bank cards screen.
                val bankCards = walletScreenUiState.bankCars
                if (bankCards == null) {

                    // hide payment card data click button
                    binding.walletPaymentsMaterialCard.changeVisibility(false)
                } else {

                    // show the empty state or the first card's info
                    when {
                        bankCards.isEmpty() -> showEmptyCardsState()
                        else -> showPaymentCardInfo(bankCards)
                    }
                }
            }
        }

        // A null value means the event was already consumed; clearing it before handling stops the
        // same purchase result from being processed twice.
        viewModel.walletPacketBuyingSingleLiveEvent.observe(viewLifecycleOwner, {

            if (it == null) {
                return@observe
            }

            viewModel.clearWalletPacketBuyingLiveEvent()
            if (it.isSuccess) {
                val billingMessage = it.data?.message
                // With no message, accounts reload at once; with a message, they reload only from
                // the success dialog's callback.
                if (billingMessage.isNullOrEmpty()) {
                    // reload wallet accounts
                    viewModel.loadWalletAccounts()
                } else {
                    MaterialDialogsHelper.createAndShowWalletPacketPaySuccessDialog(
                        context = requireContext(),
                        content = it.data?.message
                    ) {

                        // reload wallet accounts
                        viewModel.loadWalletAccounts()
                    }
                }
            } else {

                // if 3DS is required the user is redirected to the 3DS screen
                if (it.failure?.reasons?.items?.getOrNull(0)?.code
                    == "error_require_3ds"
                ) {
                    // The reload flag is set only when a redirect URL exists; without one the
                    // observer still returns, so no error is shown for a 3DS requirement.
                    it.data?.redirectUrl?.let { redirectUrl ->
                        isNeedLoadWalletAccounts = true
                        listener?.openBilling3ds(redirectUrl)
                    }
                    return@observe
                }

                // on a card error the bank cards are reloaded on resume
                if (it.failure?.reasons?.items?.getOrNull(0)?.code
                    == "error_client_card"
                ) {
                    // A card error marks the card list for reload on the next resume, since the
                    // user may go and change cards.
                    isNeedUpdateBanksListAtResume = true
                }

                // other errors will show in bottom sheet dialog with retry action
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { viewModel.buyWalletPacket() },
                ) { _ ->
                    // on a card error the bank cards are reloaded on resume
                    if (it.failure?.reasons?.items?.getOrNull(0)?.code
                        == "error_client_card"
                    ) {
                        // Set again from the dialog's callback, so the reload still happens if the
                        // flag was consumed by a resume before the dialog's action ran.
                        isNeedUpdateBanksListAtResume = true
                    }
                }
            }
        })

        // Opens the refund screen for the account id in the response, then clears the intent so it
        // is not replayed to a new observer.
        viewModel.openRefundScreenIntent.observe(viewLifecycleOwner, {
            it?.let { refundResponse ->
                listener?.openRefundFragment(refundResponse.id)
                viewModel.clearOpenRefundScreenIntent()
            }
        })

        // A null or blank text hides the progress dialog; any other text shows it, so the view
        // model controls both states through one value.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { uiText ->
            val text = uiText?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }
    }

    // Internal functions
    private fun showPacketsList(walletPackets: List<WalletPacketInfoResponse>) {
        // For a list of three packets the RecyclerView is shown and the adapter gets all three;
        // for exactly one it is hidden and the add button alone is shown, without updating the
        // adapter.
        when {
            walletPackets.isEmpty() -> {

                // if we don't have packets to show we hide RecyclerView and buy button
                binding.walletBalanceButtonAdd.changeVisibility(false)
                binding.walletPacketsRv.changeVisibility(false)
            }
            walletPackets.size == 1 -> {

                // if we have only one package to buy we hide RecyclerView and show simple button
                binding.walletBalanceButtonAdd.changeVisibility(true)
                binding.walletPacketsRv.changeVisibility(false)
            }
            else -> {
                binding.walletPacketsRv.changeVisibility(true)
                packetsAdapter.updateData(walletPackets)
            }
        }
    }

    /**
     * Shows the payments card as an entry point while hiding the inner card view that would hold
     * card details.
     */
    private fun showEmptyCardsState() {
        binding.walletPaymentsMaterialCard.changeVisibility(true)
        binding.walletPaymentsCard.root.changeVisibility(false)
    }

    /**
     * Only the first card is shown; if that element is null nothing is changed, so visibility from
     * the previous emission stays.
     */
    private fun showPaymentCardInfo(cards: List<BankCardResponse?>) {
        cards.getOrNull(0)?.let { card ->
            binding.walletPaymentsMaterialCard.changeVisibility(true)

            binding.walletPaymentsCard.root.changeVisibility(true)
            binding.walletPaymentsCard.menuBtn.changeVisibility(false)

            GlideUtils.loadImageWithDefaultDrawable(
                view = binding.walletPaymentsCard.paymentIcon,
                url = card.paySystem?.icon ?: "",
                defaultDrawable = R.drawable.ic_default_bank_card,
                diskCacheStrategy = DiskCacheStrategy.ALL
            )

            // The name line combines the pay system name, or an empty string when it is missing,
            // with the card's short PAN through a string pattern.
            val cardName = card.paySystem?.name ?: ""
            binding.walletPaymentsCard.cardName.changeText(
                requireContext().resources.getString(
                    R.string.bank_card_name_pattern,
                    cardName, card.getShortPan()
                )
            )

            binding.walletPaymentsCard.expiredCardInfo.changeText(
                requireContext().resources.getString(
                    R.string.bank_card_expired_pattern,
                    card.expired
                )
            )
        }
    }

    /**
     * Called with no arguments it hides every debt view; when visible, the fines and rentals links
     * follow their own flags and the amount goes through showTextOrGoneView.
     */
    private fun showWalletDebtInfo(
        isVisible: Boolean = false,
        amountDebt: String? = null,
        isFinesVisible: Boolean = false,
        isRentalHistoryVisible: Boolean = false
    ) {
        if (!isVisible) {
            binding.walletDebtInfoAmountLabel.changeVisibility(false)
            binding.walletDebtInfoAmountValue.changeVisibility(false)
            binding.walletDebtInfoGoToFinesCard.changeVisibility(false)
            binding.walletDebtInfoGoToRentalsCard.changeVisibility(false)
            binding.walletDebtInfoHelper.changeVisibility(false)
            return
        }
        binding.walletDebtInfoAmountLabel.changeVisibility(true)
        binding.walletDebtInfoAmountValue.showTextOrGoneView(amountDebt)
        binding.walletDebtInfoGoToFinesCard.changeVisibility(isFinesVisible)
        binding.walletDebtInfoGoToRentalsCard.changeVisibility(isRentalHistoryVisible)
        binding.walletDebtInfoHelper.changeVisibility(true)
    }

    /**
     * Contract the host activity must fulfil; the fines and rentals calls receive "wallet" as the
     * source event from this screen.
     */
    interface OnFragmentInteractionListener {
        fun openBankCardsFragment()
        fun showProgressDialog(message: String?)
        fun openRefundFragment(accountId: String?)
        fun hideProgressDialog()
        fun moveToFinesActivity(sourceEvent: String)
        fun moveToRentalsHistoryActivity(sourceEvent: String)
        fun openBilling3ds(redirectUrl: String)
        fun logout()
    }
}
