/*
 * Exposes the name shown on the courier screen and a one-shot request to open driver navigation.
 * On construction it observes the repository's profile LiveData forever and turns each profile
 * into a name, and it removes that observer in onCleared. The view asks for navigation through
 * openDriverNavigation and later clears the request with clearOpenDriverIntent.
 */
package io.dalnorio.rightcar.presentation.activities.courier.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

class CourierViewModel(
    private val repository: Repository
) : BaseViewModel() {

    private val _openDriverNavigationIntent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val openDriverNavigationIntent: SingleLiveEvent<Boolean> get() = _openDriverNavigationIntent

    private val _profileNameLiveData = MutableLiveData<String>()
    val profileNameLiveData: MutableLiveData<String> get() = _profileNameLiveData

    /**
     * A null profile or a null name becomes an empty string. The name is posted only when it
     * differs from the value already applied, so a repeated identical profile does not notify
     * observers again.
     */
    private val observerProfile = Observer<ProfileDataEntity> { profileData ->
        val name = profileData?.name.orEmpty()
        if (_profileNameLiveData.value != name)
            _profileNameLiveData.postValue(name)
    }

    init {
        initObservers()
    }

    fun openDriverNavigation() {
        if (_openDriverNavigationIntent.value != true)
            _openDriverNavigationIntent.postValue(true)
    }

    fun clearOpenDriverIntent() {
        _openDriverNavigationIntent.call()
    }

    private fun initObservers() {
        getProfile().observeForever(observerProfile)
    }

    private fun clearObservers() {
        getProfile().removeObserver(observerProfile)
    }

    private fun getProfile(): LiveData<ProfileDataEntity> = repository.getProfile()

    override fun onCleared() {
        clearObservers()
        super.onCleared()
    }

}
