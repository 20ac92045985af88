/*
 * Receives SMS Retriever broadcasts and forwards the result to a listener: the message text on
 * SUCCESS, a timeout notice on TIMEOUT. The owner attaches and detaches the listener; with none
 * set, broadcasts are read and dropped. Other status codes, and intents with no extras or no
 * status, are ignored.
 */
package io.dalnorio.rightcar.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.dalnorio.rightcar.utils.BuildConfigUtils

class GoogleSmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsReceiveListener? = null

    fun initSmsReceiveListener(smsReceiveListener: SmsReceiveListener) {
        this@GoogleSmsBroadcastReceiver.listener = smsReceiveListener
    }

    fun releaseSmsReceiveListener() {
        listener = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_SMS_RETRIEVED) {

            intent.extras?.let { extras ->
                val smsRetrieverStatus = if (BuildConfigUtils.isMoreThanT33) {
                    extras.getParcelable(
                        SmsRetriever.EXTRA_STATUS,
                        Status::class.java
                    )
                } else {
                    extras.getParcelable(SmsRetriever.EXTRA_STATUS) as? Status
                }

                smsRetrieverStatus?.run {
                    when (this.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get SMS message contents
                            val message = extras.getString(
                                SmsRetriever.EXTRA_SMS_MESSAGE
                            )
                            // message is null if the extra is missing, which is why the listener
                            // takes String?.
                            listener?.receiveSms(message)
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            listener?.timeOut()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_SMS_RETRIEVED = SmsRetriever.SMS_RETRIEVED_ACTION
    }
}
