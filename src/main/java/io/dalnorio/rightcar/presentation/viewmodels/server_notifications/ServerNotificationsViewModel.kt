package io.dalnorio.rightcar.presentation.viewmodels.server_notifications

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

/**
 * The server notifications not yet read, from the local copy the splash and login screens keep in
 * step with the server. The screen shows the first of the list; once it is answered it is marked
 * read and leaves the list, so the next one comes up.
 */
class ServerNotificationsViewModel(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Holds only unread notifications, in repository order. It is set by postValue from the load
     * coroutine and by value on the main thread.
     */
    val serverNotificationsList: MutableLiveData<List<NotificationsDataEntity>> = MutableLiveData()

    private val _openSubscriptionsActivityIntent = SingleLiveEvent<Boolean>()
    val openSubscriptionsActivityIntent: SingleLiveEvent<Boolean>
        get() = _openSubscriptionsActivityIntent

    init {
        // The first load runs at creation, so the list fills without the screen asking.
        // startShowingNotifications reloads it.
        loadServerNotifications()
    }

    /**
     * Reloads the unread list, so a screen that starts showing notifications later (the
     * constructor screen, once location is allowed) gets the current ones.
     */
    fun startShowingNotifications() {
        loadServerNotifications()
    }

    private fun loadServerNotifications() {
        launchAtViewModelScope {
            // Reads the local copy only; nothing is fetched from the server here. Notifications
            // flagged read locally stay out, even if the server call failed.
            val unreadNotifications = notificationRepository.getLocalNotifications()
                .filter { it.isAlreadyRead.not() }
            serverNotificationsList.postValue(unreadNotifications)
        }
    }

    /**
     * The notification leaves the list at once and is marked read on the server (the repository
     * keeps it flagged locally if that fails). The action button also opens the subscriptions
     * screen.
     */
    fun handleShowServerNotification(notificationId: Long, isActionClicked: Boolean) {
        // Assigning value must happen on the main thread, so callers must call this there. An id
        // not in the list leaves the list as it is. Before the first load the list counts as
        // empty.
        val restNotifications = serverNotificationsList.value.orEmpty()
            .filter { it.notificationId != notificationId }
        serverNotificationsList.value = restNotifications

        if (isActionClicked) {
            _openSubscriptionsActivityIntent.value = true
        }

        launchAtViewModelScope {
            // Runs after the list already changed, so the next notification shows without waiting
            // for the server.
            notificationRepository.makeNotificationRead(notificationId)
        }
    }

    fun clearOpenSubscriptionsActivityIntent() {
        _openSubscriptionsActivityIntent.call()
    }
}
