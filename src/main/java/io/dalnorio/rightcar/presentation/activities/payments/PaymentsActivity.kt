/*
 * Hosts the payment screens: it picks a start fragment from the intent extras and suspend flags in
 * the view model, sends an analytics "opened" event, and passes fragment callbacks on to
 * NavigationPaymentsController. LiveData from the view model drives three things: the add-card
 * external screen, error snack bars or logout, and the progress dialog. isRefreshOnResumeNeed is
 * set when the card list is shown and the add-card URL is requested instead of a web-view
 * fragment. It survives recreation through saved state and makes onResume reload the card list.
 * viewModel must be built in onCreate before the observers and before openInitFragment, which both
 * read it.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.extensions.launchAtLifecycleScope
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.utils.analytics.events.menu.PaymentsScreenAnalyticEvents
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class PaymentsActivity : BaseActivity(),
        PaymentMethodsFragment.OnFragmentInteractionListener,
        WalletFragment.OnFragmentInteractionListener,
        RefundFragment.OnFragmentInteractionListener,
        BankCardErrorBottomFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * These keys only pick the start screen. newInstance sets the add-card flag to false and
         * leaves the list flag unset, so openInitFragment falls through to the wallet-or-cards
         * branch.
         */
        private const val EXTRA_ADD_BANK_CARD = "first_page_is_adding_bank_card"
        private const val EXTRA_LIST_OF_PAYMENT_METHODS = "first_page_is_list_of_payment_methods"
        private const val STATE_REFRESH_ON_RESUME = "state_refresh_on_resume"

        fun newInstanceForAddCard(context: Context, sourceEvent: String): Intent =
                Intent(context, PaymentsActivity::class.java).apply {
                    putExtra(EXTRA_ADD_BANK_CARD, true)
                    // sendOpenEvent reads this extra back as the event source.
                    putExtra("source_event", sourceEvent)
                }

        fun newInstanceForPaymentMethods(context: Context, sourceEvent: String) =
            Intent(context, PaymentsActivity::class.java).apply {
                putExtra(EXTRA_LIST_OF_PAYMENT_METHODS, true)
                putExtra("source_event", sourceEvent)
            }

        fun newInstance(context: Context, sourceEvent: String) =
                Intent(context, PaymentsActivity::class.java).apply {
                    putExtra(EXTRA_ADD_BANK_CARD, false)
                    putExtra("source_event", sourceEvent)
                }

    }

    private lateinit var binding: ActivityBaseBinding
    // Set when the card adding screen was opened outside the app, so the card list is reloaded on return
    private var isRefreshOnResumeNeed: Boolean = false

    @Inject
    lateinit var navigationController: NavigationPaymentsController
    private lateinit var viewModel: PaymentsViewModel

    @Inject
    lateinit var viewModelFactory: PaymentsViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentsViewModel::class.java)

        // Null or blank values are ignored. Otherwise the view model's clear call runs before
        // navigating, because LiveData hands its last value to every new observer, for example
        // after rotation.
        viewModel.openAddBankCardEvent.observe(this){
            if (!it.isNullOrBlank()){
                viewModel.clearOpenAddBankCardEvent()
                navigationController.openAddingBankCardSolution(it)
            }
        }

        // The error is cleared by its request tag before it is handled. An invalidated token sends
        // the user to login. Any other failure shows a snack bar whose action calls
        // applyRequestErrorCallback with that same tag.
        viewModel.currentRequestError.observe(this) { error ->
            if (error != null) {
                viewModel.clearCurrentError(error.requestTag)

                if (error.failure.isTokenInvalidate()) {
                    logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(error.failureAsNetworkResult, binding.root, this) {
                        viewModel.applyRequestErrorCallback(error.requestTag)
                    }
                }
            }
        }

        // A null or blank text hides the dialog, and any other text shows it. One LiveData
        // therefore drives both states.
        viewModel.progressDialogText.observe(this) {
            val message = it?.getReadyText(this)
            if (message.isNullOrBlank()) {
                hideProgressDialog()
            } else {
                showProgressDialog(message)
            }
        }


        // The start screen depends on suspend flag checks in the view model, so it is chosen in a
        // coroutine tied to this activity's lifecycle. A restored activity keeps its fragments.
        if (savedInstanceState == null) {
            launchAtLifecycleScope {
                openInitFragment()
            }
        } else {
            // On recreation no start fragment is added, but the refresh flag is restored so
            // onResume still reloads the card list.
            isRefreshOnResumeNeed = savedInstanceState.getBoolean(STATE_REFRESH_ON_RESUME, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_REFRESH_ON_RESUME, isRefreshOnResumeNeed)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume while the flag is set. The flag is never cleared here, so each
        // later return reloads the list again.
        if (isRefreshOnResumeNeed){
            navigationController.updateBankCardsList()
        }
    }


    /**
     * The add-card extra wins over the list extra. For example, newInstanceForPaymentMethods gives
     * isAddCard false and isPaymentMethodsList true, which leads to addBankCardsFragment(true) and
     * the event "cards_list_screen". With neither extra set, the wallet opens when enabled, or the
     * card list otherwise.
     */
    private suspend fun openInitFragment() {
        val isAddCard: Boolean = intent?.extras?.getBoolean(EXTRA_ADD_BANK_CARD, false) ?: false
        val isPaymentMethodsList = intent?.extras?.getBoolean(EXTRA_LIST_OF_PAYMENT_METHODS, false) ?: false

        if (isAddCard) {
            // With the web-view flag on, only the adding fragment opens. Otherwise the card list
            // is added underneath, the refresh flag is set, and the add-card URL is requested.
            val name = if (viewModel.isPaymentsAddCardUseWebView()) {
                navigationController.openBankCardAddingFragment(false)
                "add_card_web_view_screen"
            } else {
                navigationController.addBankCardsFragment()
                isRefreshOnResumeNeed = true
                startOpenAddingCardScreen()
                "add_card_chromium_screen"
            }
            // The event name records which branch actually ran, not which extra was passed.
            sendOpenEvent(name)
        } else if (isPaymentMethodsList){
            navigationController.addBankCardsFragment(true)
            sendOpenEvent("cards_list_screen")
        } else{
            val name = if (viewModel.isPaymentsWalletEnabled()){
                navigationController.addWalletFragment()
                "wallet_screen"
            }else{
                navigationController.addBankCardsFragment()
                "cards_list_screen"
            }
            sendOpenEvent(name)
        }
    }

    /**
     * Unlike the start path, this does not set the refresh flag or add the card list first.
     */
    override fun openAddBankCardFragment() {
        launchAtLifecycleScope{
            startOpenAddingCardScreen()
        }
    }

    override fun openBankCardsFragment() {
        navigationController.openBankCardsFragment()
    }

    override fun openBilling3ds(redirectUrl: String) {
        navigationController.openBilling3dsFragment(redirectUrl)
    }

    override fun moveToFinesActivity(sourceEvent: String) {
        navigationController.moveToFinesActivity(this, sourceEvent)
    }

    override fun moveToRentalsHistoryActivity(sourceEvent: String) {
        navigationController.moveToTheBoShHistoryScreen(this, sourceEvent)
    }

    override fun openRefundFragment(accountId: String?) {
        navigationController.openRefundFragment(accountId)
    }

    /**
     * sourceEvent is not used, so this follows the same path as openAddBankCardFragment.
     */
    override fun openPaymentsActivityAddingCard(sourceEvent: String) {
        launchAtLifecycleScope {
            startOpenAddingCardScreen()
        }
    }

    /**
     * The request-error observer also calls this when a token is invalidated.
     */
    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }


    /**
     * This checks the same view-model flag as openInitFragment, so it is asked again on each call.
     * If the flag is off, the view model loads the add-card URL instead of opening a fragment.
     */
    private suspend fun startOpenAddingCardScreen(){
        if (viewModel.isPaymentsAddCardUseWebView()) {
            navigationController.openBankCardAddingFragment()
        }else{
            viewModel.loadUrlForAddCard()
        }
    }

    private fun sendOpenEvent(initScreenName: String){
        // A missing extra is reported as "none".
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        sendAnalyticEvent(PaymentsScreenAnalyticEvents.generateOpenedEvent(initScreenName, sourceEvent))
    }
}
