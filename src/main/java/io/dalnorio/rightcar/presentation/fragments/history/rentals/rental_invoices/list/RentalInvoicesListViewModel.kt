/*
 * Turns the invoices of the rental currently selected in the history repository into row UI states
 * and turns row clicks into an open-detail event. A screen calls initData, which reads the
 * selected rental once, maps each invoice to a RentalInvoiceUiState and publishes the list through
 * the StateFlow. Each row's click lambda calls back into openInvoiceDetailScreen, which posts an
 * (invoiceId, rentalId) pair to the single-live event.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class RentalInvoicesListViewModel(
    private val rentalId: Long,
    rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {

    /**
     * Starts with an empty invoice list, so collectors see an empty screen until initData runs.
     */
    private val _rentalInvoicesListIUState = MutableStateFlow(
        RentalInvoicesScreenUiState()
    )
    private val _openInvoiceDetailScreenIntent = SingleLiveEvent<Pair<Long, Long>>()
    /**
     * initData reads this LiveData's current value only once, so later changes are not shown
     * unless initData is called again.
     */
    val selectedRentalInfoLiveData: MutableLiveData<RentalItemData> =
        rentalHistoryRepository.getSelectedRentalItemLiveData()

    val rentalInvoicesListIUState: StateFlow<RentalInvoicesScreenUiState> =
        _rentalInvoicesListIUState
    val openInvoiceDetailScreenIntent: SingleLiveEvent<Pair<Long, Long>> =
        _openInvoiceDetailScreenIntent

    init {
        Timber.e("RentalInvoicesListViewModel init rentalId = $rentalId")
    }

    fun initData() {
        // A null selected rental or a null invoice list ends as an empty list through the elvis in
        // the update step, and a null amount becomes an empty string.
        val list = selectedRentalInfoLiveData.value?.rentalInvoicesList?.map { invoiceData ->
            Timber.e("22_03_21_initData invoiceData = ${invoiceData.isPaid()}")
            RentalInvoiceUiState(
                invoiceId = invoiceData.id,
                invoiceDateOfCreate = invoiceData.createdAt,
                isPaid = invoiceData.isPaid(),
                amountClear = invoiceData.getClearAmountWithCurrency() ?: "",
                onInvoiceClick = {
                    openInvoiceDetailScreen(invoiceData.id)
                }
            )
        }
        _rentalInvoicesListIUState.update {
            it.copy(invoices = list ?: emptyList())
        }
    }

    private fun openInvoiceDetailScreen(invoiceId: Long) {
        // Only the invoice id of the last pair is compared: with last (7, rentalId), clicking
        // invoice 7 again posts nothing, while clicking 8 posts (8, rentalId).
        val last = _openInvoiceDetailScreenIntent.value

        // Skip if the same invoice is already pending to be opened
        if (last != null && last.first == invoiceId) {
            return
        }

        _openInvoiceDetailScreenIntent.postValue(Pair(invoiceId, rentalId))
    }

    fun clearOpenInvoiceDetailScreenIntent() {
        _openInvoiceDetailScreenIntent.call()
    }

    data class RentalInvoiceUiState(
        val invoiceId: Long,
        val invoiceDateOfCreate: String,
        val isPaid: Boolean,
        val amountClear: String,
        val onInvoiceClick: () -> Unit,
    ) {
        /**
         * Fills the pattern string resource with the invoice id as text; it needs a Context
         * because the resource is resolved when the row is drawn.
         */
        fun getInvoiceLabel(context: Context): String {
            return context.resources.getString(
                R.string.rental_detail_invoice_label_pattern,
                invoiceId.toString(),
            )
        }

        /**
         * Reformats the stored ISO 8601 creation timestamp into day-month-year with hours and
         * minutes on every call, since nothing is cached.
         */
        fun getInvoiceDateCreated(): String {
            return TimeCore.getFormattedDateFromIso8601(
                isoString = invoiceDateOfCreate,
                timePattern = TimePattern.PATTERN_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES
            )
        }
    }

    data class RentalInvoicesScreenUiState(val invoices: List<RentalInvoiceUiState> = emptyList())
}
