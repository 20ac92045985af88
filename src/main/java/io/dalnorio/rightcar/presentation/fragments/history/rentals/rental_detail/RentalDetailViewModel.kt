/*
 * Loads and holds the detail view of one archived rental, chosen by the constructor's rentalId,
 * and exposes it through two StateFlows plus SingleLiveEvents for one-shot navigation and payment
 * results. Loading runs as a chain: loadRentalInfo fetches the rental view and vehicle info in
 * parallel, then calls loadRentalTrackInfo, which on success calls loadRentalArchiveDocuments.
 * Each loader calls showProgressDialog, and the dialog is cleared at the end of the chain or at
 * the step that fails. Failures go to addNewRequestError with a string tag, and the init block
 * maps those same tags back to the loader that retries them. Insurance info loads only on demand,
 * and payInvoices pays the unpaid invoices concurrently and then reruns the chain.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

private const val TAG_REQUEST_RENTAL_INFO = "rental_info"

private const val TAG_REQUEST_DOCUMENTS = "documents"

private const val TAG_REQUEST_INSURANCE = "insurance"

private const val TAG_REQUEST_OBJECT_INFO = "object_info"

private const val TAG_REQUEST_TRACKS = "tracks"

class RentalDetailViewModel(
    private val rentalId: Long,
    private val rentalHistoryRepository: RentalHistoryRepository
) : BaseViewModel() {
    /**
     * Holds the rental item data, its documents and its insurance info. Track data lives in the
     * separate flow below.
     */
    private val _rentalUiState = MutableStateFlow(RentalInfoUiState())
    val rentalUiState: StateFlow<RentalInfoUiState> = _rentalUiState
    private val _rentalTrackInfoUiState = MutableStateFlow(RentalTrackInfoUIState())
    val rentalTrackInfoUiState: StateFlow<RentalTrackInfoUIState> = _rentalTrackInfoUiState

    private val _openInsuranceScreenIntent = SingleLiveEvent<InsuranceInfo?>()
    val openInsuranceScreenIntent: SingleLiveEvent<InsuranceInfo?> = _openInsuranceScreenIntent

    private val _openInvoicesListScreenIntent = SingleLiveEvent<Long?>()
    val openInvoicesListScreenIntent: SingleLiveEvent<Long?> = _openInvoicesListScreenIntent

    private val _rentalPayDebtSuccessCallback = SingleLiveEvent<Boolean?>()
    val rentalPayDebtSuccessCallback: SingleLiveEvent<Boolean?> = _rentalPayDebtSuccessCallback

    /**
     * The keys here match the tag strings passed to addNewRequestError further down, so a failed
     * step can be rerun by its tag. payInvoices passes an empty tag, which has no entry in this
     * map.
     */
    init {
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "object_info" to { loadRentalObjectInfo() },
                "rental_info" to { loadRentalInfo() },
                "documents" to { loadRentalArchiveDocuments() },
                "tracks" to { loadRentalTrackInfo() },

                "insurance" to { loadInsuranceInfo() }
            )
        )

        // The whole load chain starts as soon as the view model is constructed.
        loadRentalInfo()
    }

    /**
     * Reads the current value of the repository's selected-rental LiveData off the main thread. If
     * that value is null, the UI state is left unchanged.
     */
    fun updateRentalInfoFromCache() {
        launchAtViewModelScope {
            val rentalData = async(Dispatchers.IO) {
                rentalHistoryRepository.getSelectedRentalItemLiveData().value
            }.await()

            rentalData?.let { data ->
                _rentalUiState.update { it.copy(rentalItemData = data) }
            }
        }
    }

    fun loadRentalInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            // Both requests are started before either is awaited, so they run concurrently and the
            // wait is set by the slower one.
            val rentalArchivePromise = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveView(rentalId)
            }
            val objectInfoPromise = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveObjectWithModel(rentalId)
            }

            val rentalArchiveViewRequestResult = rentalArchivePromise.await()
            val rentalArchiveObjectWithModelRequestResult = objectInfoPromise.await()

            // When both succeed, the vehicle info is merged into a copy of the rental view and the
            // chain moves on to tracks. The progress dialog stays up because the later steps clear
            // it.
            if (rentalArchiveObjectWithModelRequestResult.isSuccess &&
                rentalArchiveViewRequestResult.isSuccess
            ) {
                val rentalData = rentalArchiveViewRequestResult.data!!.copy(
                    rentalObjectInfo = rentalArchiveObjectWithModelRequestResult.data!!
                )
                _rentalUiState.update { it.copy(rentalItemData = rentalData) }
                loadRentalTrackInfo()
                return@launchAtViewModelScope
            } else {
                // If the rental view fails, a successful vehicle result is discarded. The
                // "rental_info" tag makes a retry rerun this whole method.
                if (!rentalArchiveViewRequestResult.isSuccess) {
                    clearProgressDialog()
                    addNewRequestError(
                        rentalArchiveViewRequestResult.failure,
                        "rental_info"
                    )
                    return@launchAtViewModelScope
                }

                // The rental view succeeded here, so it is published without the vehicle info. The
                // "object_info" retry then fills in only that field through loadRentalObjectInfo.
                if (!rentalArchiveObjectWithModelRequestResult.isSuccess) {
                    _rentalUiState.update { it.copy(rentalItemData = rentalArchiveViewRequestResult.data) }
                    clearProgressDialog()
                    addNewRequestError(
                        rentalArchiveObjectWithModelRequestResult.failure,
                        "object_info"
                    )
                    return@launchAtViewModelScope
                }
            }
        }
    }

    /**
     * Updates only rentalObjectInfo inside the existing rental data. If rentalItemData is still
     * null, the safe call keeps it null and the fetched info is dropped. On success it continues
     * with tracks, and the clearProgressDialog at the end runs after loadRentalTrackInfo has
     * already shown its own dialog and launched its request.
     */
    fun loadRentalObjectInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            val vehicleInfoRequestResult = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveObjectWithModel(rentalId)
            }.await()

            if (vehicleInfoRequestResult.isSuccess) {
                _rentalUiState.update {
                    it.copy(
                        rentalItemData = it.rentalItemData?.copy(
                            rentalObjectInfo = vehicleInfoRequestResult.data
                        )
                    )
                }

                loadRentalTrackInfo()
            } else {
                addNewRequestError(vehicleInfoRequestResult.failure, "object_info")
            }

            clearProgressDialog()
        }
    }

    /**
     * This is the last step of the chain, so it clears the progress dialog on both outcomes. A
     * successful result with null data is stored as an empty list.
     */
    fun loadRentalArchiveDocuments() {
        showProgressDialog()

        launchAtViewModelScope {
            val licenseInfoRequestResult = async(Dispatchers.IO) {
                rentalHistoryRepository.getOrLoadRentalArchiveDocuments(rentalId)
            }.await()

            if (licenseInfoRequestResult.isSuccess) {
                _rentalUiState.update {
                    it.copy(
                        documents = licenseInfoRequestResult.data ?: emptyList(),
                    )
                }
            } else {
                addNewRequestError(licenseInfoRequestResult.failure, "documents")
            }

            clearProgressDialog()
        }
    }

    /**
     * Success moves on to documents. Failure clears the dialog itself because nothing later in the
     * chain will.
     */
    fun loadRentalTrackInfo() {
        showProgressDialog()

        launchAtViewModelScope {
            val tracksResponse = async(Dispatchers.IO) {
                rentalHistoryRepository.getOrLoadRentalTrackInfo(rentalId)
            }.await()

            if (tracksResponse.isSuccess) {
                _rentalTrackInfoUiState.update { it.copy(tracksResponse.data) }
                loadRentalArchiveDocuments()
            } else {
                clearProgressDialog()
                addNewRequestError(tracksResponse.failure, "tracks")
            }
        }
    }

    /**
     * Collects the ids of invoices whose isPaid() is false. For example, with invoice 1 paid and
     * invoices 2 and 3 unpaid, it makes two payment calls. If the rental data or the list is null,
     * or every invoice is paid, it returns without showing progress.
     */
    fun payInvoices() {
        val notPaidInvoiceIdsList = this._rentalUiState.value
            .rentalItemData
            ?.rentalInvoicesList
            ?.filter { invoice -> !invoice.isPaid() }
            ?.map { it.id }

        if (notPaidInvoiceIdsList.isNullOrEmpty()) {
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            val ok = ArrayList<NetworkResultNew<Message>>()
            val fail = ArrayList<NetworkResultNew<Message>>()
            // These async calls have no dispatcher argument, so they run on the scope's own
            // context and all are awaited together.
            val promises = notPaidInvoiceIdsList.map { async { rentalHistoryRepository.payInvoiceDebtorOld(it) } }

            promises.awaitAll().forEach {
                if (it.isSuccess) {
                    ok.add(it)
                } else {
                    fail.add(it)
                }
            }

            // There are three outcomes. If all succeed, a true success event is posted and the
            // data is reloaded. If some succeed and some fail, the first failure is reported and
            // the data is reloaded. If all fail, the dialog is cleared, the first failure is
            // reported and nothing is reloaded. fail.first() has at least one element in the last
            // case because the id list was non-empty.
            if (ok.isNotEmpty()) {
                if (fail.isNotEmpty()) {
                    addNewRequestError(fail.first().failure, "")
                    loadRentalInfo()
                } else {
                    _rentalPayDebtSuccessCallback.postValue(true)

                    loadRentalInfo()
                }
            } else {
                clearProgressDialog()
                addNewRequestError(fail.first().failure, "")
            }
        }
    }

    /**
     * When the flag is true, a successful load goes straight on to the open-screen request, which
     * then finds the stored insurance info.
     */
    fun loadInsuranceInfo(isNeedOpenScreenAfterSuccessLoading: Boolean = false) {
        showProgressDialog()

        launchAtViewModelScope {
            val insuranceInfoRequestResult = async(Dispatchers.IO) {
                rentalHistoryRepository.getRentalArchiveInsurance(rentalId)
            }.await()

            if (insuranceInfoRequestResult.isSuccess) {
                _rentalUiState.update {
                    it.copy(
                        // A placeholder id is set when the server sends none
                        insuranceInfo = insuranceInfoRequestResult.data?.let { insuranceInfo ->
                            if (insuranceInfo.id.isNullOrBlank()) {
                                insuranceInfo.copy(id = "id")
                            } else {
                                insuranceInfo
                            }
                        }
                    )
                }

                if (isNeedOpenScreenAfterSuccessLoading) {
                    startOpenInsuranceScreenIntent()
                }
            } else {
                addNewRequestError(insuranceInfoRequestResult.failure, "insurance")
            }

            clearProgressDialog()
        }
    }

    fun clearOpenInsuranceScreenIntent() {
        _openInsuranceScreenIntent.call()
    }

    /**
     * If no insurance info is stored yet, it loads it with the flag set so the screen opens after
     * loading. Otherwise it posts the info only when the event does not already hold an equal
     * value.
     */
    fun startOpenInsuranceScreenIntent() {
        val insuranceInfo = rentalUiState.value.insuranceInfo
        if (insuranceInfo == null) {
            loadInsuranceInfo(true)
        } else {
            if (_openInsuranceScreenIntent.value != insuranceInfo) {
                _openInsuranceScreenIntent.postValue(insuranceInfo)
            }
        }
    }

    /**
     * Posts rentalId unless the event already holds that same id.
     */
    fun openInvoicesListScreen() {
        if (_openInvoicesListScreenIntent.value == null ||
            _openInvoicesListScreenIntent.value != rentalId
        ) {
            _openInvoicesListScreenIntent.postValue(rentalId)
        }
    }

    fun clearOpenInvoicesListScreenIntent() {
        _openInvoicesListScreenIntent.call()
    }

    /**
     * Resets by posting false, while the other clear methods use call().
     */
    fun clearRentalPayDebtSuccessCallback() {
        this._rentalPayDebtSuccessCallback.postValue(false)
    }
}
