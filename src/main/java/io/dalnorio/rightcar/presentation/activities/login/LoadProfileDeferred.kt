/*
 * Suspending extension on LoginUnionViewModel; returns profileRepository.getProfile() result
 * unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.loadProfileDeferred() =
    profileRepository.getProfile()
