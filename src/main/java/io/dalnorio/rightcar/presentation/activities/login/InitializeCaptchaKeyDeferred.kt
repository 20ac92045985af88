/*
 * Suspending extension on LoginUnionViewModel; returns the view model's getSetupCaptcha() result
 * unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.initializeCaptchaKeyDeferred() =
    getSetupCaptcha()
