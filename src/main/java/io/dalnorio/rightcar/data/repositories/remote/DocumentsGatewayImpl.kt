/*
 * Fetches document lists and single documents over the network, wrapping every call in
 * safeApiCallNew so each result comes back as a NetworkResultNew. Four flow loaders each pass a
 * fixed entity-type key and an id to one shared helper. That helper calls getDocumentsForFlow,
 * converts each response into DocumentWithApiLink and filters the list. The main-screen list,
 * single document info and PDF calls skip this step and return the wrapped API result as is.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context
import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi
import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.presentation.base.BaseRepository
import javax.inject.Inject

class DocumentsGatewayImpl @Inject constructor(
        context: Context,
        private val commonApi: CommonApi,
        private val dynamicApi: DynamicApi
) : BaseRepository(context), DocumentsGateway {

    /**
     * Entity-type keys sent as the first argument of getDocumentsForFlow; each flow loader uses
     * exactly one.
     */
    companion object {
        const val ARCHIVE_RENT = "archive-rent"
        const val OBJECT = "object"
        const val RENT = "rent"
        const val BOOKING_REQUEST = "booking"
    }

    override suspend fun loadDocumentsForFreeObject(objectId: String): NetworkResultNew<List<DocumentWithApiLink>> {
        return loadDocumentsAndFilterResult(OBJECT, objectId)
    }

    override suspend fun loadSharingRentalDocuments(rentalId: String): NetworkResultNew<List<DocumentWithApiLink>> {
        return loadDocumentsAndFilterResult(RENT, rentalId)
    }

    override suspend fun loadSharingArchiveRentalDocuments(rentalId: String): NetworkResultNew<List<DocumentWithApiLink>> {
        return loadDocumentsAndFilterResult(ARCHIVE_RENT, rentalId)
    }

    override suspend fun loadBookingFlowDocuments(bookingId: String): NetworkResultNew<List<DocumentWithApiLink>> {
        return loadDocumentsAndFilterResult(BOOKING_REQUEST, bookingId)
    }

    /**
     * Unlike the flow loaders, returns raw DocumentResponse items with no mapping or filtering.
     */
    override suspend fun loadDocumentsForMain(): NetworkResultNew<List<DocumentResponse>> =
            safeApiCallNew {
                commonApi.getDocumentsForMain()
            }

    /**
     * readyUrl is handed to dynamicApi unchanged, so the caller supplies the full address.
     */
    override suspend fun loadDocumentInfo(readyUrl: String): NetworkResultNew<DocumentResponse> =
            safeApiCallNew {
                dynamicApi.getDocumentInfo(readyUrl)
            }

    override suspend fun loadDocumentPdf(url: String) = safeApiCallNew { dynamicApi.loadFilePdf(url) }

    private suspend fun loadDocumentsAndFilterResult(entityType: String, entityReference: String):
            NetworkResultNew<List<DocumentWithApiLink>> {
        val nrn = safeApiCallNew { commonApi.getDocumentsForFlow(entityType, entityReference) }
        // Only an explicit true takes the success path; any other value forwards the failure.
        return if (nrn.isSuccess == true) {
            // Documents without a link or a title are dropped
            val documentsForObject = nrn.data
                ?.map { it.toDocumentWithApiLink() }
                ?.filter { it.apiUrl.isNotBlank() && it.title.isNotBlank() }

            // If the call succeeded with null data, the result carries null rather than an empty
            // list; three documents with one blank title yield two.
            NetworkResultNew(data = documentsForObject)
        } else {
            NetworkResultNew(failure = nrn.failure)
        }
    }

}
