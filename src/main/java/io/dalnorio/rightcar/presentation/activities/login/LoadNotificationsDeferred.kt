/*
 * Suspending extension on LoginUnionViewModel; returns notificationRepository.getNotifications()
 * result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.loadNotificationsDeferred() =
    notificationRepository.getNotifications()
