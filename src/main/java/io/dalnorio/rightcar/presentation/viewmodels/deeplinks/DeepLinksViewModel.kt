/*
 * Stores deeplink and push state from the splash screen and push router through the use case.
 * Later it reads that state back for the booking main screen or the main flow screen and passes it
 * to at most one caller callback. Every method does its work inside launchAtViewModelScope, so
 * results arrive through the callbacks, not as return values.
 */
package io.dalnorio.rightcar.presentation.viewmodels.deeplinks

import android.content.Intent
import io.dalnorio.rightcar.extensions.DataIntentUtils
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.pushes.DataPushDialogSealed

class DeepLinksViewModel constructor(
    private val useCase: DeepLinksUseCase
) : BaseViewModel() {

    /**
     * Null until the first booking main screen load; after that it holds the hash of the last
     * intent handled there.
     */
    private var lastKnownIntentHash: Int? = null

    fun updateDeeplinkInfoFromSplashScreen(intent: Intent) {
        launchAtViewModelScope {
            val pushData = DataIntentUtils.getDataPushDialogSealedIfExists(intent)
            // A missing or blank invite key is not stored, and the banner is saved either way.
            DataIntentUtils.getDeepLinkBookingInviteParameter(intent)?.let {
                if (it.isNotBlank()) {
                    useCase.updateBookingInviteDeeplinkStart(inviteKey = it)
                }
            }
            pushData?.let {
                useCase.savePushDataBannerInfo(pushDataBanner = it)
            }
        }
    }

    fun updateDeeplinkInfoFromPushRouter(
        isPushMessageReceived: Boolean = false,
        pushDataBanner: DataPushDialogSealed? = null
    ) {
        launchAtViewModelScope {
            // The flag takes precedence, so a call with true and a banner records only the flag.
            when {
                isPushMessageReceived -> useCase.updateIsPushNotificationsDeeplinkStart(
                    isPushMessageReceived = true
                )
                pushDataBanner != null -> {
                    useCase.savePushDataBannerInfo(pushDataBanner = pushDataBanner)
                }
            }
        }
    }

    fun loadDataForShowAndResetForBookingMainScreen(
        intent: Intent,
        onBookingPaymentCheckReady: (bookingViewId: String) -> Unit,
        onBookingInviteReady: (deeplink: String) -> Unit,
        onPushMessageReady: (isPushReceived: Boolean) -> Unit,
        onPushDataBannerReady: (DataPushDialogSealed) -> Unit
    ) {
        launchAtViewModelScope {
            // The parser reads the field through this reference before it is overwritten below, so
            // it sees the previous intent's hash.
            val bookingViewId = DataIntentUtils.getDeepLinkBookingViewIdParameter(
                intent = intent,
                lastHashRef = ::lastKnownIntentHash,
            )
            // All three values are fetched before the choice below, so each is read even when an
            // earlier branch wins.
            val deeplinkInfo = useCase.getBookingInviteDeeplinkStartWithReset()
            val isPushMessageReceived = useCase.isPushesDeeplinkStartWithReset()
            val pushDataBanner = useCase.getPushDataBannerForShow()

            lastKnownIntentHash = intent.hashCode()
            // The order is booking view id, invite deeplink, push flag, then banner; only the
            // first match calls back, and nothing is called when all are empty.
            when {
                bookingViewId.isNullOrBlank().not() -> onBookingPaymentCheckReady(
                    bookingViewId!!
                )
                deeplinkInfo.isNullOrBlank().not() -> onBookingInviteReady(deeplinkInfo)
                isPushMessageReceived -> {
                    onPushMessageReady(true)
                }
                pushDataBanner != null -> {
                    onPushDataBannerReady(pushDataBanner)
                }
            }
        }
    }

    fun loadDataForShowAndResetForMainFlowScreen(
        onPushMessageReady: (Boolean) -> Unit,
        onPushDataBannerReady: (DataPushDialogSealed) -> Unit,
    ) {
        launchAtViewModelScope {
            val isPushMessageReceived = useCase.isPushesDeeplinkStartWithReset()
            val pushDataBanner = useCase.getPushDataBannerForShow()
            // Same order as the booking screen, without the two intent-based cases.
            when {
                isPushMessageReceived -> {
                    onPushMessageReady(true)
                }
                pushDataBanner != null -> {
                    onPushDataBannerReady(pushDataBanner)
                }
            }
        }
    }
}
