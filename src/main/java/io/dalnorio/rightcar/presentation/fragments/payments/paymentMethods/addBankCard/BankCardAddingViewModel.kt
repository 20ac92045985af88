/*
 * Asks the gateway for a redirect URL used to add a bank card and publishes the outcome through
 * LiveData. The request runs on the IO dispatcher inside the view model scope. The awaited result,
 * success or failure alike, is posted to observers.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.RedirectUrlResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.browser.ContentType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BankCardAddingViewModel(private val gatewayNew: GatewayNew) : BaseViewModel() {

    /**
     * Holds the raw NetworkResultNew, so observers must handle error results too; only this class
     * can replace the holder.
     */
    var redirectUrlLiveData = MutableLiveData<NetworkResultNew<RedirectUrlResponse>>()
        private set


    fun getUrlForAddCard() {
        launchAtViewModelScope {
            // The gateway call runs on the IO dispatcher while the launching coroutine suspends on
            // await.
            val createDeferred: Deferred<NetworkResultNew<RedirectUrlResponse>> = async(Dispatchers.IO) {
                gatewayNew.addNewBankCard(ContentType.JSON.type)
            }

            // Each call to getUrlForAddCard posts one new result.
            redirectUrlLiveData.postValue(createDeferred.await())
        }
    }
}
