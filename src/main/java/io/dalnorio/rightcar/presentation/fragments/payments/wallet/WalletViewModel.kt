/*
 * Loads the wallet screen's data as a chain of requests: bank cards, then wallet accounts, then
 * packets, then service debt. Each step starts the next only on success, and all results go into
 * one StateFlow of screen state. Cards and the auto-fill-up setting wait in private fields until
 * the packets step writes them into the state together. A failed step is reported with a key, and
 * init maps the four load keys to retry calls. Buying a packet and opening the refund screen are
 * sent as one-shot events. The auto-fill-up switch updates the state at once and reverts if the
 * request fails.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.data.dto.common.payments.bankCards.BankCardResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.AccountPacketBuyResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountAutoFillUpResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountInfoResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.WalletScreenUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WalletViewModel(private val useCase: WalletUseCase) : BaseViewModel() {

    private val _walletScreenUiState = MutableStateFlow(WalletScreenUiState())
    val walletScreenUiState: StateFlow<WalletScreenUiState> = _walletScreenUiState

    private val _walletPacketBuyingSingleLiveEvent =
        SingleLiveEvent<NetworkResultNew<AccountPacketBuyResponse>>()
    val walletPacketBuyingSingleLiveEvent: SingleLiveEvent<NetworkResultNew<AccountPacketBuyResponse>> =
        _walletPacketBuyingSingleLiveEvent

    /**
     * Null until loadBankCards succeeds. It is only copied into the state by loadWalletPackets, as
     * an empty list if still null.
     */
    private var localCardsList: List<BankCardResponse>? = null
    private var localWalletAccountAutoFillUp: WalletAccountAutoFillUpResponse? = null

    private val _openRefundScreenIntent = SingleLiveEvent<WalletAccountInfoResponse?>()
    val openRefundScreenIntent: SingleLiveEvent<WalletAccountInfoResponse?> =
        _openRefundScreenIntent

    /**
     * Non-null while an auto-fill-up request is running. Switch clicks are ignored until
     * localUpdateWalletAccountAutoFillUp sets it back to null.
     */
    private var loadedCheckedState: Boolean? = null

    init {
        // The keys must match the ones passed to addNewRequestError. A packets failure retries
        // from loadWalletAccounts, so the accounts are fetched again before the packets.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "bank_cards" to { loadBankCards() },
                "wallet_accounts" to { loadWalletAccounts() },
                "wallet_account_packets" to { loadWalletAccounts() },
                "wallet_debt" to { loadDebtInfo() },
            )
        )
        // The whole chain starts as soon as the view model is created.
        loadBankCards()
    }

    fun loadBankCards() {
        // The dialog shown here stays up through the chain. Only a failing step or the end of
        // loadDebtInfo clears it.
        showProgressDialog()
        launchAtViewModelScope {
            // async on Dispatchers.IO followed by an immediate await runs the request off the main
            // thread. The coroutine suspends until the request is done, so the code after it runs
            // in order.
            val cardsNRN = async(Dispatchers.IO) {
                useCase.loadBankCards()
            }.await()
            if (cardsNRN.isSuccess) {
                localCardsList = cardsNRN.data?.cards
                loadWalletAccounts()
            } else {
                clearProgressDialog()
                addNewRequestError(
                    cardsNRN.failure,
                    "bank_cards"
                )
            }
        }
    }

    fun loadWalletAccounts() {
        showProgressDialog()
        launchAtViewModelScope {
            val accountsNRN = async(Dispatchers.IO) {
                useCase.loadWalletAccounts()
            }.await()
            if (accountsNRN.isSuccess) {
                // The first account becomes the selected one. An empty or missing list gives null,
                // and then the auto-fill-up setting is null too.
                val selectedAccountInfo = accountsNRN.data?.accounts?.firstOrNull()
                _walletScreenUiState.update {
                    it.copy(
                        selectedWalletAccountInfo = selectedAccountInfo,
                    )
                }
                localWalletAccountAutoFillUp = selectedAccountInfo?.configAutoFillUp
                loadWalletPackets()
            } else {
                clearProgressDialog()
                addNewRequestError(
                    accountsNRN.failure,
                    "wallet_accounts"
                )
            }
        }
    }

    private fun loadWalletPackets() {
        showProgressDialog()
        launchAtViewModelScope {
            val packetsNRN = async(Dispatchers.IO) {
                useCase.loadWalletPackets()
            }.await()
            if (packetsNRN.isSuccess) {
                // The first packet is flagged selected on the response object itself, and the
                // response list is kept. For example, [A, B] becomes [A(selected), B]. A missing
                // or empty list gives an empty list.
                val packets = packetsNRN.data?.packets?.let { packets ->
                    packets.isNotEmpty().let { isNotEmpty ->
                        if (isNotEmpty) {
                            packets.first()?.isSelected = true
                            packetsNRN.data?.packets ?: emptyList()
                        } else {
                            emptyList()
                        }
                    }
                } ?: emptyList()
                // This is the same packet that was just flagged, so the selection and the flags
                // agree.
                val selectedPacket = packets
                    .firstOrNull()
                // The cards and the auto-fill-up setting appear in the state only here, so they
                // are not shown if the packets request fails.
                _walletScreenUiState.update {
                    it.copy(
                        selectedWalletPacketInfo = selectedPacket,
                        walletPackets = packets,
                        walletAccountAutoFillUp = localWalletAccountAutoFillUp,
                        bankCars = localCardsList ?: emptyList()
                    )
                }
                loadDebtInfo()
            } else {
                clearProgressDialog()
                addNewRequestError(
                    packetsNRN.failure,
                    "wallet_account_packets"
                )
            }
        }
    }

    private fun loadDebtInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val debtInfoNRN = async(Dispatchers.IO) {
                useCase.loadServiceDebtInfo()
            }.await()
            if (debtInfoNRN.isSuccess) {
                _walletScreenUiState.update {
                    it.copy(
                        serviceDebtInfo = debtInfoNRN.data,
                    )
                }
            } else {
                // A 404 raises no error and leaves the previous serviceDebtInfo in the state.
                if (debtInfoNRN.failure?.errorStatus == 404) {
                    // 404 is not reported as an error
                } else {
                    addNewRequestError(
                        debtInfoNRN.failure,
                        "wallet_debt"
                    )
                }
            }
            // The dialog is cleared on both branches, which ends the load chain.
            clearProgressDialog()
        }
    }

    fun buyWalletPacket() {
        // Returns without buying while isLoadingNow() is true, for example during the load chain
        // or an earlier purchase.
        if (isLoadingNow()) return
        // Nothing happens when no packet is selected or the selected packet has a null id.
        _walletScreenUiState.value.selectedWalletPacketInfo?.id?.let { packetId ->
            showProgressDialog()
            launchAtViewModelScope {
                val packetBuyingNRN = async(Dispatchers.IO) {
                    useCase.buyWalletPacket(packetId)
                }.await()
                clearProgressDialog()
                // A result equal to the current value is not posted again. After the screen calls
                // clearWalletPacketBuyingLiveEvent, the same result can be posted once more.
                if (_walletPacketBuyingSingleLiveEvent.value != packetBuyingNRN) {
                    _walletPacketBuyingSingleLiveEvent.postValue(packetBuyingNRN)
                }
            }
        }
    }

    fun getSelectedAccountInfo(): WalletAccountInfoResponse? =
        _walletScreenUiState.value.selectedWalletAccountInfo

    private fun getSelectedWalletPacketInfo(): WalletPacketInfoResponse? =
        _walletScreenUiState.value.selectedWalletPacketInfo

    fun handleWalletPacketClick(packetInfo: WalletPacketInfoResponse) {
        // Clicking the packet that is already selected changes nothing.
        if (packetInfo.id != getSelectedWalletPacketInfo()?.id) {
            // With packets [A(selected), B], a click on B gives [A(not selected), B(selected)].
            val packets =
                _walletScreenUiState.value.walletPackets.map {
                    // Packets are compared with isSelected forced to false, so the flag itself does
                    // not affect the match; only the clicked packet ends up selected.
                    it.copy(isSelected = it.copy(isSelected = false) == packetInfo.copy(isSelected = false))
                }
            _walletScreenUiState.update {
                it.copy(
                    selectedWalletPacketInfo = packetInfo,
                    walletPackets = packets,
                )
            }
        }
    }

    fun startOpenRefundScreenIntent() {
        // Nothing is posted when no wallet account is selected.
        getSelectedAccountInfo()?.let { wallet ->
            _openRefundScreenIntent.postValue(wallet)
        }
    }

    fun clearOpenRefundScreenIntent() {
        _openRefundScreenIntent.call()
    }

    fun handleWalletAccountAutoFillUpSwitchClicked(checked: Boolean) {
        // Clicks made while a previous request is still running are ignored. The switch is not
        // reset for these clicks.
        if (loadedCheckedState == null) {

            val oldWalletAccountAutoFillUp = _walletScreenUiState.value.walletAccountAutoFillUp
                // A missing setting counts as off. With no setting loaded, checking the switch
                // still sends the request, but the state stays null because copying a null gives
                // null.
                val oldValueChecked = oldWalletAccountAutoFillUp?.value ?: false
            if (checked != oldValueChecked) {
                loadedCheckedState = checked
                // The state follows the switch while the request runs, so that writing the old
                // value back on failure is a change the collecting screen sees.
                _walletScreenUiState.update { it.copy(walletAccountAutoFillUp = oldWalletAccountAutoFillUp?.copy(value = checked)) }
                showProgressDialog()
                launchAtViewModelScope {
                    val updateSettingsNRN = async(Dispatchers.IO) {
                        useCase.updateSettings(checked)
                    }.await()
                    if (updateSettingsNRN.isSuccess) {
                        localUpdateWalletAccountAutoFillUp(checked)
                    } else {
                        // On failure, the value from before the click is written back, and the
                        // error is reported under its own key.
                        localUpdateWalletAccountAutoFillUp(oldValueChecked)
                        addNewRequestError(
                            updateSettingsNRN.failure,
                            "wallet_account_auto_fill_up_switch"
                        )
                    }
                    clearProgressDialog()
                }
            }
        }
    }

    private fun localUpdateWalletAccountAutoFillUp(newValue: Boolean) {
        // Clearing the pending flag lets the next switch click start a new request.
        loadedCheckedState = null
        val newWalletAccountAutoFillUp =
            _walletScreenUiState.value.walletAccountAutoFillUp?.copy(value = newValue)
        _walletScreenUiState.update {
            it.copy(
                walletAccountAutoFillUp = newWalletAccountAutoFillUp,
            )
        }
    }

    fun clearWalletPacketBuyingLiveEvent() {
        _walletPacketBuyingSingleLiveEvent.call()
    }

}
