/*
 * Suspending extension passing phone and password straight to profileRepository.auth.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.signInDeferred(
    phone: String,
    password: String
) = profileRepository.auth(phone, password)
