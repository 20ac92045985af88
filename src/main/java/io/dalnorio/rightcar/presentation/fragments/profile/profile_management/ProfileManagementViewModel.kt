/*
 * Deletes the profile remotely and publishes the outcome as a one-shot event that the fragment
 * observes. removeAccountInfo shows progress, runs the repository call on the IO dispatcher,
 * clears progress, then posts the result. The fragment resets the event through
 * clearShowProfileRemoveResultEvent after reading it.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile_management

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ProfileManagementViewModel(internal val profileRepository: ProfileRepository) : BaseViewModel() {

    private val _showProfileRemoveResultEvent = SingleLiveEvent<NetworkResultNew<Message>>()
    val showProfileRemoveResultEvent: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _showProfileRemoveResultEvent

    fun removeAccountInfo() {
        launchAtViewModelScope {
            showProgressDialog()
            val result = async(Dispatchers.IO) {
                profileRepository.profileDeleteRemote()
            }.await().run {
                clearProgressDialog()
                this
            }
            // A result equal to the value already held is not posted again.
            if (_showProfileRemoveResultEvent.value != result) {
                _showProfileRemoveResultEvent.postValue(result)
            }
        }
    }

    fun clearShowProfileRemoveResultEvent() {
        _showProfileRemoveResultEvent.call()
    }
}
