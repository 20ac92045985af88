/*
 * Loads one fine invoice by id into a StateFlow of screen state and lets the user pay it. Each
 * network call runs on the IO dispatcher inside the view model scope and sits between showing and
 * clearing the progress dialog. Failures go out through one-shot events, and a successful payment
 * reloads the invoice so the screen shows its new state.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class FineInnerDetailViewModel(
    private val invoiceId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository,
) : BaseViewModel() {

    init {
        Timber.e("init FineInnerDetailViewModel with invoiceId = $invoiceId")
        // Loading starts as soon as the view model is built, so the screen needs no first call of
        // its own.
        loadInvoiceInfo()
    }

    private val _fineDetailScreenUiState = MutableStateFlow(FineDetailScreenUiState())
    val fineDetailScreenUiState: StateFlow<FineDetailScreenUiState> get() = _fineDetailScreenUiState
    private val _fineDataInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<FineItemData>>()
    val fineDataInfoLoadingErrors: SingleLiveEvent<NetworkResultNew<FineItemData>> get() = _fineDataInfoLoadingErrors
    private val _rentalInvoicePayErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val rentalInvoicePayErrors: SingleLiveEvent<NetworkResultNew<Message>> get() = _rentalInvoicePayErrors
    private val _rentalInvoicePaySuccessCallback = SingleLiveEvent<Boolean>()
    val rentalInvoicePaySuccessCallback: SingleLiveEvent<Boolean> get() = _rentalInvoicePaySuccessCallback

    /**
     * Can be called again to refresh. On failure the state keeps whatever was loaded before, and
     * the whole failed result is posted for the view to show.
     */
    fun loadInvoiceInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val invoiceInfoNrn = async(Dispatchers.IO) {
                rentalHistoryRepository.getFineInnerView(invoiceId = invoiceId)
            }.await()
            if (invoiceInfoNrn.isSuccess) {
                _fineDetailScreenUiState.update {
                    // A success flag is taken to mean the data is present, so the non-null
                    // assertion throws if a successful result carries no data.
                    val fineItemData = invoiceInfoNrn.data!!
                    it.copy(
                        fineItemData = fineItemData,
                        // payer info is only shown for paid fines
                        paidByInfo = if (fineItemData.isPaid) {
                            invoiceInfoNrn.data?.invoiceStatistic?.createPaidByInfo()
                        } else null
                    )
                }
                clearProgressDialog()
            } else {
                _fineDataInfoLoadingErrors.postValue(invoiceInfoNrn)
                clearProgressDialog()
            }
        }
    }

    /**
     * On success the progress dialog is left open here, because loadInvoiceInfo shows it again and
     * clears it when the reload ends.
     */
    fun payInvoiceDebtor(){
        showProgressDialog()
        launchAtViewModelScope {
            val rentalInvoicePayResultNrn = async(Dispatchers.IO) {
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }.await()
            if (rentalInvoicePayResultNrn.isSuccess) {
                loadInvoiceInfo()
                // This is posted right after the reload is launched, so observers may see it
                // before the refreshed invoice arrives.
                _rentalInvoicePaySuccessCallback.postValue(true)
            } else {
                _rentalInvoicePayErrors.postValue(rentalInvoicePayResultNrn)
                clearProgressDialog()
            }
        }
    }

    fun clearRentalInvoiceInfoLoadingErrors() = _fineDataInfoLoadingErrors.call()

    fun clearRentalInvoicePayErrors() = _rentalInvoicePayErrors.call()

    /**
     * This resets with false rather than call(), so observers receive false and must ignore it.
     */
    fun clearRentalInvoicePaySuccessCallback() =
        _rentalInvoicePaySuccessCallback.postValue(false)

    /**
     * Both fields stay null until the first successful load, and paidByInfo also stays null for
     * unpaid fines.
     */
    data class FineDetailScreenUiState(
        val fineItemData: FineItemData? = null,
        val paidByInfo: PaidByInfo? = null,
    )
}
