/*
 * Two suspend pass-through calls forward an account id to the gateway and return its network
 * result unchanged. One performs the refund, and the other fetches the refund info.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountRefundInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import javax.inject.Inject

class RefundUseCase @Inject constructor(private val gatewayNew: GatewayNew) {

    suspend fun refundFromWalletAccount(accountId: String): NetworkResultNew<Message> =
        gatewayNew.refundFromWalletAccount(accountId)

    suspend fun getRefundInfo(accountId: String): NetworkResultNew<WalletAccountRefundInfoResponse> =
        gatewayNew.getAccountRefundInformation(accountId)
}
