/*
 * Backs a screen for one rental invoice. It loads the invoice, turns its creation date and payment
 * statistics into a single StateFlow of UI state, and reports failures through one-shot events.
 * Paying chains three steps: payInvoiceDebtor, then loadInvoiceInfo(true), then updateRentalInfo,
 * which posts the pay-success event. Each step shows the progress dialog, but on success only the
 * last one clears it, so the dialog stays up for the whole payment flow. Each repository call runs
 * on the IO dispatcher, and its result is handled back in the view model scope.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.inner.amount.PaidByInfo
import io.dalnorio.rightcar.domain.models.inner.amount.PaidCommonInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RentalInvoiceDetailViewModel(
    private val invoiceId: Long,
    private val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    init {
        Timber.e("init RentalInvoiceDetailViewModel with invoiceId = $invoiceId")
        loadInvoiceInfo()
    }

    /**
     * Null fields mean the invoice has not loaded yet. The paid-by and paid-common fields also
     * stay null when the loaded invoice has no statistic.
     */
    data class RentalInvoiceDetailScreenUiState(
        val invoiceId: Long,
        val invoiceDateOfCreate: String? = null,
        val paidByInfo: PaidByInfo? = null,
        val paidCommonInfo: PaidCommonInfo? = null,
    ) {
        fun getInvoiceLabel(context: Context): String = context.resources.getString(
            R.string.rental_detail_invoice_label_pattern,
            invoiceId.toString()
        )
    }

    /**
     * The state starts with only invoiceId set, so the invoice label can be shown before any data
     * arrives.
     */
    private val _invoiceDetailScreenUiState =
        MutableStateFlow(RentalInvoiceDetailScreenUiState(invoiceId = invoiceId))
    val rentalInvoiceDetailScreenUiState: StateFlow<RentalInvoiceDetailScreenUiState> =
        _invoiceDetailScreenUiState

    private val _rentalInvoiceInfoLoadingErrors =
        SingleLiveEvent<NetworkResultNew<RentalInvoiceData>>()
    val rentalInvoiceInfoLoadingErrors = _rentalInvoiceInfoLoadingErrors

    private val _rentalInvoicePayErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val rentalInvoicePayErrors = _rentalInvoicePayErrors

    private val _rentalInvoicePaySuccessCallback = SingleLiveEvent<Boolean>()
    val rentalInvoicePaySuccessCallback = _rentalInvoicePaySuccessCallback

    private val _rentalInfoLoadingErrors = SingleLiveEvent<NetworkResultNew<RentalItemData>>()
    val rentalInfoLoadingErrors = _rentalInfoLoadingErrors

    /**
     * Only the payment path passes true. In that case this method leaves the progress dialog
     * showing and hands off to updateRentalInfo, which clears it.
     */
    fun loadInvoiceInfo(isNeedRentalUpdate: Boolean = false) {
        showProgressDialog()

        launchAtViewModelScope {
            val task = async(Dispatchers.IO) {
                rentalHistoryRepository.getInvoiceView(invoiceId)
            }
            val result = task.await()
            if (result.isSuccess) {
                // The copy keeps invoiceId and replaces the other three fields. A success result
                // is expected to carry data, because it is read with non-null assertions.
                _invoiceDetailScreenUiState.update {
                    it.copy(
                        invoiceDateOfCreate = TimeCore.getFormattedDateFromIso8601(
                            result.data!!.createdAt,
                            timePattern = TimePattern.PATTERN_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES
                        ),
                        paidByInfo = result.data!!.invoiceStatistic?.createPaidByInfo(),
                        paidCommonInfo = result.data!!.invoiceStatistic?.createPaidCommonInfo()
                    )
                }

                if (isNeedRentalUpdate) {
                    updateRentalInfo()
                } else {
                    clearProgressDialog()
                }

            } else {
                // The whole failed result is posted, so the observer can read the error details
                // from it.
                _rentalInvoiceInfoLoadingErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    fun payInvoiceDebtor() {
        showProgressDialog()

        launchAtViewModelScope {
            val task = async(Dispatchers.IO) {
                rentalHistoryRepository.payInvoiceDebtorOld(invoiceId)
            }
            val result = task.await()
            // On failure the chain stops here, and this method clears the dialog itself.
            if (result.isSuccess) {
                // reload the invoice and then the rental once payment succeeded
                loadInvoiceInfo(true)
            } else {
                _rentalInvoicePayErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    /**
     * The loaded rental data is not kept. Only success or failure matters: success posts true to
     * the pay-success event, so any caller of this method triggers that event. The dialog is
     * cleared on both branches.
     */
    fun updateRentalInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            val task = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveView(rentalId)
            }
            val result = task.await()
            if (!result.isSuccess) {
                _rentalInfoLoadingErrors.postValue(result)
            } else {
                _rentalInvoicePaySuccessCallback.postValue(true)
            }
            clearProgressDialog()
        }
    }

    fun clearRentalInvoiceInfoLoadingErrors() {
        _rentalInvoiceInfoLoadingErrors.call()
    }

    fun clearRentalInvoicePayErrors() {
        _rentalInvoicePayErrors.call()
    }

    fun clearRentalInfoLoadingErrors() {
        _rentalInfoLoadingErrors.call()
    }

    /**
     * The event is reset by posting false rather than calling call(), so observers of this event
     * also receive false and must act only on true.
     */
    fun clearRentalInvoicePaySuccessCallback() {
        _rentalInvoicePaySuccessCallback.postValue(false)
    }
}
