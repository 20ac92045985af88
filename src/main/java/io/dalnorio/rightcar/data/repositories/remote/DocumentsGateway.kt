/*
 * Declares the suspending remote calls for documents. These cover raw PDF content by URL, and
 * document lists for an archived or active sharing rental, a booking, or a free object. They also
 * cover one document's info fetched by a ready URL and the documents for the main screen. Each
 * call wraps its outcome in NetworkResultNew.
 */
package io.dalnorio.rightcar.data.repositories.remote

import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink

import okhttp3.ResponseBody

interface DocumentsGateway {
    /**
     * The content comes back as an OkHttp ResponseBody, which the caller must read and close.
     */
    suspend fun loadDocumentPdf(url: String): NetworkResultNew<ResponseBody>

    suspend fun loadSharingArchiveRentalDocuments(
        rentalId: String
    ): NetworkResultNew<List<DocumentWithApiLink>>

    suspend fun loadSharingRentalDocuments(
        rentalId: String
    ): NetworkResultNew<List<DocumentWithApiLink>>

    suspend fun loadBookingFlowDocuments(
        bookingId: String
    ): NetworkResultNew<List<DocumentWithApiLink>>

    suspend fun loadDocumentsForFreeObject(
        objectId: String
    ): NetworkResultNew<List<DocumentWithApiLink>>

    suspend fun loadDocumentInfo(
        readyUrl: String
    ): NetworkResultNew<DocumentResponse>

    suspend fun loadDocumentsForMain(): NetworkResultNew<List<DocumentResponse>>
}
