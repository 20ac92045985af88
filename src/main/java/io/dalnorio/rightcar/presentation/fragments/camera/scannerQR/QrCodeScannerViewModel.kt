/*
 * Sends a scanned QR code to the gateway and publishes the looked-up object info as a LiveData
 * result, with a progress dialog shown while the request runs. Call initConstructorSupportedSetup
 * before sendQrCode, because the flag is read when the request is made and is false until it is
 * set.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.scannerQR

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.map.MarkersMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class QrCodeScannerViewModel(private val gatewayNew: GatewayNew) : BaseViewModel() {

    private var isConstructorSupported: Boolean = false

    private val _sendCodeRequestResultEvent = MutableLiveData<NetworkResultNew<SharingObjectInfoFullDomain>>()
    val sendCodeRequestResultEvent: MutableLiveData<NetworkResultNew<SharingObjectInfoFullDomain>> get() = _sendCodeRequestResultEvent

    fun initConstructorSupportedSetup(isSupported: Boolean) {
        isConstructorSupported = isSupported
    }

    fun sendQrCode(qrCode: String) {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                gatewayNew.findObjectFromQR(qrCode, isConstructorSupported)
                    .run {
                        NetworkResultNew(
                            MarkersMapper.getSharingObjectInfoFullResponseAsDomain(data?.objectInfo),
                            failure
                        )
                    }
            }.await()

            // The result is posted before the dialog is cleared, so observers get the outcome of
            // the request that opened that dialog.
            _sendCodeRequestResultEvent.postValue(result)
            clearProgressDialog()
        }
    }
}
