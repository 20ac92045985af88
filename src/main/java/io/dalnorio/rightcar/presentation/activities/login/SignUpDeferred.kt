/*
 * Suspending extension on LoginUnionViewModel that forwards sign-up arguments to
 * profileRepository.signUp.
 */
package io.dalnorio.rightcar.presentation.activities.login

import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData

/**
 * Nullable captcha and attestation results pass through unchecked; selectedCodeReceiveVariant is
 * read from the view model at call time.
 */
suspend fun LoginUnionViewModel.signUpDeferred(
    phone: String,
    captchaResult: ResultTokenWithErrorData?,
    attestationResult: ResultTokenWithErrorData?
) = profileRepository.signUp(phone, captchaResult, attestationResult, selectedCodeReceiveVariant)
