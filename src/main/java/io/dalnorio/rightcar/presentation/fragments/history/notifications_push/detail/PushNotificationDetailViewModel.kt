/*
 * Fetches one push notification by id from the REST gateway as soon as the view model is
 * constructed. A successful result's data goes to pushInfoLiveData, and a failed result goes whole
 * to the single-shot infoLoadingErrors event. The progress dialog is shown before each request and
 * cleared on both outcomes. loadPushNotificationInfo can be called again to retry.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import timber.log.Timber

class PushNotificationDetailViewModel(

        private val notificationId: Long,
        private val gateway: RestGateway
) : BaseViewModel() {

    init {

        Timber.e("init PushNotificationDetailViewModel with notificationId = $notificationId")

        // The first load starts at construction, so the fragment only observes and never has to
        // trigger it.
        loadPushNotificationInfo()
    }

    private val _pushInfoLiveData: MutableLiveData<PushNotificationItemData> = MutableLiveData()

    val pushInfoLiveData: MutableLiveData<PushNotificationItemData>
        get() = _pushInfoLiveData


    private val _infoLoadingErrors: SingleLiveEvent<NetworkResultNew<PushNotificationItemData>> = SingleLiveEvent()

    val infoLoadingErrors: SingleLiveEvent<NetworkResultNew<PushNotificationItemData>>
        get() = _infoLoadingErrors

    fun clearInfoLoadingErrors() {

        _infoLoadingErrors.call()
    }


    fun loadPushNotificationInfo() {

        showProgressDialog()

        launchAtViewModelScope {

            // The gateway call runs on the IO dispatcher, and await suspends this view-model-scope
            // coroutine until the result arrives.
            val nrn = async(Dispatchers.IO) {

                gateway.getPushNotificationView(
                        notificationId
                )
            }.await()

            if (nrn.isSuccess ) {

                _pushInfoLiveData.postValue( nrn.data )

                clearProgressDialog()
            }
            else {

                // The whole failed result is posted so the fragment's error dialog can show its
                // cause.
                _infoLoadingErrors.postValue(
                        nrn
                )

                // The progress dialog is cleared on both branches, so a failure doesn't leave it
                // showing.
                clearProgressDialog()
            }
        }
    }
}
