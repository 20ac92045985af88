/*
 * Loads support contacts for one selected object and reports the outcome through two one-shot
 * events: one carries contacts for the support bottom dialog, the other carries a failed result.
 * Callers set the object id first and then start the load. The clear methods let the UI reset each
 * event after handling it.
 */
package io.dalnorio.rightcar.presentation.viewmodels.support_contacts

import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SupportContactsLoadingViewModel(
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * This stays null until setupSelectedObjectId runs, and while it is null
     * loadSupportContactsInfo does nothing.
     */
    private var selectedObjectId: String? = null
    val supportContactsLoadingErrors: SingleLiveEvent<NetworkResultNew<ContactsResponse?>> = SingleLiveEvent()

    private val _openSupportBottomDialogEvent = SingleLiveEvent<ContactsResponse>()
    val openSupportBottomDialogEvent: SingleLiveEvent<ContactsResponse>
        get() = _openSupportBottomDialogEvent


    fun setupSelectedObjectId(objectId: String?) {
        this.selectedObjectId = objectId
    }

    fun clearOpenSupportBottomDialogEvent() {
        _openSupportBottomDialogEvent.call()
    }

    fun clearSupportContactsLoadingErrors() {
        supportContactsLoadingErrors.call()
    }


    // Uses locally cached contacts if present, otherwise loads them while showing progress for at least 2 seconds
    fun loadSupportContactsInfo() {
        selectedObjectId?.let { objId ->
            launchAtViewModelScope {
                // The cache lookup is awaited before anything else, so a cache hit opens the
                // dialog without ever showing progress.
                val localResponse = async(Dispatchers.IO) {
                    supportRepository.getLocalCachedContactsInfo(objId)
                }.await()
                if (localResponse != null) {
                    openSupportBottomDialog(localResponse)
                    return@launchAtViewModelScope
                }
                showProgressDialog()
                // The load starts before the delay, so the two run together: a 500 ms load still
                // waits 2000 ms, while a 3000 ms load waits about 3000 ms.
                val loadContactsInfoDeferred = async(Dispatchers.IO) {
                    supportRepository.getOrLoadContactsInfo(objId)
                }
                delay(2000)
                val loadedResponse = loadContactsInfoDeferred.await()

                if (loadedResponse.isSuccess) {
                    openSupportBottomDialog(loadedResponse.data)
                } else {
                    clearProgressDialog()
                    // An error equal to the one already held is not posted again until the error
                    // event is cleared.
                    if (supportContactsLoadingErrors.value != loadedResponse) {
                        supportContactsLoadingErrors.postValue(loadedResponse)
                    }
                }
                clearProgressDialog()
            }
        }
    }

    private fun openSupportBottomDialog(contactsResponse: ContactsResponse?) {
        // The same equality check applies here, and the value may be null when the loaded result
        // has no data.
        if (openSupportBottomDialogEvent.value != contactsResponse) {
            openSupportBottomDialogEvent.postValue(contactsResponse)
        }
    }

}
