/*
 * Drives a bonuses screen: it loads the profile's bonus data, then chains into loading referral
 * links so that both reach the UI state in one update, and it submits promo codes. A single
 * progress dialog spans the chained loads: each load shows it, and it is cleared only when the
 * chain ends or fails. Typed promo code text updates the state and the send-button flag. A
 * successful send clears the code, asks the view to hide the keyboard and clear its field, then
 * reloads the bonus data. Each request reports failures through its own one-shot event.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinkItemData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.validators.isPromoCodeValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BonusesViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    data class BonusesScreenUiState(
            val profileBonusData: ProfileBonusData? = null,
            val referralLinkItemData: ReferralLinkItemData? = null,
            val promoCode: String? = null,
            val isButtonSendPromoCodeEnabled: Boolean = false
    )

    private val _bonusesScreenUiState = MutableStateFlow(BonusesScreenUiState())
    val bonusesScreenUiState: StateFlow<BonusesScreenUiState> = _bonusesScreenUiState

    private val _needHideKeyboardEvent = SingleLiveEvent<Boolean>()
    val needHideKeyboardEvent: SingleLiveEvent<Boolean> = _needHideKeyboardEvent

    private val _needClearPromoCodeEvent = SingleLiveEvent<Boolean>()
    val needClearPromoCodeEvent: SingleLiveEvent<Boolean> = _needClearPromoCodeEvent

    private val _profileBonusDataLoadingErrors = SingleLiveEvent<NetworkResultNew<ProfileBonusData>>()
    val profileBonusDataLoadingErrors: SingleLiveEvent<NetworkResultNew<ProfileBonusData>> = _profileBonusDataLoadingErrors

    private val _referralLinksListDataLoadingErrors =
            SingleLiveEvent<NetworkResultNew<ReferralLinksListData>>()
    val referralLinksListDataLoadingErrors: SingleLiveEvent<NetworkResultNew<ReferralLinksListData>> =
            _referralLinksListDataLoadingErrors

    private val _sendPromoCodeLoadingErrors =
            SingleLiveEvent<NetworkResultNew<Message>>()
    val sendPromoCodeLoadingErrors: SingleLiveEvent<NetworkResultNew<Message>> = _sendPromoCodeLoadingErrors

    /**
     * Holds bonus data between the two chained loads. It is published only inside
     * loadReferralLinksData, so a bonus result still appears even if the referral load fails.
     */
    private var cachedProfileBonusData: ProfileBonusData? = null

    init {
        loadProfileBonusData()
    }

    fun loadProfileBonusData() {
        showProgressDialog()

        launchAtViewModelScope {
            // Calling async and then await at once just runs the repository call on the IO
            // dispatcher and suspends until it returns.
            val newResult = async(Dispatchers.IO) {
                profileRepository.getProfileBonusData()
            }.await()

            if (newResult.isSuccess) {
                cachedProfileBonusData = newResult.data
                // The progress dialog is left up here on purpose, because loadReferralLinksData
                // clears it when it finishes.
                loadReferralLinksData()
            } else {
                _profileBonusDataLoadingErrors.postValue(newResult)
                clearProgressDialog()
            }
        }
    }

    fun loadReferralLinksData() {
        showProgressDialog()

        launchAtViewModelScope {
            val newResult = async(Dispatchers.IO) {
                profileRepository.getReferralLinksListData()
            }.await()

            if (newResult.isSuccess) {
                _bonusesScreenUiState.update {
                    it.copy(
                            profileBonusData = cachedProfileBonusData,
                            referralLinkItemData = newResult?.data?.items?.firstOrNull()
                    )
                }
            } else {
                // On failure the referral item already in the state is left unchanged, and only
                // the cached bonus data is applied.
                _bonusesScreenUiState.update {
                    it.copy(
                            profileBonusData = cachedProfileBonusData
                    )
                }

                _referralLinksListDataLoadingErrors.postValue(newResult)
            }

            // Reached from both branches, so the progress started by this method or by
            // loadProfileBonusData is cleared once the chain ends.
            clearProgressDialog()
        }
    }

    fun sendPromoCode() {
        val promoCode = _bonusesScreenUiState.value.promoCode

        // Codes that fail the check are ignored without any error event. The button flag set in
        // handlePromoCodeText applies the same check.
        if (promoCode.isPromoCodeValid()) {
            showProgressDialog()

            launchAtViewModelScope {
                val newResult = async(Dispatchers.IO) {
                    profileRepository.sendPromoCode(promoCode!!)
                }.await()

                if (newResult.isSuccess) {
                    // The progress dialog is not cleared on this path, because the
                    // loadProfileBonusData chain clears it when it finishes.
                    _bonusesScreenUiState.update { it.copy(promoCode = null) }
                    _needHideKeyboardEvent.postValue(true)
                    _needClearPromoCodeEvent.postValue(true)
                    loadProfileBonusData()
                } else {
                    _sendPromoCodeLoadingErrors.postValue(newResult)
                    clearProgressDialog()
                }
            }
        }
    }

    fun clearProfileBonusDataLoadingErrors() {
        // Uses call() here, whereas the keyboard and promo-code clear methods below post false.
        _profileBonusDataLoadingErrors.call()
    }

    fun clearSendPromoCodeLoadingErrors() {
        _sendPromoCodeLoadingErrors.call()
    }


    fun clearNeedHideKeyboardEvent() {
        // Posts false rather than nothing, so observers receive false and have to treat it as "no
        // action".
        _needHideKeyboardEvent.postValue(false)
    }

    fun clearNeedClearPromoCodeEvent() {
        _needClearPromoCodeEvent.postValue(false)
    }

    /**
     * Meant to be called on each text change. The stored text is what sendPromoCode later reads
     * and validates.
     */
    fun handlePromoCodeText(promoCodeText: String?) {
        _bonusesScreenUiState.update {
            it.copy(
                    promoCode = promoCodeText,
                    isButtonSendPromoCodeEnabled = promoCodeText.isPromoCodeValid()
            )
        }
    }
}
