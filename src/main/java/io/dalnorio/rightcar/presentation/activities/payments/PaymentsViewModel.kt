/*
 * Asks the gateway for the page URL used to add a bank card and hands it to the screen through a
 * one-shot event. The gateway call runs on the IO dispatcher, and a progress dialog is shown while
 * it runs. The two suspend checks each read the current value of a user preference flow once, so
 * callers can choose how the add-card and wallet options are shown.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.browser.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class PaymentsViewModel(
        private val gatewayNew: GatewayNew,
        private val userPreferences: UserPreferences,
        private val repository: Repository,
) : BaseViewModel() {

    /**
     * Holds the add-card URL, which can be null when the gateway response has no redirect URL.
     */
    private val _openAddBankCardEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    val openAddBankCardEvent: SingleLiveEvent<String?> get() = _openAddBankCardEvent

    fun clearOpenAddBankCardEvent() {
        _openAddBankCardEvent.call()
    }

    suspend fun isPaymentsAddCardUseWebView(): Boolean {
        return userPreferences.isPaymentsAddCardUseWebView.first()
    }

    suspend fun isPaymentsWalletEnabled(): Boolean {
        return userPreferences.isPaymentsWalletEnabled.first()
    }

    fun loadUrlForAddCard() {
        showProgressDialog()
        launchAtViewModelScope {
            // The request runs on the IO dispatcher and is awaited at once, so the coroutine
            // suspends until the result arrives.
            val key = async(Dispatchers.IO) {
                gatewayNew.addNewBankCard(ContentType.HTML.type)
            }.await()

            if (key.isSuccess) {
                val url = key.data?.redirectUrl
                // If the event already holds this same URL, it is not posted again.
                if (_openAddBankCardEvent.value != url) {
                    _openAddBankCardEvent.postValue(url)
                }

            } else {
                // On failure no URL is posted, and the failure goes to the shared request-error
                // handling with the tag "none".
                addNewRequestError(key.failure, "none")
            }
            // Runs after either branch, so the progress dialog shown at the start is always
            // cleared.
            clearProgressDialog()
        }
    }

}
