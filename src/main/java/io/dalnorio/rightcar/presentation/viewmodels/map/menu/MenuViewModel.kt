/*
 * Builds the map menu's state from subscription data and the list of available rental flows, and
 * raises one-shot events asking the screen to switch flow. Two collectors start at construction:
 * one fills menuUiState and subscriptionBtnVisible from subscription data, and the other drives
 * the booking/sharing switcher from available flows. currentRentFlowType is shared by
 * setActiveFlow, the flows collector and the switch handlers, and decides which switch handler
 * acts.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.menu

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.MenuSettingsUseCase
import io.dalnorio.rightcar.utils.rental.flows.Booking
import io.dalnorio.rightcar.utils.rental.flows.Constructor
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import io.dalnorio.rightcar.utils.rental.flows.UndefinedRentalFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

class MenuViewModel(
    private val useCase: MenuSettingsUseCase
) : BaseViewModel() {

    /**
     * Set by setActiveFlow and overwritten with the first element of every flows emission.
     */
    private var currentRentFlowType: ObjectRentFlowType = UndefinedRentalFlow
    val menuUiState = MutableStateFlow(MenuUiState())
    val menuBoshSwitcherUiState = MutableStateFlow(MenuBoshSwitcher())

    val subscriptionBtnVisible = MutableLiveData<Boolean>()

    private val _onAnotherFlowSwitchEvent = SingleLiveEvent<ObjectRentFlowType>()
    val onAnotherFlowSwitchEvent: SingleLiveEvent<ObjectRentFlowType> get() = _onAnotherFlowSwitchEvent
    fun clearOnAnotherFlowSwitchEvent() {
        _onAnotherFlowSwitchEvent.call()
    }

    init {
        Timber.e("MenuViewModel init")
        initMenuItemsInfo()
        handleMenuBoshSwitcher()
    }

    fun setActiveFlow(currentRentFlowType: ObjectRentFlowType) {
        this.currentRentFlowType = currentRentFlowType
        launchAtViewModelScope {
            useCase.updateAvailableFlowsInPrefs(currentRentFlowType)
        }
    }

    /**
     * Acts only while Booking is current: it switches to the first available flow that is not
     * Booking, and does nothing if none exists.
     */
    fun onMenuBoshSwitchSharing() {
        if (currentRentFlowType is Booking) {
            launchAtViewModelScope {
                val availFlows = useCase.availableFlowsAsFlow.first()
                val sharingFlow = availFlows.firstOrNull { it !is Booking }
                if (sharingFlow == null) return@launchAtViewModelScope
                startNextFlow(sharingFlow)
            }
        }
    }

    fun onMenuBoshSwitchBooking() {
        if (currentRentFlowType !is Booking) {
            startNextFlow(Booking)
        }
    }

    private fun startNextFlow(flow: ObjectRentFlowType) {
        // Skips posting when the event already holds the requested flow.
        if (onAnotherFlowSwitchEvent.value != flow) _onAnotherFlowSwitchEvent.postValue(flow)
    }

    private fun handleMenuBoshSwitcher() {
        launchAtViewModelScope {
            useCase.availableFlowsAsFlow.collect { flowsList ->
                val isBookingEnabled: Boolean = flowsList.any { it is Booking }
                val isSharingEnabled = flowsList.any { it is Constructor }

                // Assumes a non-empty list, since first() throws on an empty one. This is true
                // when the leading flow is not Booking, and it feeds isSharingActive. For example,
                // [Constructor, Booking] gives a visible switcher with isSharingActive = true.
                val isBookingActive = (flowsList.first() !is Booking)

                currentRentFlowType = flowsList.first()

                // Sharing counts here only as a Constructor flow, though onMenuBoshSwitchSharing
                // accepts any non-Booking flow.
                val isBoshSwitcherVisible: Boolean = isSharingEnabled && isBookingEnabled

                if (isBoshSwitcherVisible) {
                    menuBoshSwitcherUiState.update { it.copy(isVisible = true, isSharingActive = isBookingActive) }
                } else {
                    menuBoshSwitcherUiState.update { it.copy(isVisible = false) }
                }
            }
        }
    }

    private fun initMenuItemsInfo() {
        launchAtViewModelScope {
            useCase.subscriptionDataEntity.collect { subscriptionData ->
                val isSubscriptionInServiceEnabled = (subscriptionData?.subscriptionsInServiceEnabled ?: false)

                // Only the first bought subscription is checked.
                val isSubscriptionActive =
                    subscriptionData?.subscriptionsBought?.firstOrNull()?.isActiveJustNow ?: false

                menuUiState.update {
                    it.copy(
                        isSubscriptionEnabled = isSubscriptionInServiceEnabled,
                        isSubscriptionActive = isSubscriptionActive,
                        isPaymentsWalletEnabled = useCase.isPaymentsWalletEnabled.first(),
                        mediaContent = useCase.getLocalAdverts()?.advertsMenu ?: emptyList()
                    )
                }

                // The button shows only when subscriptions are enabled and none is active. For
                // example, enabled true and active false makes it visible.
                subscriptionBtnVisible.postValue(isSubscriptionInServiceEnabled && !isSubscriptionActive)
            }
        }
    }

    /**
     * State of the booking/sharing switcher, hidden by default.
     */
    data class MenuBoshSwitcher(
        val isVisible: Boolean = false,
        val isSharingActive: Boolean = false
    )

    data class MenuUiState(
        val isSubscriptionEnabled: Boolean = false,
        val isSubscriptionActive: Boolean = false,
        val isPaymentsWalletEnabled: Boolean = false,
        val mediaContent: List<MediaContent> = emptyList()
    )
}
