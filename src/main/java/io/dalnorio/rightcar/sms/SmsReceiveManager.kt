/*
 * Registers the SMS receiver and attaches the listener at construction, starts the SMS Retriever
 * on request, and unregisters on demand. Because registration happens in init,
 * unRegisterSmsReceiver is the only point where the receiver is released.
 */
package io.dalnorio.rightcar.sms

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.dalnorio.rightcar.extensions.registerReceiverNew
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

class SmsReceiveManager(
    private val activity: AppCompatActivity,
    private val smsReceiveListener: SmsReceiveListener
) {

    private var smsBroadcastReceiver = GoogleSmsBroadcastReceiver()

    init {
        registerSmsReceiver()
    }

    fun initAutomaticSmsReceiver() {
        val client = SmsRetriever.getClient(activity)
        // Starting the retriever tells Play services to watch for a matching SMS; results arrive
        // as broadcasts to the registered receiver. Failures are sent to Crashlytics as non-fatal.
        client.startSmsRetriever()
            .addOnSuccessListener {
            }
            .addOnFailureListener {
                CrashlyticsUtils.sendThrowableNonFatal(it)
            }
    }

    private fun registerSmsReceiver() {
        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        activity.registerReceiverNew(
            smsBroadcastReceiver,
            intentFilter,
            true
        )
        smsBroadcastReceiver.initSmsReceiveListener(smsReceiveListener)
    }

    fun unRegisterSmsReceiver() {
        try {
            activity.unregisterReceiver(smsBroadcastReceiver)
            smsBroadcastReceiver.releaseSmsReceiveListener()
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

}
