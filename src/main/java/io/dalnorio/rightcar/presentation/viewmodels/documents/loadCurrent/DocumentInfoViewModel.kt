/*
 * Keeps a document list for display and turns a document click into a document with content,
 * delivered through a single event. Documents that already carry content are posted straight to
 * that event. Documents with an API link are fetched through DocumentsGateway off the main thread.
 * Their link is kept in lastRequestedDocument until a fetch succeeds.
 */
package io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.domain.models.documents.DocumentSealed
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private const val TAG_REQUEST_DOCUMENT_INFO = "document_info"

class DocumentInfoViewModel(
    private val documentsGateway: DocumentsGateway,
) : BaseViewModel() {

    /**
     * Document whose link is being loaded; it stays set after a failed request so a repeated
     * loadDocumentInfo call reuses it, and is cleared only on success.
     */
    private var lastRequestedDocument: DocumentWithApiLink? = null

    private val _documentsLiveData = MutableLiveData<List<DocumentSealed>>()
    val documentsLiveData: MutableLiveData<List<DocumentSealed>>
        get() = _documentsLiveData

    private val _onDocumentInfoReadyEvent = SingleLiveEvent<DocumentWithContent?>()
    val onDocumentInfoReadyEvent: SingleLiveEvent<DocumentWithContent?>
        get() = _onDocumentInfoReadyEvent

    /**
     * Maps the request tag to loadDocumentInfo; the same tag is passed to addNewRequestError when
     * a fetch fails.
     */
    init {
        networkErrorResultsManager.apply {
            updateRequestCallbacks(
                callbacks = mapOf(
                    TAG_REQUEST_DOCUMENT_INFO to this@DocumentInfoViewModel::loadDocumentInfo,
                )
            )
        }
    }

    fun clearOnDocumentInfoReadyEvent() {
        onDocumentInfoReadyEvent.call()
    }


    fun setDocumentsFromBundle(documents: List<DocumentSealed>) {
        documentsLiveData.postValueIfDiff(documents)
    }


    fun handleOnDocumentClick(document: DocumentSealed) {
        when (document) {
            is DocumentWithApiLink -> {
                // A document with a blank link is ignored, so nothing is stored or loaded.
                if (document.apiUrl.isNotBlank()) {
                    lastRequestedDocument = document
                    loadDocumentInfo()
                }
            }
            is DocumentWithContent -> {
                onDocumentInfoReadyEvent.postValueIfDiff(document)
            }
        }
    }

    private fun loadDocumentInfo() {
        val link = lastRequestedDocument?.apiUrl
        if (!link.isNullOrBlank()) {
            showProgressDialog()
            launchAtViewModelScope {
                // The gateway call runs on the IO dispatcher and is awaited, so its result is
                // handled back in the view-model scope.
                val nrn = async(Dispatchers.IO) {
                    documentsGateway.loadDocumentInfo(link)
                }.await()
                if (nrn.isSuccess) {
                    lastRequestedDocument = null
                    clearProgressDialog()
                    // A successful result with null data posts null to the event.
                    onDocumentInfoReadyEvent.postValueIfDiff(nrn.data?.toDocument())
                } else {
                    addNewRequestError(nrn.failure, TAG_REQUEST_DOCUMENT_INFO)
                    clearProgressDialog()
                }
            }
        }
    }

}
