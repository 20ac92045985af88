/*
 * Fetches the sharing invite message for one booking when the view model is created, and fetches a
 * new one on request. Both paths run the use-case call on the IO dispatcher inside the view model
 * scope, show the progress dialog around it, then publish the message or report the failure.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.presentation.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BookingInviteViewModel(
        private val bookingId: String,
        private val useCase: BookingInviteUseCase
) : BaseViewModel() {

    private val _sharedTextLiveData = MutableLiveData<String>()
    val sharedTextLiveData: MutableLiveData<String>
        get() = _sharedTextLiveData

    init {
        // Loading starts at construction, so observers get the invite without any explicit call.
        loadCurrentBookingInvite()
    }

    private fun loadCurrentBookingInvite() {
        launchAtViewModelScope {
            showProgressDialog()
            val acquireBookingSharingInviteResult = async(Dispatchers.IO) {
                useCase.acquireBookingSharingInvite(bookingId)
            }.await()
            // The dialog is cleared before the result is checked, so it closes on both success and
            // failure.
            clearProgressDialog()
            if (acquireBookingSharingInviteResult.isSuccess) {
                val inviteMessage = acquireBookingSharingInviteResult.data?.inviteMessage
                // Posting only a changed message spares observers a repeat notification, but a
                // null message is still posted when the current value is non-null.
                if (_sharedTextLiveData.value != inviteMessage) {
                    _sharedTextLiveData.postValue(inviteMessage)
                }
            } else {
                addNewRequestError(acquireBookingSharingInviteResult.failure, "none")
            }
        }
    }

    /**
     * Public entry point for the reissue action; it publishes the message from the reissue call
     * only when it differs from the current one.
     */
    fun handleReissueAction() {
        reissueBookingInvite()
    }

    private fun reissueBookingInvite() {
        launchAtViewModelScope {
            showProgressDialog()
            val reissueBookingSharingInviteResult = async(Dispatchers.IO) {
                useCase.reissueBookingSharingInvite(bookingId)
            }.await()
            clearProgressDialog()
            if (reissueBookingSharingInviteResult.isSuccess) {
                val inviteMessage = reissueBookingSharingInviteResult.data?.inviteMessage
                if (_sharedTextLiveData.value != inviteMessage) {
                    _sharedTextLiveData.postValue(inviteMessage)
                }
            } else {
                addNewRequestError(reissueBookingSharingInviteResult.failure, "none")
            }
        }
    }
}
