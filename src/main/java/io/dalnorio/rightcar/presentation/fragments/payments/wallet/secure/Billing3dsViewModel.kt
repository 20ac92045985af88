/*
 * Holds the 3-D Secure URL as LiveData; updateSecureLink posts it, so observers get it later on
 * the main thread, null included.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.presentation.base.BaseViewModel

class Billing3dsViewModel : BaseViewModel() {

    val secure3dsLinkLiveData = MutableLiveData<String>()

    fun updateSecureLink(redirectUrl: String?) {
        secure3dsLinkLiveData.postValue(redirectUrl)
    }
}
