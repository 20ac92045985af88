/*
 * Hosts the history screens for a single rental. onCreate reads the rental id from the intent
 * built by newInstance and opens that rental's detail fragment; if the id is absent, it reports a
 * non-fatal error and finishes. Fragment callbacks for invoices, insurance, payments, documents
 * and logout go to NavigationSharingRentalHistoryController. A fragment can raise a flag held in
 * SharingRentalHistoryViewModel through setIsUpdateHistoryNeed. The back handler turns that flag
 * into an OK result when the activity was opened from history and only one fragment remains.
 */
package io.dalnorio.rightcar.presentation.activities.history.sharing_history_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationSharingRentalHistoryController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import javax.inject.Inject

class SharingRentalHistoryActivity : BaseActivity(),
    WalletAutoFillUpErrorBottomFragment.OnFragmentInteractionListener,RentalDetailFragment.OnFragmentInteractionListener,
    RentalInvoicesListFragment.OnFragmentInteractionListener,
    RentalInvoiceDetailFragment.OnFragmentInteractionListener {


    companion object {

        private const val EXTRA_RENTAL_ID = "rental_id"
        private const val EXTRA_FROM_HISTORY = "from_history"

        /**
         * fromHistory defaults to false, so a caller that does not pass it never receives the
         * history-updated result on back.
         */
        fun newInstance(context: Context, rentalId: Long, fromHistory: Boolean = false) =
            Intent(context, SharingRentalHistoryActivity::class.java).apply {
                putExtra(EXTRA_RENTAL_ID, rentalId)
                putExtra(EXTRA_FROM_HISTORY, fromHistory)
            }

    }

    @Inject
    lateinit var navigationController: NavigationSharingRentalHistoryController

    @Inject
    lateinit var viewModelFactory: SharingRentalHistoryViewModelFactory


    /**
     * The update flag lives in the ViewModel, so it survives configuration changes that recreate
     * the activity.
     */
    private lateinit var viewModel: SharingRentalHistoryViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SharingRentalHistoryViewModel::class.java)

        // -1 marks a missing id, because getLongExtra returns it when the extra is absent. For
        // example, an intent not built by newInstance yields -1, and the activity closes.
        val rentalId = intent?.getLongExtra(EXTRA_RENTAL_ID, -1L) ?: -1L

        if (rentalId == -1L){
            CrashlyticsUtils.sendThrowableNonFatal("rentalId = -1")
            finish()
        } else {
            openRentalDetailFragment(rentalId)
        }

        onBackButtonPressed {
            // when leaving the last screen opened from history, tell the caller that history changed
            var needUpdateHistory =  intent?.getBooleanExtra(EXTRA_FROM_HISTORY, false) ?: false
            // This is true only when the fragment manager holds exactly one fragment. With a
            // detail and an invoice list stacked, the size is 2, so the handler returns false.
            val lastFragment = supportFragmentManager.fragments.size == 1
            needUpdateHistory = needUpdateHistory && lastFragment

            // Both conditions must hold: the activity was opened from history with one fragment
            // left, and setIsUpdateHistoryNeed was called earlier. The result key must match
            // whatever the caller reads.
            if (needUpdateHistory && viewModel.getIsUpdateHistoryNeedStatus()){
                val returnIntent = Intent()
                returnIntent.putExtra("sharing_history_is_updated", true)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                return@onBackButtonPressed true

            }
            return@onBackButtonPressed false
        }


    }

    private fun openRentalDetailFragment(rentalId: Long) {
        navigationController.openRentalDetailFragment(rentalId)
    }


    override fun openRentalInvoicesListFragment(rentalId: Long) {
        navigationController.openRentalInvoicesListFragment(rentalId)
    }

    override fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo){
        navigationController.showRentInsuranceFragment(insuranceInfo)
    }

    /**
     * This only ever sets true, and nothing here resets it, so once raised the flag stays set for
     * this ViewModel.
     */
    override fun setIsUpdateHistoryNeed() {
        viewModel.setIsUpdateHistoryNeed(true)
    }

    override fun openPaymentsMainScreen(sourceEvent: String) {
        navigationController.moveToPaymentsMainScreen(this, sourceEvent)
    }

    override fun showRentalInvoiceDetailsScreen(invoiceId: Long, rentalId: Long) {
        navigationController.openRentalInvoiceDetailFragment(invoiceId, rentalId)
    }

    override fun openDocumentView(document: DocumentWithContent) {
        navigationController.openReaderDocumentView(document)
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }


}
