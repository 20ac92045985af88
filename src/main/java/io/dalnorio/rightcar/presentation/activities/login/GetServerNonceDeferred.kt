/*
 * Suspending extension on LoginUnionViewModel; returns gatewayNew.generateAttestationNonce()
 * result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.getServerNonceDeferred() =
    gatewayNew.generateAttestationNonce()
