/*
 * Backs a change-email screen. handleEmailInput stores each typed address and publishes whether it
 * is valid. changeEmail sends the stored address through the use case off the main thread after a
 * two-second pause. On success it posts the returned message for a final dialog; on failure it
 * posts the whole failed result. A progress dialog is shown before the request and cleared once it
 * is under way.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.change_email

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.validators.isEmailValid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ChangeEmailViewModel(private val mUseCase: ChangeEmailUseCase) :
    BaseViewModel() {

    val requestFailedChangingEmailLiveData: SingleLiveEvent<NetworkResult<Message?>> =
        SingleLiveEvent()

    val requestFailedEmailLiveData: SingleLiveEvent<NetworkResultNew<Message>> =
        SingleLiveEvent()

    private val _showFinalDialogIntent: SingleLiveEvent<String> = SingleLiveEvent()

    val showFinalDialogIntent: SingleLiveEvent<String>
        get() = _showFinalDialogIntent

    private val _isEmailValidLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val isEmailValidLiveData: MutableLiveData<Boolean>
        get() = _isEmailValidLiveData

    private var emailForRequest: String? = null

    fun changeEmail() {
        // Nothing happens until handleEmailInput has stored non-blank text, and validity is not
        // rechecked here, so an invalid but non-blank address is still sent.
        if (!emailForRequest.isNullOrBlank()) {
            showProgressDialog()
            launchAtViewModelScope {
                // Fixed pause before sending the request
                delay(2000)
                val deferred = async(Dispatchers.IO) {
                    mUseCase.changeEmailC(emailForRequest!!)
                }
                // The dialog is cleared right after the request starts on IO, before its result is
                // awaited.
                super.clearProgressDialog()
                val nrnResult: NetworkResultNew<Message> = deferred.await()
                if (nrnResult.isSuccess) {
                    // A success with no data or a null message posts an empty string.
                    val messageResult: String = nrnResult.data?.message ?: ""
                    startShowFinalDialogIntent(messageResult = messageResult)
                } else {
                    requestFailedEmailLiveData.postValue(nrnResult)
                }
            }
        }
    }

    private fun startShowFinalDialogIntent(messageResult: String) {
        _showFinalDialogIntent.postValue(messageResult)
    }

    fun clearShowFinalDialogIntent() {
        _showFinalDialogIntent.call()
    }

    fun handleEmailInput(emailText: String) {
        emailForRequest = emailText
        updateIsEmailValidLiveDataState(isEmailValid = emailText.isEmailValid())
    }

    private fun updateIsEmailValidLiveDataState(isEmailValid: Boolean) {
        // Repeated input with unchanged validity posts nothing; because postValue applies later on
        // the main thread, a pending post is not yet visible in this comparison.
        if (isEmailValidLiveData.value != isEmailValid) {
            _isEmailValidLiveData.postValue(isEmailValid)
        }
    }
}
