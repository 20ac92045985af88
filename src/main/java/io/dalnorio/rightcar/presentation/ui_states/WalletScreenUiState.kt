/*
 * Immutable snapshot of a wallet screen, built from payment DTOs: the selected account and packet,
 * all packets, debt info, auto fill-up settings and bank cards.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.data.dto.common.payments.bankCards.BankCardResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountAutoFillUpResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountInfoResponse
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketInfoResponse
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo

/**
 * Only walletPackets defaults to an empty list rather than null, so it can be iterated without a
 * null check, while bankCars stays nullable.
 */
data class WalletScreenUiState(
    val selectedWalletAccountInfo: WalletAccountInfoResponse? = null,
    val selectedWalletPacketInfo: WalletPacketInfoResponse? = null,
    val walletPackets: List<WalletPacketInfoResponse> = emptyList(),
    val serviceDebtInfo: ServiceDebtInfo? = null,
    val walletAccountAutoFillUp: WalletAccountAutoFillUpResponse? = null,
    val bankCars: List<BankCardResponse>? = null,
)
