package io.dalnorio.rightcar.pushes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.PushRepository
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Receives the app's FCM messages and tokens. A message is shown as a notification that opens
 * [PushRouterActivity]: with the push dialog built from the message data when the data describes
 * one (see DataPushDialogSealed), otherwise as a plain push message. A new token goes to
 * [PushRepository], which sends it to the server or keeps it until the next login.
 */
class AppFcmMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun onCreate() {
        // Injection must come before super.onCreate, so pushRepository is set before anything else
        // in the service can use it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * FCM calls this on its own background thread, so the token is handed on before returning,
     * while the service is still alive.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // runBlocking holds the FCM thread until the repository call returns. Any exception is
            // reported instead of ending the service.
            runBlocking {
                pushRepository.handleOnNewTokenPushReceived(token)
            }
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Null when the data describes no dialog. Then only the notification part of the message
        // can supply text.
        val dataPushDialogSealed = DataPushDialogSealed.generateDialogFromPushService(message.data)

        // The notification payload's title and body come before the texts from the data.
        val title = message.notification?.title ?: dataPushDialogSealed?.getTitle()
        val content = message.notification?.body ?: dataPushDialogSealed?.getContent()

        // A message with nothing to show (e.g. an empty data message) posts no notification.
        if (title.isNullOrBlank() && content.isNullOrBlank()) return

        val routerIntent = if (dataPushDialogSealed != null) {
            PushRouterActivity.newInstance(this, dataPushDialogSealed)
        } else {
            PushRouterActivity.newInstanceForPushMessage(this)
        }

        // The message id's hash lets a redelivered message replace its own notification. Without
        // an id, the time's low 32 bits are used, so two messages in the same millisecond share
        // one.
        val notificationId = message.messageId?.hashCode() ?: System.currentTimeMillis().toInt()
        showNotification(notificationId, title, content, routerIntent)
    }

    private fun showNotification(notificationId: Int, title: String?, content: String?, intent: Intent) {
        val notificationManager = NotificationManagerCompat.from(this)
        // Without the user's permission nothing can be shown.
        if (!notificationManager.areNotificationsEnabled()) return

        val channelId = getString(R.string.default_channel_id)
        // Channels exist only from Android 8.0. Below that, channelId is ignored and the priority
        // set below applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again changes nothing.
            val channel = NotificationChannel(
                channelId,
                getString(R.string.nav_menu_push_notifications),
                NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        // The activity starts from a service, outside any task, so it needs NEW_TASK. Android 12
        // and later require the PendingIntent's mutability flag; here it is immutable.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id is also the request code, so each notification keeps its own extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8.0 and later, the channel's importance decides how the notification shows,
        // not setPriority.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            // The permission can be withdrawn between the check above and this call.
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }
    }
}
