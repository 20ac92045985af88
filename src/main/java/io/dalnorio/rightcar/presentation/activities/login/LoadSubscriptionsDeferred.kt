/*
 * Suspending extension on LoginUnionViewModel; returns
 * profileRepository.getProfileSubscriptionsActive() result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.loadSubscriptionsDeferred() =
    profileRepository.getProfileSubscriptionsActive()
