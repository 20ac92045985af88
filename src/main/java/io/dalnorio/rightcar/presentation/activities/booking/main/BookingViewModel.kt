/*
 * Holds two pieces of UI state: a name and phone pair built from the profile LiveData of
 * BookingUseCase, and a flag that asks for driver navigation to open. The profile is observed
 * forever from init until onCleared. Each non-null profile becomes a pair that is posted only when
 * it differs from the current one. The navigation flag lives in a StateFlow that
 * openDriverNavigation sets and clearOpenDriverIntent resets.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BookingViewModel(
    private val useCase: BookingUseCase,
) : BaseViewModel() {

    private val _profileNamePhoneLiveData = MutableLiveData<Pair<String, String?>>()
    val profileNamePhoneLiveData: MutableLiveData<Pair<String, String?>> = _profileNamePhoneLiveData

    /**
     * A null name becomes an empty string while a null phone stays null, so a profile with neither
     * gives ("", null).
     */
    private val observerProfile = Observer<ProfileDataEntity> {
        it?.let {
            with(Pair(it.name ?: "", it.phoneNumber)) {
                // Pair equality compares both parts, so a profile update that leaves name and
                // phone unchanged posts nothing.
                if (_profileNamePhoneLiveData.value != this) {
                    _profileNamePhoneLiveData.postValue(this)
                }
            }
        }
    }

    private val _mainRentScreenIntentsUiState = MutableStateFlow(MainRentScreenIntentsUiState())
    val mainRentScreenIntentsUiState: StateFlow<MainRentScreenIntentsUiState> =
        _mainRentScreenIntentsUiState


    /**
     * Observation starts here with no lifecycle owner, so the pair fills as soon as the profile
     * LiveData has a value.
     */
    init {
        networkErrorResultsManager.updateRequestCallbacks(emptyMap())
        initObservers()
    }

    fun openDriverNavigation() {
        // Setting true only from a non-true value, together with clearOpenDriverIntent setting
        // false, makes the flag a pending request: after a clear, the next call emits a fresh
        // true.
        if (_mainRentScreenIntentsUiState.value.openDriverNavigationIntent != true) {
            _mainRentScreenIntentsUiState.update { currentState ->
                currentState.copy(openDriverNavigationIntent = true)
            }
        }
    }

    fun clearOpenDriverIntent() {
        _mainRentScreenIntentsUiState.update { currentState ->
            currentState.copy(openDriverNavigationIntent = false)
        }
    }

    private fun initObservers() {
        // observeForever has no lifecycle owner, so this observer stays registered until
        // clearObservers removes it.
        useCase.profile.observeForever(observerProfile)
    }

    private fun clearObservers() {
        useCase.profile.removeObserver(observerProfile)
    }

    override fun onCleared() {
        // This is the only place the observer is removed; without it the LiveData would keep this
        // ViewModel reachable after it is cleared.
        clearObservers()
        super.onCleared()
    }
}
