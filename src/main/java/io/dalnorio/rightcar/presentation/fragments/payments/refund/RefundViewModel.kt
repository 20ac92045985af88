/*
 * Runs two wallet-account refund requests through the use case on the IO dispatcher and hands each
 * result to its own observable event for the screen. The two calls share no state, and either may
 * be called in any order.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountRefundInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RefundViewModel(private val useCase: RefundUseCase) : BaseViewModel() {

    /**
     * Holds the outcome of an actual refund, while the next field holds the info lookup.
     */
    val walletAccountRefundLiveData = SingleLiveEvent<NetworkResultNew<Message>>()
    val walletAccountRefundInfoLiveData = SingleLiveEvent<NetworkResultNew<WalletAccountRefundInfoResponse>>()

    fun refundFromWalletAccount(accountId: String) {
        launchAtViewModelScope {
            // The coroutine waits for the IO work, then postValue delivers the result whichever
            // thread resumes here.
            val nrn = async(Dispatchers.IO) { useCase.refundFromWalletAccount(accountId) }
            walletAccountRefundLiveData.postValue(nrn.await())
        }
    }

    fun getRefundInfo(accountId: String) {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.getRefundInfo(accountId) }
            walletAccountRefundInfoLiveData.postValue(nrn.await())
        }
    }
}
