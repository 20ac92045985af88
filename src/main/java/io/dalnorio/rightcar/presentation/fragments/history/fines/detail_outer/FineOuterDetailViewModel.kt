/*
 * Loads one fine invoice by its id into a state flow for the detail screen, and lets the screen
 * pay that invoice. Each operation shows a progress dialog and runs its repository call on the IO
 * dispatcher. A success updates the state, and a failure posts the whole result to a one-shot
 * error event. A successful payment reloads the invoice and then raises a success flag that the
 * screen resets afterwards.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineDetailsData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class FineOuterDetailViewModel(
    private val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
    ) : BaseViewModel() {

    /**
     * All three fields stay null until a successful load fills them, and paidByInfo stays null for
     * unpaid fines.
     */
    data class FineDetailScreenUiState(
        val fineItemData: FineItemData? = null,
        val paidByInfo: PaidByInfo? = null,
        val fineDetails: FineDetailsData? = null,
    )

    init {
        Timber.e("init FineDetailViewModel with invoiceId = $invoiceId")
        /**
         * Loading starts as soon as the view model is built, so the screen does not have to
         * request the first load.
         */
        loadInvoiceInfo()
    }

    private val _fineDetailScreenUiState = MutableStateFlow(FineDetailScreenUiState())
    val fineDetailScreenUiState: MutableStateFlow<FineDetailScreenUiState> = _fineDetailScreenUiState

    private val _fineDataInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<FineItemData>>()
    val fineDataInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<FineItemData>> =
        _fineDataInfoLoadingErrors

    private val _rentalInvoicePayErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val rentalInvoicePayErrors: SingleLiveEvent<NetworkResultNew<Message>> = _rentalInvoicePayErrors

    private val _rentalInvoicePaySuccessCallback = SingleLiveEvent<Boolean>()
    val rentalInvoicePaySuccessCallback: SingleLiveEvent<Boolean> =
        _rentalInvoicePaySuccessCallback

    fun loadInvoiceInfo(){
        showProgressDialog()
        launchAtViewModelScope {
            // The coroutine suspends on await while the repository call runs on the IO dispatcher,
            // and the result handling below then continues in the view model's own scope.
            val fineDataResult = async(Dispatchers.IO) {
                rentalHistoryRepository.getFineOuterView(invoiceId)
            }.await()
            // A successful result is assumed to carry data, which is why the non-null assertions
            // are used.
            if (fineDataResult.isSuccess) {
                _fineDetailScreenUiState.update {
                    it.copy(
                        fineItemData = fineDataResult.data!!,
                        // payer info is only shown for fines that are already paid
                        paidByInfo = if (fineDataResult.data!!.isPaid)
                            fineDataResult.data?.invoiceStatistic?.createPaidByInfo() else null,
                        fineDetails = fineDataResult.data!!.fineDetails
                    )
                }
                clearProgressDialog()
            } else {
                // The failed result is posted unchanged, so observers can read its error details
                // from it.
                _fineDataInfoLoadingErrors.postValue(fineDataResult)
                clearProgressDialog()
            }
        }
    }

    fun payInvoiceDebtor() {
        showProgressDialog()
        launchAtViewModelScope {
            val payInvoiceDetailsResult = async(Dispatchers.IO) {
                // On success, the dialog shown here is not cleared in this branch; loadInvoiceInfo
                // shows it again and clears it once the reload ends.
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }.await()
            if (payInvoiceDetailsResult.isSuccess) {
                // The reload refreshes the state, so paid status and payer info reflect the
                // payment.
                loadInvoiceInfo()
                _rentalInvoicePaySuccessCallback.postValue(true)
            } else {
                _rentalInvoicePayErrors.postValue(payInvoiceDetailsResult)
                clearProgressDialog()
            }
        }
    }

    fun clearRentalInvoiceInfoLoadingErrors() {
        _fineDataInfoLoadingErrors.call()
    }

    fun clearRentalInvoicePayErrors() {
        _rentalInvoicePayErrors.call()
    }

    /**
     * Posts false instead of clearing, so later observers receive false rather than the earlier
     * true.
     */
    fun clearRentalInvoicePaySuccessCallback() {
        _rentalInvoicePaySuccessCallback.postValue(false)
    }
}
