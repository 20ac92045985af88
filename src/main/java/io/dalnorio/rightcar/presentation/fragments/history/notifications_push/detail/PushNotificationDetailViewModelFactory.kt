/*
 * Builds a PushNotificationDetailViewModel for one notification. Dagger supplies the RestGateway,
 * the caller passes the id at runtime through Factory.create, and getViewModel hands both to the
 * view model.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class PushNotificationDetailViewModelFactory @AssistedInject constructor(
    @Assisted(tagNotificationId)
    val notificationId: Long,
    private val gateway: RestGateway,
) : BaseViewModelFactory<PushNotificationDetailViewModel>() {

    override fun getViewModel() = PushNotificationDetailViewModel(
        notificationId = notificationId,
        gateway = gateway,
    )

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagNotificationId)
            notificationId: Long,
        ): PushNotificationDetailViewModelFactory
    }

    companion object {
        private const val tagNotificationId = "notification_id"
    }
}
