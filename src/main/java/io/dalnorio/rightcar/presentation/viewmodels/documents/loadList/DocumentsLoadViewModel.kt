/*
 * Loads a document list for either a booking or a sharing rental and, on success, sends the view a
 * one-shot bundle for opening the documents screen. Both load methods follow the same order: show
 * progress, run the gateway call on the IO dispatcher, clear progress, then either post the bundle
 * or record a request error.
 */
package io.dalnorio.rightcar.presentation.viewmodels.documents.loadList

import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DocumentsLoadViewModel constructor(private val documentsGateway: DocumentsGateway) : BaseViewModel() {

    private val _openDocumentsScreenIntent: SingleLiveEvent<DocumentsBottomDialogBundle> = SingleLiveEvent()
    val openDocumentsScreenIntent: SingleLiveEvent<DocumentsBottomDialogBundle> get() = _openDocumentsScreenIntent

    fun clearOpenDocumentsScreenIntent() {
        _openDocumentsScreenIntent.call()
    }

    fun loadBookingFlowDocuments(bookingId: String) {
        launchAtViewModelScope {
            showProgressDialog()
            // The gateway call runs on the IO dispatcher and is awaited at once, so the coroutine
            // suspends here until the result arrives.
            val documentsList = async(Dispatchers.IO) { documentsGateway.loadBookingFlowDocuments(bookingId) }
                    .await()
            // Progress is cleared before the branch, so the dialog is dismissed on both success
            // and failure.
            clearProgressDialog()
            when {
                documentsList.isSuccess -> _openDocumentsScreenIntent.postValueIfDiff(DocumentsBottomDialogBundle.createBundleDefault(documentsList.data))
                else -> addNewRequestError(documentsList.failure, "none")
            }
        }
    }

    fun loadSharingRentalDocuments(rentalId: String) {
        launchAtViewModelScope {
            showProgressDialog()
            // Same sequence as loadBookingFlowDocuments, but keyed by the rental id and the
            // gateway's sharing-rental call.
            val documentsList = async(Dispatchers.IO) { documentsGateway.loadSharingRentalDocuments(rentalId) }
                    .await()
            clearProgressDialog()
            when {
                documentsList.isSuccess -> _openDocumentsScreenIntent.postValueIfDiff(DocumentsBottomDialogBundle.createBundleDefault(documentsList.data))
                else -> addNewRequestError(documentsList.failure, "none")
            }
        }
    }
}
