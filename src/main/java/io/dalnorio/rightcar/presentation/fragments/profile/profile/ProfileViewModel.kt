/*
 * Turns the locally stored profile into a list of registration rows for display and sends taps on
 * those rows to registration screens. The row list is derived from localProfileLiveData, so it is
 * rebuilt each time that source emits. A tap either opens registration at once or first fetches a
 * setup on the IO dispatcher, saves it into the tapped ProfileRegistrationInfo, and then posts
 * openRegistrationNewEvent. Network failures go to one-shot error events, and the network calls
 * run between showProgressDialog and clearProgressDialog.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.dalnorio.rightcar.data.dto.common.profile.ProfileFullDataResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationView
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ProfileViewModel(private val useCase: ProfileUseCase) : BaseViewModel() {
    val localProfileLiveData: LiveData<ProfileDataEntity?> = useCase.localProfileLiveData
    private val _loadProfileInfoRequestError = SingleLiveEvent<NetworkResultNew<ProfileFullDataResponse>>()
    private val _registrationSetupNetworkError = SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>()
    private val _openRegistrationNewEvent = SingleLiveEvent<ProfileRegistrationInfo>()
    /**
     * A null profile maps to a null list, not an empty one. Otherwise the base row comes first and
     * is always active, followed by one row per registration level in source order.
     */
    val profileRegistrationLevelsLiveData: LiveData<List<ProfileRegistrationView>?> = localProfileLiveData.map {
        it?.run {
            val profileRegistrationInfoList: MutableList<ProfileRegistrationView> = mutableListOf()

            val baseProfileRegistrationInfo = ProfileRegistrationInfo(
                    registrationLevel = null,
                    isRegistrationNeed = isRegistrationNeed,
                    isRegistrationResendNeed = isRegistrationResendNeed,
            )

            profileRegistrationInfoList.add(ProfileRegistrationView.generateProfileRegistrationView(baseProfileRegistrationInfo, registrationDescriptionText, true))

            // The safe call and the emptiness check together mean that a missing or empty level
            // list yields only the base row.
            registrationLevels?.runIfNotNullOrEmpty {
                //Если пользователь еще не верифицирован - сделать неактивным
                val isNextItemActive = !(baseProfileRegistrationInfo.isRegistrationNeed() || baseProfileRegistrationInfo.isRegistrationResendNeed())

                // Every level row shares one activity flag taken from the base row. If the base
                // needs registration or a resend, three levels give three inactive rows after the
                // active base row.
                forEach { loadedProfileRegistrationInfo ->
                    val nextProfileRegistrationInfo = ProfileRegistrationInfo(
                            registrationLevel = loadedProfileRegistrationInfo.getLabelName(),
                            isRegistrationNeed = loadedProfileRegistrationInfo.isRegistrationNeed,
                            isRegistrationResendNeed = loadedProfileRegistrationInfo.isRegistrationResendNeed(),
                    )
                    profileRegistrationInfoList.add(
                            ProfileRegistrationView.generateProfileRegistrationView(nextProfileRegistrationInfo, loadedProfileRegistrationInfo.getDescription(), isNextItemActive)
                    )
                }
            }
            profileRegistrationInfoList
        }
    }

    val loadProfileInfoRequestError: SingleLiveEvent<NetworkResultNew<ProfileFullDataResponse>>
        get() = _loadProfileInfoRequestError

    fun clearLoadProfileInfoRequestError() {
        _loadProfileInfoRequestError.call()
    }

    val registrationSetupNetworkError: SingleLiveEvent<NetworkResultNew<RegisterSetupV2>>
        get() = _registrationSetupNetworkError

    fun clearRegistrationSetupNetworkError() {
        _registrationSetupNetworkError.call()
    }

    val openRegistrationNewEvent: SingleLiveEvent<ProfileRegistrationInfo>
        get() = _openRegistrationNewEvent

    fun loadProfile() {
        launchAtViewModelScope {
            showProgressDialog()
            // async followed by await runs the load on the IO dispatcher and suspends here until
            // it returns, so the check below sees the finished result.
            val networkResult: NetworkResultNew<ProfileFullDataResponse> = async(Dispatchers.IO) {
                useCase.loadProfile()
            }.await()
            // Only failures are posted, and the progress dialog is cleared on both paths.
            if (!networkResult.isSuccess) {
                _loadProfileInfoRequestError.postValue(networkResult)
            }
            clearProgressDialog()
        }
    }

    /**
     * The checks run in a fixed order: base registration, then level registration, then resend. A
     * row needing none of these does nothing. In the two level cases, a setup already saved on the
     * info opens registration directly, while a missing one is fetched first.
     */
    fun handleRegistrationAdapterClick(profileRegistrationInfo: ProfileRegistrationInfo) {
        if (profileRegistrationInfo.isBaseRegistrationNeed()) startOpenRegistrationNewEvent(profileRegistrationInfo)
        else {
            if (profileRegistrationInfo.isRegistrationNeed()) {
                // runIfNull runs the load and returns Unit when the setup is null, which stops the
                // elvis. A stored setup makes it return null, so the elvis branch opens the event.
                runIfNull(profileRegistrationInfo.getRegistrationSetup()) {
                    loadSetupRegistration(profileRegistrationInfo)
                } ?: run {
                    startOpenRegistrationNewEvent(profileRegistrationInfo)
                }
            } else {
                if (profileRegistrationInfo.isRegistrationResendNeed()) {
                    runIfNull(profileRegistrationInfo.getRegistrationResendSetup()) {
                        loadSetupRegistrationRequired(profileRegistrationInfo)
                    } ?: run {
                        startOpenRegistrationNewEvent(profileRegistrationInfo)
                    }
                }
            }
        }
    }

    private fun loadSetupRegistration(profileRegistrationInfo: ProfileRegistrationInfo) {
        showProgressDialog()
        val levelName = profileRegistrationInfo.getLevelName()
        // A null or blank level name skips the request entirely.
        if (!levelName.isNullOrBlank()) {
            launchAtViewModelScope {
                val networkResult = async(Dispatchers.IO) {
                    useCase.loadSetupRegistration(levelName)
                }.await()
                // On success the setup is saved even when data is null, but the event is posted
                // only for non-null data.
                if (networkResult.isSuccess) {
                    val registerSetup = networkResult.data
                    profileRegistrationInfo.saveRegistrationSetup(registerSetup)

                    registerSetup
                            ?.let { startOpenRegistrationNewEvent(profileRegistrationInfo) }
                } else _registrationSetupNetworkError.postValue(networkResult)
                clearProgressDialog()
            }
        }
    }

    private fun loadSetupRegistrationRequired(profileRegistrationInfo: ProfileRegistrationInfo) {
        showProgressDialog()
        val levelName = profileRegistrationInfo.getLevelName()
        launchAtViewModelScope {
            val networkResult = async(Dispatchers.IO) {
                // Follows the loadSetupRegistration flow, but stores the result as the resend
                // setup through saveRegistrationResendSetup.
                useCase.loadSetupRegistrationRequired(levelName)
            }.await()
            if (networkResult.isSuccess) {
                val setupRepeatedRegistration = networkResult.data
                profileRegistrationInfo.saveRegistrationResendSetup(setupRepeatedRegistration)

                setupRepeatedRegistration
                        ?.let { startOpenRegistrationNewEvent(profileRegistrationInfo) }
            } else {
                _registrationSetupNetworkError.postValue(networkResult)
            }
            clearProgressDialog()
        }
    }

    private fun startOpenRegistrationNewEvent(profileRegistrationInfo: ProfileRegistrationInfo) {
        // postValue can be called from any thread; LiveData hands the latest posted value to
        // observers on the main thread.
        _openRegistrationNewEvent.postValue(profileRegistrationInfo)
    }

    fun clearOpenRegistrationNewEvent() {
        _openRegistrationNewEvent.call()
    }
}

/**
 * Runs block only when value is null; gives null otherwise, so an elvis after it handles the
 * non-null case.
 */
private inline fun <T> runIfNull(value: T?, block: () -> Unit): Unit? =
    if (value == null) block() else null

/**
 * Runs block on the collection only when it holds at least one element.
 */
private inline fun <C : Collection<*>> C.runIfNotNullOrEmpty(block: C.() -> Unit) {
    // An empty collection skips the block, and a null receiver is handled by the caller's safe
    // call.
    if (isNotEmpty()) block()
}
