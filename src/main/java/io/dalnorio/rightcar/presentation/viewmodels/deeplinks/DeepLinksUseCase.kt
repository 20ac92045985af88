/*
 * Stores deep-link start state from push notifications and booking invites in user preferences,
 * and hands each value back through read-then-clear calls.
 */
package io.dalnorio.rightcar.presentation.viewmodels.deeplinks

import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DeepLinksUseCase @Inject constructor(
    private val userPreferences: UserPreferences
)
    {
  suspend fun updateIsPushNotificationsDeeplinkStart(isPushMessageReceived: Boolean) =
      userPreferences.updateIsPushNotificationsDeeplinkStart(isPushMessageReceived)

  suspend fun updateBookingInviteDeeplinkStart(inviteKey: String) =
      userPreferences.updateBookingInviteDeeplinkStart(inviteKey)

  suspend fun savePushDataBannerInfo(pushDataBanner: DataPushDialogSealed) =
      userPreferences.savePushDataBannerInfo(pushDataBanner)

    /**
     * Takes the key from the flow's first emission before clearing, so the caller gets the stored
     * invite; clearing first would return the cleared value instead.
     */
    suspend fun getBookingInviteDeeplinkStartWithReset(): String{
       val key =  userPreferences.getBookingInviteDeeplink.first()
      userPreferences.clearBookingInviteDeeplinkStart()
      return key
    }

  /**
   * Uses the same read-then-clear order as the invite key, applied to the push flag.
   */
  suspend fun isPushesDeeplinkStartWithReset(): Boolean {
    val isPushDeeplink = userPreferences.isPushNotificationsDeeplinkStart.first()
    userPreferences.clearIsPushNotificationsDeeplinkStart()
    return isPushDeeplink
  }

    /**
     * Reading and cleaning both happen inside the preferences call; null means no banner data came
     * back.
     */
    suspend fun getPushDataBannerForShow(): DataPushDialogSealed?{
      return userPreferences.getLastPushDataBannerInfoAndClean()
    }
}
