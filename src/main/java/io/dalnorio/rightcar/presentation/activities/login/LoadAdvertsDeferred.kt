/*
 * Suspending extension on LoginUnionViewModel; returns advertsRepository.loadAdverts() result
 * unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.loadAdvertsDeferred() =
    advertsRepository.loadAdverts()
