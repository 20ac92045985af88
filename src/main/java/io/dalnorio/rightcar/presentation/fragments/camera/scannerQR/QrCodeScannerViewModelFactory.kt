/*
 * Supplies the base factory with QrCodeScannerViewModel instances; each call creates a new one
 * that shares the injected GatewayNew.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.scannerQR

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class QrCodeScannerViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew
) : BaseViewModelFactory<QrCodeScannerViewModel>() {

    override fun getViewModel() = QrCodeScannerViewModel(gatewayNew)
}
