/*
 * Sends events and the user id to Firebase Analytics when a boolean resource turns it on.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.events.base.toFirebaseAnalyticsParams

class FirebaseAnalyticsLogger : AnalyticFullInterface {

    /**
     * Stays null unless initAnalytic found the flag true, so the safe calls below then skip all
     * work.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun initAnalytic(activity: Activity): Boolean {
        val isUseFirebaseAnalytics = activity.resources.getBoolean(R.bool.use_firebase_statistics)
        if (isUseFirebaseAnalytics) firebaseAnalytics = Firebase.analytics
        return isUseFirebaseAnalytics
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics?.setUserId(userId)
    }

    override fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        // Null params are passed as a null bundle. Otherwise they are first converted to
        // Firebase's parameter form.
        firebaseAnalytics?.logEvent(analyticEvent.name, analyticEvent.params?.toFirebaseAnalyticsParams())
    }
}
