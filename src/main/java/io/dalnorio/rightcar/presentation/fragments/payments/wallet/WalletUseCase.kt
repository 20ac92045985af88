/*
 * Wraps a GatewayNew for the wallet screen's data and actions: bank cards, wallet accounts,
 * packets, service debt info, buying a packet and changing a boolean setting. Each method is a
 * suspend call that forwards straight to the matching gateway method and returns its
 * NetworkResultNew unchanged. Callers must run them from a coroutine and handle success or failure
 * themselves.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.data.dto.common.payments.bankCards.BankCardsResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.AccountPacketBuyResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountsResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketsResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo

import javax.inject.Inject

class WalletUseCase @Inject constructor(private val gatewayNew: GatewayNew) {

    suspend fun loadBankCards(): NetworkResultNew<BankCardsResponse> {
        return gatewayNew.getBankCards()
    }

    suspend fun loadWalletAccounts(): NetworkResultNew<WalletAccountsResponse> {
        return gatewayNew.getWalletAccounts()
    }

    suspend fun loadWalletPackets(): NetworkResultNew<WalletPacketsResponse> {
        return gatewayNew.getWalletPackets()
    }

    suspend fun loadServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo> {
        return gatewayNew.getServiceDebtInfo()
    }

    /**
     * The packet id goes to the gateway as given, with no blank or format check here.
     */
    suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuyResponse> {
        return gatewayNew.buyWalletPacket(packetId)
    }

    suspend fun updateSettings(newValue: Boolean): NetworkResultNew<Message> {
        return gatewayNew.changeSettings(newValue)
    }
}
