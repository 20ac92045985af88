/*
 * Decides where the app goes after registration. It reads whether the profile has a card and a
 * stored preference, then posts a one-shot ActivityNext event for RegistrationActivity.
 * isLoginBack must be set through updateIsLoginBack before handleNextStep runs.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class RegistrationViewModel(
    private val userPreferences: UserPreferences,
    private val repository: Repository,
    private val rentalFlowsRepository: RentalFlowsRepository
) : BaseViewModel() {
    private val _openNextActivityEvent = SingleLiveEvent<ActivityNext>()
    internal val openNextActivityEvent: SingleLiveEvent<ActivityNext>
        get() = _openNextActivityEvent

    private var isLoginBack = false

    fun updateIsLoginBack(value: Boolean) {
        isLoginBack = value
    }

    fun handleNextStep() {
        launchAtViewModelScope {
            // The card lookup runs on IO while the preference flow is read, and it is awaited
            // afterwards.
            val deferredIsHasCard = async(Dispatchers.IO) { repository.isProfileHasCard() }
            val isRegistrationAddCardAfterReg =
                userPreferences.isRegistrationAddCardAfterReg.first()
            val profileHasCard = deferredIsHasCard.await()

            // For example, with no card, the preference true and isLoginBack true, the result is
            // BankCards. With isLoginBack false, the result is OnBackPress no matter what the card
            // state is.
            val needOpenBankCardsScreen = !profileHasCard && isRegistrationAddCardAfterReg

            when {
                !isLoginBack -> {
                    updateNextEvent(ActivityNext.OnBackPress())
                }
                isLoginBack && needOpenBankCardsScreen -> {
                    updateNextEvent(
                        ActivityNext.BankCards(rentalFlowsRepository.getAvailableFlows().first(), userPreferences.isCourierServiceEnabled.first())
                    )
                }
                else -> updateNextEvent(
                    ActivityNext.Main(
                        rentalFlowsRepository.getAvailableFlows().first(),
                        userPreferences.isCourierServiceEnabled.first()
                    )
                )
            }
        }
    }

    /**
     * postValue is called only when the event differs from the current value.
     */
    private fun updateNextEvent(event: ActivityNext) {
        if (_openNextActivityEvent.value != event) {
            _openNextActivityEvent.postValue(event)
        }
    }

    fun clearOpenNextActivityEvent() {
        _openNextActivityEvent.call()
    }
}
