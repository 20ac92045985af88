/*
 * The injector supplies the notification repository, and getViewModel builds a new
 * ServerNotificationsViewModel around it on each call; that view model starts loading unread
 * notifications in its constructor.
 */
package io.dalnorio.rightcar.presentation.viewmodels.server_notifications

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ServerNotificationsViewModelFactory @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModelFactory<ServerNotificationsViewModel>() {

    override fun getViewModel() = ServerNotificationsViewModel(notificationRepository)

}
