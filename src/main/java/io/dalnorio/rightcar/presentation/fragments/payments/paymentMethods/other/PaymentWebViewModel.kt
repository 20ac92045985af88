/*
 * Holds the payment redirect URL as LiveData that PaymentWebFragment observes and loads into its
 * WebView.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.presentation.base.BaseViewModel

class PaymentWebViewModel : BaseViewModel() {

    val secure3dsLinkLiveData = MutableLiveData<String?>()

    fun updateSecureLink(redirectUrl: String?) {
        // postValue works from any thread, and observers receive the value later on the main
        // thread.
        secure3dsLinkLiveData.postValue(redirectUrl)
    }
}
