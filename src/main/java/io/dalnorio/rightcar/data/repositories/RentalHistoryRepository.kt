/*
 * Declares the data operations for past rentals: their documents, track, insurance, invoices and
 * fines. Each suspend call returns its result wrapped in NetworkResultNew. Beside the network
 * calls, it offers a non-suspending store of invoice lists keyed by rental id and a
 * MutableLiveData for the selected rental item, which callers can also write to directly.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo

interface RentalHistoryRepository {
    suspend fun getOrLoadRentalArchiveDocuments(rentalId: Long): NetworkResultNew<List<DocumentWithApiLink>>
    suspend fun getOrLoadRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackDataEntity>
    /**
     * Takes a full API URL rather than an id.
     */
    suspend fun loadDocumentInfoByApi(apiUrl: String): NetworkResultNew<DocumentResponse>
    suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData>
    suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo>
    suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo>
    suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData>
    /**
     * The outer and inner fine views both take an invoice id and return the same FineItemData
     * type.
     */
    suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData>
    suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData>
    suspend fun payInvoiceDebtorOld(invoiceId: Long): NetworkResultNew<Message>

    /**
     * Invoice lists are stored and read per rental id without suspending; getRentalInvoicesData
     * returns a nullable list, so callers must handle null.
     */
    fun putRentalInvoicesData(rentalId: Long, rentalInvoicesList: List<RentalInvoiceData>)
    fun getRentalInvoicesData(rentalId: Long): List<RentalInvoiceData>?

    // live data
    fun getSelectedRentalItemLiveData(): MutableLiveData<RentalItemData>
}
