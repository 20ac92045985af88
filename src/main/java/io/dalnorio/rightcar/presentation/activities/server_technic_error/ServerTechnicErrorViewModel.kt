/*
 * Reloads the user profile for the server error screen. loadProfile shows the progress dialog,
 * fetches the profile, posts the result to a single live event and then clears the dialog. The
 * result stays stored until the activity calls clearProfileLoadingErrors.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error

import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ServerTechnicErrorViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _profileLoadingResult = SingleLiveEvent<NetworkResultNew<ProfileFullDataResponse>>()
    val profileLoadingResult: SingleLiveEvent<NetworkResultNew<ProfileFullDataResponse>> get() = _profileLoadingResult

    fun clearProfileLoadingErrors() {
        _profileLoadingResult.call()
    }

    fun loadProfile() {
        showProgressDialog()
        launchAtViewModelScope {
            // Awaiting async on Dispatchers.IO keeps the repository call off the main thread while
            // this coroutine suspends.
            val profileResult = async(Dispatchers.IO) {
                profileRepository.getProfile()
            }.await()
            // postValue works from any thread; observers receive the value on the main thread.
            _profileLoadingResult.postValue(profileResult)
            clearProgressDialog()
        }
    }
}
