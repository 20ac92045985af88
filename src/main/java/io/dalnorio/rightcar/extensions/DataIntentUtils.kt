/*
 * Reads and writes push and deep-link data on Intents: a push-message flag, a parcelable banner
 * payload, and query parameters taken from deep-link URIs. Each put method and its getter share a
 * private extra key, so a value written by one is read back by the other. The booking-view lookup
 * keeps the last handled intent hash in caller-owned state, so the same intent instance yields its
 * booking id only once.
 */
package io.dalnorio.rightcar.extensions

import android.content.Intent
import android.os.Parcelable
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils
import kotlin.reflect.KMutableProperty0

const val DEEPLINK_BOOKING_INVITES = "booking-invite"
const val DEEPLINK_BOOKING_VIEW = "booking-check-payment"

object DataIntentUtils {

    private const val PUSH_MESSAGE_TAG = "push_message"
    private const val PUSH_DATA_BANNER_TAG = "data_push_banner"

    fun isIntentContainsPushMessage(intent: Intent) =
        intent.getBooleanExtra(PUSH_MESSAGE_TAG, false)

    fun putPushMessageInfo(intent: Intent, isMessageIntent: Boolean) {
        // Only true is written; false leaves the extra absent, which the reader also reports as
        // false.
        if (isMessageIntent) intent.putExtra(PUSH_MESSAGE_TAG, true)
    }

    fun getDeepLinkBookingInviteParameter(intent: Intent): String? {
        intent.data?.let { uri ->
            uri.path?.takeIf { it.contains(DEEPLINK_BOOKING_INVITES) }?.let {
                return uri.getQueryParameter("key")
            }
        }
        return null
    }

    fun getDeepLinkBookingViewIdParameter(
        intent: Intent,
        lastHashRef: KMutableProperty0<Int?>
    ): String? {
        val currentIntentHash = intent.hashCode()
        // The hash is stored even when no booking id is found, so a second call with the same
        // intent returns null.
        if (lastHashRef.get() == null || currentIntentHash != lastHashRef.get()) {
            val bookingId = intent.data?.let { uri ->
                uri.path?.takeIf { it.contains(DEEPLINK_BOOKING_VIEW) }?.let {
                    uri.getQueryParameter("booking_id")
                }
            }
            lastHashRef.set(currentIntentHash)
            return bookingId
        }
        return null
    }

    fun putDataPushDialogSealedIfExists(
        intent: Intent,
        dataPushDialogSealed: DataPushDialogSealed?,
    ) {
        if (dataPushDialogSealed != null) {
            intent.putExtra(PUSH_DATA_BANNER_TAG, dataPushDialogSealed)
        }
    }

    fun getDataPushDialogSealedIfExists(intent: Intent): DataPushDialogSealed? {
        if (BuildConfigUtils.isAtLeastT33()) {
            @Suppress("DEPRECATION")
            return intent.getParcelableExtra(
                PUSH_DATA_BANNER_TAG,
                DataPushDialogSealed::class.java
            )
        } else {
            // Typed lookup is unavailable before API 33, so check the type manually
            val parcelable = intent.getParcelableExtra<Parcelable>(PUSH_DATA_BANNER_TAG)
            return parcelable as? DataPushDialogSealed
        }
    }
}
